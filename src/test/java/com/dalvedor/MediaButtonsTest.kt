/*
 * Tests how media-button broadcasts become MusicService commands. press() sends each key as an
 * ACTION_MEDIA_BUTTON broadcast with an ACTION_UP event, idling 200 ms between keys and one second
 * at the end. It then takes every started service, checks that each is MusicService and returns
 * the last segment of each action. One, two and three headset-hook presses are expected as one
 * PLAYPAUSE, NEXT or PREVIOUS.
 */
package com.dalvedor

import android.content.Intent
import android.os.Looper
import android.view.KeyEvent
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** RemoteControlReceiver, as the manifest declares it, turning media buttons into MusicService commands. */
class MediaButtonsTest : AppTest() {
    private fun press(vararg keys: Int): List<String> {
        for (key in keys) {
            // setPackage limits the broadcast to this app's receivers.
            app.sendBroadcast(Intent(Intent.ACTION_MEDIA_BUTTON).setPackage(app.packageName)
                .putExtra(Intent.EXTRA_KEY_EVENT, KeyEvent(KeyEvent.ACTION_UP, key)))
            // With 200 ms between them, repeated hook presses give a single command, as the
            // expected NEXT for two presses shows.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The sequence ends at the first null, so the queue is emptied and the next press() call
        // sees only its own services.
        return generateSequence { shadowOf(app).nextStartedService }
            .onEach { assertEquals("com.dalvedor.services.MusicService", it.component!!.className) }
            .map { it.action!!.substringAfterLast('.') }.toList()
    }

    @Test
    fun keysAndHeadsetPressesBecomeMusicServiceCommands() {
        // Play and pause both become PLAYPAUSE. Next and previous map one to one.
        assertEquals(listOf("PLAYPAUSE", "PLAYPAUSE", "NEXT", "PREVIOUS"),
            press(KeyEvent.KEYCODE_MEDIA_PLAY, KeyEvent.KEYCODE_MEDIA_PAUSE, KeyEvent.KEYCODE_MEDIA_NEXT, KeyEvent.KEYCODE_MEDIA_PREVIOUS))
        assertEquals(listOf("PLAYPAUSE"), press(KeyEvent.KEYCODE_HEADSETHOOK))
        assertEquals(listOf("NEXT"), press(KeyEvent.KEYCODE_HEADSETHOOK, KeyEvent.KEYCODE_HEADSETHOOK))
        assertEquals(listOf("PREVIOUS"), press(KeyEvent.KEYCODE_HEADSETHOOK, KeyEvent.KEYCODE_HEADSETHOOK, KeyEvent.KEYCODE_HEADSETHOOK))
    }
}
