/*
 * Switches a Lottie play/pause icon between its two states and tints every layer with one color.
 */
package com.dalvedor.extensions

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath

fun LottieAnimationView.updatePlayPauseIcon(isPlaying: Boolean, color: Int) {
    // tag holds the last state. When it is null this is the first call, so the icon jumps to its
    // end frame without animating; for example, playing sets progress to 1.
    val willStartWithInit = tag == null // first time animation
    // A call with the same state as before changes nothing, not even the color.
    if (tag != isPlaying) {
        // A negative speed runs the animation backwards toward the paused frame.
        speed = if (isPlaying) 2.5f else -2.5f
        // to set progress at start or end
        if (willStartWithInit) {
            progress = if (isPlaying) 1f else 0f
        } else {
            playAnimation()
        }

        addValueCallback(
            KeyPath("**"), LottieProperty.COLOR_FILTER
        ) {
            PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
        }
        tag = isPlaying
    }
}
