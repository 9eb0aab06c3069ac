/*
 * Opens SettingActivity and taps each of its six rows in order. Each opened page must carry the
 * row's text as its toolbar title, and four of them must also show a text of their own. Finally
 * the settings toolbar's back button must finish the screen.
 */
package com.dalvedor

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalvedor.payment.TransactionsActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowSystemClock

/** Settings from the profile's toolbar: each row opens its page under the row's title. */
class SettingsTest : AppTest() {
    @Test
    fun eachRowOpensItsPage() {
        val settings = launch(SettingActivity::class.java)
        val rows = settings.findViewById<RecyclerView>(R.id.settings_rv)
        // Order matters: each page is matched to the row at the same index. A null second value
        // means no page text is checked.
        val pages = listOf(
            EditProfileActivity::class.java to null,
            TransactionsActivity::class.java to null,
            PrivacyPolicyActivity::class.java to app.getString(R.string.privacy_policy_text),
            ContactUsActivity::class.java to ContactUsActivity.SUPPORT_PHONE,
            AboutUsActivity::class.java to app.getString(R.string.app_name),
            AppSettingsActivity::class.java to app.getString(R.string.audio_playback_speed),
        )
        settle { rows.childCount == pages.size }
        for ((index, page) in pages.withIndex()) {
            val row = rows.getChildAt(index)
            // The clock moves on two seconds before each row's click.
            ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
            row.performClick()
            val screen = follow(page.first)
            val shown = screen.window.decorView
            // The row holds a single text, and it must equal the opened page's mst_txt title.
            assertEquals(texts(row).single(), shown.findViewById<TextView>(R.id.mst_txt).text)
            page.second?.let { text -> settle { texts(shown).contains(text) } }
        }
        // the shared toolbar's back button shows and leaves settings
        val back = settings.findViewById<View>(R.id.settings_toolbar).findViewById<ImageView>(R.id.mst_back_btn)
        assertNotNull(back.drawable)
        back.performClick()
        assertTrue(settings.isFinishing)
    }
}
