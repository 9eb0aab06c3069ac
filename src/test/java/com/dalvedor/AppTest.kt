package com.dalvedor

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.view.children
import android.view.ViewGroup
import backend.AwsBackend
import com.amplifyframework.core.Amplify
import com.amplifyframework.core.category.Category
import com.amplifyframework.util.UserAgent
import java.time.Duration
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import org.junit.After
import org.junit.Assert.fail
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock

/**
 * What the job tests share: the AWS backend stand-in (its data cleared for each test), the app as
 * the manifest starts it (MainApp configures Amplify for each test's new application, so Amplify's
 * one-time configuration is undone after each test), and driving screens from the launcher on.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    /**
     * Each test instance gets the backend reset, so no test sees another's data.
     */
    protected val backend: AwsBackend = AwsBackend.start().also { it.reset() }
    protected val app get() = RuntimeEnvironment.getApplication()

    /** Runs the main looper and lets background work go on until the condition holds. */
    protected fun settle(timeoutMs: Long = 20000, until: () -> Boolean) {
        // Uses the wall clock rather than the shadowed SystemClock, so the timeout still runs out
        // while the looper is idled.
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (until()) return
            if (System.currentTimeMillis() > end) fail("timed out waiting")
            // The short sleep lets background threads make progress between idles.
            Thread.sleep(20)
        }
    }

    /** Waits for the app to start the given activity, and starts it as Android would. */
    protected fun <T : Activity> follow(type: Class<T>): T {
        var next: Intent? = null
        settle {
            // nextStartedActivity takes each intent off the queue. Activities of other types are
            // dropped, and the first match is kept.
            next = next ?: shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == type.name }
            next != null
        }
        return Robolectric.buildActivity(type, next).setup().get()
    }

    /** A click as the user makes it: buttons ignore one within a second of the last. */
    protected fun tap(view: View) {
        // Two seconds is more than SafeClickListener's default 1000 ms, so every tap passes the
        // guard.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        view.performClick()
    }

    protected fun <T : Activity> launch(type: Class<T>, intent: Intent = Intent(app, type)): T =
        Robolectric.buildActivity(type, intent).setup().get()

    /** The texts on screen. */
    protected fun texts(view: View): List<String> = when {
        // A hidden view adds nothing, and neither do its children.
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> view.children.flatMap { texts(it) }.toList()
        else -> emptyList()
    }

    @After
    fun resetAmplify() {
        val stopped = CountDownLatch(1)
        try {
            // Either callback releases the latch. The wait is capped at 10 s, and an
            // IllegalStateException from stop is ignored so the reset still runs.
            Amplify.DataStore.stop({ stopped.countDown() }, { stopped.countDown() })
            stopped.await(10, TimeUnit.SECONDS)
        } catch (notConfigured: IllegalStateException) {
        }
        // requests of a sync already under way still finish with the plugins they started with
        val end = System.currentTimeMillis() + 10000
        // Waits until the backend has had no request for 500 ms, for at most 10 s.
        while (System.currentTimeMillis() - backend.lastRequestAt < 500 && System.currentTimeMillis() < end) {
            Thread.sleep(50)
        }
        // Removing plugins and resetting each category's state and initialization result by
        // reflection lets the next test's MainApp configure them again.
        for (category in Amplify.getCategoriesMap().values) {
            @Suppress("UNCHECKED_CAST")
            (category as Category<com.amplifyframework.core.plugin.Plugin<*>>).plugins.forEach { category.removePlugin(it) }
            val state = Category::class.java.getDeclaredField("state").apply { isAccessible = true }
            @Suppress("UNCHECKED_CAST")
            (state.get(category) as AtomicReference<Any>).set(
                Class.forName("com.amplifyframework.core.category.Category\$State").enumConstants.first()
            )
            val result = Category::class.java.getDeclaredField("categoryInitializationResult").apply { isAccessible = true }
            (result.get(category) as AtomicReference<*>).set(null)
        }
        UserAgent.reset()
        (Amplify::class.java.getDeclaredField("CONFIGURATION_LOCK").apply { isAccessible = true }.get(null) as AtomicBoolean).set(false)
    }
}
