package com.dalvedor

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import java.io.File
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The app's start command (see README), not a test: Robolectric hosts the app as the manifest
 * gives it (MainApp, then the launcher activity), with the AWS backend stand-in holding its seed.
 * The main looper runs until no new screen opens for a few seconds and DataStore's sync has gone
 * quiet; then the screen on top is printed with its visible texts and saved as
 * target/start-screen.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp : AppTest() {
    @Test
    fun start() {
        backend.load(File("stubs/backend/seed.json"))
        var next = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var activity: Activity? = null
        var quietSince = System.currentTimeMillis()
        val end = System.currentTimeMillis() + 60000
        // Runs while a screen opened within the last 5 s or the backend had a request within the
        // last 2 s, and stops after 60 s in any case so a sync that never goes quiet still ends.
        while ((System.currentTimeMillis() - quietSince < 5000 || System.currentTimeMillis() - backend.lastRequestAt < 2000) &&
            System.currentTimeMillis() < end) {
            next?.let {
                @Suppress("UNCHECKED_CAST")
                val type = Class.forName(it.component!!.className) as Class<Activity>
                // setup() takes the activity through create, start and resume, so it is laid out
                // before the looper idles.
                activity = Robolectric.buildActivity(type, it).setup().get()
                quietSince = System.currentTimeMillis()
            }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
            // Each started intent is handed out once; null means nothing new opened since the last
            // pass.
            next = shadowOf(app).nextStartedActivity
        }
        // Throws if no launcher activity was ever started.
        val screen = activity!!.window.decorView
        println("On screen: ${activity!!.javaClass.name}")
        texts(screen).filter { it.isNotBlank() }.forEach { println("  $it") }
        val picture = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        screen.draw(Canvas(picture))
        File("target/start-screen.png").outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: target/start-screen.png")
    }
}
