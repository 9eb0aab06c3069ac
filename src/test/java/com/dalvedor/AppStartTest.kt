package com.dalvedor

import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

/** Open the app: MainApp and the launcher activity as the manifest gives them. */
class AppStartTest : AppTest() {
    @Test
    fun firstRunShowsTheVersionAndGoesToWelcome() {
        assertTrue(app is MainApp)
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashScreen::class.java.name, launcher.component!!.className)

        val splash = Robolectric.buildActivity(SplashScreen::class.java, launcher).setup().get()
        assertEquals(app.getString(R.string.version_number, "2.2.10"), splash.findViewById<TextView>(R.id.version_code).text)
        follow(WelcomeActivity::class.java)
    }
}
