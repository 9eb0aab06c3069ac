/*
 * Wraps a private SharedPreferences file named "Prefs" with typed properties. Each getter reads
 * its key with a default, and each setter writes through apply, so the disk write happens
 * asynchronously.
 */
package com.dalvedor.helpers

import android.content.Context
import android.graphics.Color

/**
 * The audio player's settings, kept in their own preferences file.
 */
class Config(context: Context) {
    private val prefs = context.getSharedPreferences("Prefs", Context.MODE_PRIVATE)

    companion object {
        fun newInstance(context: Context) = Config(context)
    }

    /**
     * Defaults when a key is unset: false here, black for the text colour, 1f speed and no repeat.
     */
    var swapPrevNext: Boolean
        get() = prefs.getBoolean("swap_prev_next", false)
        set(swapPrevNext) = prefs.edit().putBoolean("swap_prev_next", swapPrevNext).apply()

    var textColor: Int
        get() = prefs.getInt("text_color", Color.BLACK)
        set(textColor) = prefs.edit().putInt("text_color", textColor).apply()

    /**
     * 1f is normal speed; the stored value is returned as written, with no range check.
     */
    var playbackSpeed: Float
        get() = prefs.getFloat("playback_speed", 1f)
        set(playbackSpeed) = prefs.edit().putFloat("playback_speed", playbackSpeed).apply()

    var repeatTrack: Boolean
        get() = prefs.getBoolean("repeat_track", false)
        set(repeatTrack) = prefs.edit().putBoolean("repeat_track", repeatTrack).apply()
}
