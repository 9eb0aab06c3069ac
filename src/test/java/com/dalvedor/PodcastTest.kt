/*
 * Seeds 12 stories and 12 podcasts into the backend and waits for DataStore to hold all 24. It
 * then opens Podcast from the third row of MainActivity's Site tab and checks both lists. The
 * podcast list is paged: the ten newest come first, two more appear after scrolling the
 * NestedScrollView to its bottom, and a refresh goes back to ten. Taps are then checked for the
 * intent sent to AudioPlayerScreen, for a downloaded file's path, and for the last-visited list
 * kept by AppSessionButler.
 */
package com.dalvedor

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.amplifyframework.core.Amplify
import com.amplifyframework.datastore.generated.model.Audios
import com.dalvedor.adapter.AudioAdapter
import com.dalvedor.butler.AppSessionButler
import com.dalvedor.enums.DownloadStatusType
import com.dalvedor.enums.DownloadedFileType
import com.dalvedor.models.DownloadedFileModel
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonObject
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Podcast from the Site tab: stories and podcasts from DataStore, paging, refresh, and a tap opening the player. */
class PodcastTest : AppTest() {
    /**
     * Stores one Audios record whose title is the tag and day. The day also goes zero-padded into
     * createdAt, so a larger day is a newer item. For example, audio("STORY", 3) gives title
     * "STORY 3" and day "03".
     */
    private fun audio(tag: String, day: Int) = backend.put("Audios", JsonObject().apply {
        addProperty("title", "$tag $day"); addProperty("audioBy", "Author"); addProperty("tag", tag); addProperty("duration", 90)
        addProperty("url", "https://cdn.magazine-host.example/audio/$tag-$day.mp3")
        addProperty("createdAt", "2026-01-${"%02d".format(day)}T08:00:00.000Z")
    })

    /**
     * Asks DataStore how many Audios it holds locally and waits up to ten seconds. A query error
     * counts as 0 and a timeout gives null, and either fails the comparison unless count is 0.
     */
    private fun synced(count: Int): Boolean {
        val local = LinkedBlockingQueue<Int>()
        Amplify.DataStore.query(Audios::class.java, { local.put(it.asSequence().count()) }, { local.put(0) })
        return local.poll(10, TimeUnit.SECONDS) == count
    }

    /** The titles shown, in order. */
    private fun titles(list: RecyclerView) = (0 until list.childCount).map { texts(list.getChildAt(it)).first { text -> text.matches(Regex("[A-Z]+ \\d+")) } }

    @Test
    fun storiesAndPodcastsNewestFirstPagedRefreshedAndOpened() {
        for (day in 1..12) { audio("STORY", day); audio("PODCAST", day) }
        settle { synced(24) }  // SplashScreen opens MainActivity once DataStore has started and synced
        val main = launch(MainActivity::class.java)
        main.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.navigation_site
        // Waits for the Site tab's list to bind adapter position 2, the row that opens Podcast.
        settle { main.findViewById<RecyclerView>(R.id.site_tab_list)?.findViewHolderForAdapterPosition(2) != null }
        main.findViewById<RecyclerView>(R.id.site_tab_list).findViewHolderForAdapterPosition(2)!!.itemView.performClick()

        val podcast = follow(Podcast::class.java)
        val stories = podcast.findViewById<RecyclerView>(R.id.story_rv)
        val podcasts = podcast.findViewById<RecyclerView>(R.id.podcast_rv)
        // The story list may bind fewer rows than its adapter holds, so it only needs some
        // children, while the podcast list must show exactly its first page of ten.
        settle { podcasts.childCount == 10 && stories.childCount > 0 }
        assertEquals((12 downTo 3).map { "STORY $it" }, (stories.adapter as AudioAdapter).list.map { it.title })
        // The bound story rows must be the head of the adapter's list of ten, as many as are
        // bound.
        assertEquals((12 downTo 12 - stories.childCount + 1).map { "STORY $it" }, titles(stories))
        assertEquals((12 downTo 3).map { "PODCAST $it" }, titles(podcasts))

        val nested = podcast.findViewById<NestedScrollView>(R.id.podcast_nested)
        // Scrolling to the end of the content, the child's height minus the scroll view's own,
        // loads the next page: the two oldest podcasts.
        nested.scrollTo(0, nested.getChildAt(0).measuredHeight - nested.measuredHeight)
        settle { podcasts.childCount == 12 }
        assertEquals((12 downTo 1).map { "PODCAST $it" }, titles(podcasts))

        nested.scrollTo(0, 0)  // a pull starts at the top
        // SwipeRefreshLayout keeps its refresh listener in the private field mListener. The next
        // line reads it by reflection and calls it directly, as a finished pull would.
        val swipe = podcast.findViewById<SwipeRefreshLayout>(R.id.podcast_swc)
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        settle { podcasts.childCount == 10 }
        // A refresh reloads from the first page, so the two extra podcasts are gone again.
        assertEquals((12 downTo 3).map { "PODCAST $it" }, titles(podcasts))

        // a downloaded podcast opens with its file; every tap is recorded as last visited
        AppSessionButler().setDownloadedFile(app, arrayListOf(DownloadedFileModel("PODCAST 11", "{}", "/files/PODCAST 11.mp3", DownloadedFileType.Audios, DownloadStatusType.DOWNLOADED, 100)))
        // Position 1 is PODCAST 11, since the list is newest first. The stored DownloadedFileModel
        // marks it downloaded, so its path is sent as downloadedPath.
        podcasts.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(AudioPlayerScreen::class.java.name, opened.component!!.className)
        assertEquals("PODCAST 11", JSONObject(opened.getStringExtra("details")!!).getJSONObject("Audios").getString("title"))
        assertEquals("/files/PODCAST 11.mp3", opened.getStringExtra("downloadedPath"))
        // STORY 12 has no stored file, so its intent carries no downloadedPath.
        stories.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val story = shadowOf(app).nextStartedActivity
        assertEquals("STORY 12", JSONObject(story.getStringExtra("details")!!).getJSONObject("Audios").getString("title"))
        assertEquals(null, story.getStringExtra("downloadedPath"))
        // Last visited lists the latest tap first.
        assertEquals(listOf("STORY 12", "PODCAST 11"), AppSessionButler().getLastVisited(app).map { it.name })
    }
}
