/*
 * Page transformer that scales and fades each page by its distance from the centre, shifting it
 * sideways to offset the shrink.
 */
package com.dalvedor.helpers

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs
import kotlin.math.max

private const val MIN_SCALE = 0.85f
private const val MIN_ALPHA = 0.5f

/**
 * Shrinks and fades the magazine pages as they slide out of the middle.
 */
class ZoomOutPageTransformer : ViewPager2.PageTransformer {
    override fun transformPage(view: View, position: Float) {
        view.apply {
            when {
                // Pages lying more than one page width from the centre are fully hidden.
                position < -1 || position > 1 -> alpha = 0f
                else -> {
                    // Example: at position 0.1 the scale is 0.9 and alpha is 0.5 + (0.05 / 0.15) ×
                    // 0.5 ≈ 0.67. From a distance of 0.15 outward the scale stays at 0.85 and
                    // alpha stays at 0.5.
                    val scaleFactor = max(MIN_SCALE, 1 - abs(position))
                    val vertMargin = height * (1 - scaleFactor) / 2
                    val horzMargin = width * (1 - scaleFactor) / 2
                    translationX = if (position < 0) horzMargin - vertMargin / 2 else horzMargin + vertMargin / 2
                    scaleX = scaleFactor
                    scaleY = scaleFactor
                    alpha = MIN_ALPHA + (scaleFactor - MIN_SCALE) / (1 - MIN_SCALE) * (1 - MIN_ALPHA)
                }
            }
        }
    }
}
