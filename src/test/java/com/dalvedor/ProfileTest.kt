/*
 * Seeds a session user and seven last-visited items, opens ProfileScreen from MainActivity's
 * profile button, and checks the username. It also checks the five newest recent items and the
 * screen each row or action opens. A second test opens the profile with nothing stored.
 */
package com.dalvedor

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.amplifyframework.datastore.generated.model.UserProvider
import com.amplifyframework.datastore.generated.model.UserType
import com.amplifyframework.datastore.generated.model.Users
import com.dalvedor.butler.UserSessionButler
import com.dalvedor.enums.LastVisitItemType
import com.dalvedor.extensions.saveLastVisited
import com.dalvedor.models.LastVisited
import com.dalvedor.payment.PurchasedMagazines
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock

/** Profile from the home tab: the session user, recently visited, its rows and the settings button. */
class ProfileTest : AppTest() {
    /**
     * Moves ShadowSystemClock on two seconds before each click, then calls settle with a condition
     * that already holds.
     */
    private fun click(view: View) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        view.performClick()
        settle { true }
    }

    /**
     * Waits until the list has bound more than index children before returning one. index counts
     * bound children, not adapter positions.
     */
    private fun row(list: RecyclerView, index: Int): View {
        settle { list.childCount > index }
        return list.getChildAt(index)
    }

    @Test
    fun profileShowsTheUserRecentItemsAndOpensTheirScreens() {
        UserSessionButler().setUser(app, Users.builder().id("user-1").username("Bat").type(UserType.FREE)
            .provider(UserProvider.MOBILE).phoneNumber("+97699112233").build())
        // Items are saved oldest first: five news items, then a video, then an audio, so the audio
        // is the newest.
        for (i in 1..5) app.saveLastVisited(LastVisited("""{"id":"news-$i"}""", LastVisitItemType.News, 0, "News $i"))
        app.saveLastVisited(LastVisited("https://cdn.publisher.example/v.mp4", LastVisitItemType.Videos, 70000, "Video"))
        app.saveLastVisited(LastVisited("""{"id":"audio-1"}""", LastVisitItemType.Audios, 0, "Audio"))

        val main = launch(MainActivity::class.java)
        click(main.findViewById(R.id.home_profile))
        val profile = follow(ProfileScreen::class.java)
        assertEquals("Bat", profile.findViewById<TextView>(R.id.profile_username).text)

        val recent = profile.findViewById<RecyclerView>(R.id.latestViewRv)
        settle { recent.childCount == 5 }
        // Only five of the seven are shown, newest first, so News 2 and News 1 are left out.
        assertEquals(listOf("Audio", "Video", "News 5", "News 4", "News 3"), texts(recent))
        // The first three rows, audio, video and news, each open their own screen with continue
        // set to true.
        for ((index, screen) in listOf(AudioPlayerScreen::class.java, VideoDetails::class.java, NewsDetails::class.java).withIndex()) {
            click(row(recent, index))
            val started = shadowOf(app).nextStartedActivity
            assertEquals(screen.name, started.component!!.className)
            assertTrue(started.getBooleanExtra("continue", false))
        }

        val actions = profile.findViewById<RecyclerView>(R.id.action_list)
        // Action row 0 opens PurchasedMagazines and row 1 opens SavedContents. The toolbar's menu
        // button then opens SettingActivity.
        click(row(actions, 0))
        follow(PurchasedMagazines::class.java)
        click(row(actions, 1))
        follow(SavedContents::class.java)
        click(profile.findViewById(R.id.mst_menu_btn))
        follow(SettingActivity::class.java)
    }

    @Test
    fun withNoUserAndNoHistoryTheProfileIsBlank() {
        // With no session user and no saved history, the username is empty and the whole recent
        // section is hidden.
        val profile = launch(ProfileScreen::class.java)
        assertEquals("", profile.findViewById<TextView>(R.id.profile_username).text)
        assertEquals(View.GONE, profile.findViewById<View>(R.id.latestView).visibility)
    }
}
