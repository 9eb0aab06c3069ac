/*
 * Saves three Audios through the configured DataStore, then queries them back with a tag filter, a
 * newest-first sort and a first page of ten. The test checks that only the two PODCAST items
 * return, ordered by createdAt. Each DataStore call goes through await, which turns its success
 * and error callbacks into a return value or a thrown error.
 */
package com.amplifyframework.datastore.generated.model

import android.os.Looper
import com.amplifyframework.core.Amplify
import com.amplifyframework.core.model.query.Page
import com.amplifyframework.core.model.query.Where
import com.amplifyframework.core.model.temporal.Temporal
import com.dalvedor.AppTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/**
 * DataStore, as MainApp configures it, finds AmplifyModelProvider, saves Audios and answers the
 * podcast query of Podcast.kt.
 */
class DataStoreModelsTest : AppTest() {

    @Test
    fun podcastQueryKeepsItsTagNewestFirst() {
        // The days are listed out of order, so "new" before "old" can only come from the sort; the
        // STORY item on day 3 is the newest overall and has to be filtered out.
        for ((title, tag, day) in listOf(
            Triple("old", AudioTag.PODCAST, 1), Triple("story", AudioTag.STORY, 3), Triple("new", AudioTag.PODCAST, 2)
        )) {
            val audio = Audios.builder().title(title).tag(tag)
                .createdAt(Temporal.DateTime("2021-06-0${day}T10:00:00Z")).build()
            await<Any> { ok, fail -> Amplify.DataStore.save(audio, { ok(it) }, { fail(it) }) }
        }
        val titles = await<List<String?>> { ok, fail ->
            Amplify.DataStore.query(Audios::class.java,
                Where.matches(Audios.TAG.eq(AudioTag.PODCAST)).sorted(Audios.CREATED_AT.descending())
                    .paginated(Page.startingAt(0).withLimit(10)),
                { items -> ok(items.asSequence().map { it.title }.toList()) }, { fail(it) })
        }
        assertEquals(listOf("new", "old"), titles)
    }

    /** Waits for a callback from DataStore's threads, idling the main looper meanwhile. */
    private fun <T> await(call: ((T) -> Unit, (Throwable) -> Unit) -> Unit): T {
        val results = LinkedBlockingQueue<Result<T>>()
        // Both callbacks feed one queue, so whichever fires first decides, and a failure is
        // rethrown by getOrThrow.
        call({ results.add(Result.success(it)) }, { results.add(Result.failure(it)) })
        // 300 polls of 100 ms give up after about 30 seconds, with the main looper idled between
        // polls.
        repeat(300) {
            results.poll(100, TimeUnit.MILLISECONDS)?.let { return it.getOrThrow() }
            shadowOf(Looper.getMainLooper()).idle()
        }
        throw AssertionError("no DataStore callback")
    }
}
