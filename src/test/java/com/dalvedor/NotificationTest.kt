/*
 * Tests push notifications from arrival to display. The empty Notification screen shows its empty
 * label first. A PushListenerService built by Robolectric passes a new token to the Pinpoint
 * manager, and two campaign pushes are relayed in the app as local broadcasts that a test receiver
 * collects. The bell on MainActivity then opens Notification, which lists both pushes, newest
 * first.
 */
package com.dalvedor

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import com.dalvedor.services.PushListenerService
import com.google.firebase.messaging.RemoteMessage
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock

/** Pushes given to PushListenerService as Firebase would: stored, handed to Pinpoint, listed by Notification from the home bell. */
class NotificationTest : AppTest() {
    /**
     * The campaign id, title and body go in the pinpoint-prefixed data keys.
     */
    private fun push(title: String, body: String) = RemoteMessage.Builder("dalvedor@fcm.googleapis.com")
        .setData(mapOf("pinpoint.campaign.campaign_id" to "campaign-1", "pinpoint.notification.title" to title,
            "pinpoint.notification.body" to body)).build()

    @Test
    fun pushesAreStoredHandedToPinpointAndListedNewestFirst() {
        val empty = launch(Notification::class.java)
        // With no stored pushes, the empty label is visible.
        assertEquals(View.VISIBLE, empty.findViewById<View>(R.id.not_empty_txt).visibility)

        val service = Robolectric.buildService(PushListenerService::class.java).create().get()
        service.onNewToken("token-1")
        // The token passed to onNewToken must end up as the Pinpoint notification client's device
        // token.
        assertEquals("token-1", MainActivity.getPinpointManager(app)!!.notificationClient.deviceToken)
        // The app is in the foreground here: Pinpoint takes each campaign push and the service relays it in the app.
        val relayed = mutableListOf<String?>()
        LocalBroadcastManager.getInstance(app).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // Reads the "data" extra as a map and records its title, or null if the title is
                // missing.
                relayed.add((intent.getSerializableExtra("data") as Map<*, *>)["pinpoint.notification.title"] as String?)
            }
        }, IntentFilter(PushListenerService.ACTION_PUSH_NOTIFICATION))
        service.onMessageReceived(push("Title 1", "Body 1"))
        service.onMessageReceived(push("Title 2", "Body 2"))
        settle { relayed.size == 2 }
        // Titles are relayed in the order the pushes arrived.
        assertEquals(listOf("Title 1", "Title 2"), relayed)

        val main = launch(MainActivity::class.java)
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        main.findViewById<View>(R.id.notification_btn).performClick()
        val list = follow(Notification::class.java)
        // With stored pushes, the empty label is hidden.
        assertEquals(View.GONE, list.findViewById<View>(R.id.not_empty_txt).visibility)
        val rows = list.findViewById<RecyclerView>(R.id.notification_rv)
        settle { rows.childCount == 2 }
        // Rows run newest first, each showing its title and then its body.
        assertEquals(listOf("Title 2", "Body 2", "Title 1", "Body 1"), texts(rows))
    }
}
