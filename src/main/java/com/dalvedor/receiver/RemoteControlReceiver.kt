/*
 * Turns media-button broadcasts into player action intents sent through sendIntent. Headset-hook
 * releases are counted in the shared clicks field and resolved later by a runnable on the main
 * looper. Play, pause, next and previous keys are sent at once, with next and previous swapped
 * when swapPrevNext is on.
 */
package com.dalvedor.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import com.dalvedor.extensions.config
import com.dalvedor.extensions.sendIntent

class RemoteControlReceiver : BroadcastReceiver() {

    companion object {
        /**
         * Milliseconds a headset click waits for further clicks before the count is acted on.
         */
        private const val MAX_CLICK_DURATION = 700
        // Shared by the receiver instances of successive presses, so that presses add up.
        private val handler = Handler(Looper.getMainLooper())
        /**
         * Headset presses counted so far; the runnable resets it to 0 after sending an action.
         */
        private var clicks = 0
    }

    override fun onReceive(context: Context, intent: Intent) {
        // Headset button: one click toggles playback, two skip forward, three or more go back
        val runnable = Runnable {
            // A runnable that finds the count already sent and reset by an earlier one does
            // nothing.
            if (clicks == 0) {
                return@Runnable
            }

            // For two releases within 700 ms, the runnable posted by the first fires 700 ms after
            // it, reads 2 and sends NEXT.
            val actionToSend = when (clicks) {
                1 -> "com.simplemobiletools.musicplayer.action.PLAYPAUSE"
                2 -> "com.simplemobiletools.musicplayer.action.NEXT"
                else -> "com.simplemobiletools.musicplayer.action.PREVIOUS"
            }

            context.sendIntent(actionToSend)
            clicks = 0
        }

        if (intent.action == Intent.ACTION_MEDIA_BUTTON) {
            // The setting swaps only the media next and previous keys; headset clicks keep their
            // fixed mapping.
            val swapPrevNext = context.config.swapPrevNext
            val previousAction = if (swapPrevNext) "com.simplemobiletools.musicplayer.action.NEXT"
            else "com.simplemobiletools.musicplayer.action.PREVIOUS"
            val nextAction = if (swapPrevNext) "com.simplemobiletools.musicplayer.action.PREVIOUS"
            else "com.simplemobiletools.musicplayer.action.NEXT"

            val keyEvent = intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT) as KeyEvent?
            if (keyEvent != null && keyEvent.action == KeyEvent.ACTION_UP) {
                // Only key releases are handled, so each press counts once.
                when (keyEvent.keyCode) {
                    KeyEvent.KEYCODE_HEADSETHOOK -> {
                        clicks++
                        handler.removeCallbacks(runnable)
                        // A third click is acted on at once, since no higher count exists.
                        if (clicks >= 3) {
                            handler.post(runnable)
                        } else {
                            handler.postDelayed(runnable, MAX_CLICK_DURATION.toLong())
                        }
                    }
                    KeyEvent.KEYCODE_MEDIA_PLAY, KeyEvent.KEYCODE_MEDIA_PAUSE -> context.sendIntent(
                        "com.simplemobiletools.musicplayer.action.PLAYPAUSE"
                    )
                    KeyEvent.KEYCODE_MEDIA_NEXT -> context.sendIntent(nextAction)
                    KeyEvent.KEYCODE_MEDIA_PREVIOUS -> context.sendIntent(previousAction)
                }
            }
        }
    }
}
