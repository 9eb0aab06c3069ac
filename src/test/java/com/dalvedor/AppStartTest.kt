/*
 * Drives the launch path from the manifest's launcher intent. SplashScreen decides where to go,
 * and follow waits for each activity it starts. The first test takes a first run through the
 * welcome slides to login and then checks that the first-run flag is stored. The second test sets
 * that flag so splash opens login, then signs in and launches splash again to reach MainActivity.
 */
package com.dalvedor

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.amplifyframework.auth.AuthProvider
import com.amplifyframework.core.Amplify
import com.dalvedor.butler.AppSessionButler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Open the app: MainApp and the launcher activity as the manifest gives them; the welcome slides. */
class AppStartTest : AppTest() {
    /**
     * Looked up on each use, so it names whichever launcher activity the manifest declares.
     */
    private val launcher get() = app.packageManager.getLaunchIntentForPackage(app.packageName)!!

    @Test
    fun firstRunShowsTheVersionAndTheWelcomeSlidesThenLogin() {
        assertTrue(app is MainApp)
        assertEquals(SplashScreen::class.java.name, launcher.component!!.className)

        val splash = Robolectric.buildActivity(SplashScreen::class.java, launcher).setup().get()
        assertEquals(app.getString(R.string.version_number, "2.2.10"), splash.findViewById<TextView>(R.id.version_code).text)
        val welcome = follow(WelcomeActivity::class.java)
        val dots = welcome.findViewById<LinearLayout>(R.id.layoutDots)
        val next = welcome.findViewById<View>(R.id.btn_next)
        assertEquals(3, dots.childCount)
        // tap moves the clock two seconds before each click so neither is ignored; two taps go
        // from slide 0 to slide 2.
        tap(next)
        tap(next)
        assertEquals(2, welcome.findViewById<ViewPager>(R.id.view_pager).currentItem)
        // Only the current slide's dot is white; with the third slide current, the first two stay
        // gray.
        assertEquals(listOf(R.color.gray2, R.color.gray2, R.color.white).map { app.getColor(it) },
            (0..2).map { (dots.getChildAt(it) as TextView).currentTextColor })
        tap(next)
        next.performClick() // a double tap opens login once
        follow(LoginActivity::class.java)
        // The immediate second click started nothing more.
        assertNull(shadowOf(app).nextStartedActivity)
        assertEquals("true", AppSessionButler().getIsNotFirstTime(app))
    }

    @Test
    fun returningUserGoesToLoginWithoutASessionAndToMainWithOne() {
        AppSessionButler().setIsNotFirstTime(app, true)
        Robolectric.buildActivity(SplashScreen::class.java, launcher).setup()
        val login = follow(LoginActivity::class.java)

        Amplify.Auth.signInWithSocialWebUI(AuthProvider.google(), login, {}, { throw it })
        // Sign-in completes off the main thread, so settle polls until Amplify reports a current
        // user.
        settle { Amplify.Auth.currentUser != null }
        Robolectric.buildActivity(SplashScreen::class.java, launcher).setup()
        follow(MainActivity::class.java)
    }
}
