// Stand-in for two extensions of the unserved Simple-Commons library, written from the app's callers
// (AudioPlayerScreen, controller/AuthController.kt).
package com.simplemobiletools.commons.extensions

// Seconds as "MM:SS", or "HH:MM:SS" from an hour on.
fun Int.getFormattedDuration(): String {
    val hours = this / 3600
    val minutes = this % 3600 / 60
    val seconds = this % 60
    return if (hours > 0) "%02d:%02d:%02d".format(hours, minutes, seconds) else "%02d:%02d".format(minutes, seconds)
}

fun Any.toInt() = Integer.parseInt(toString())
