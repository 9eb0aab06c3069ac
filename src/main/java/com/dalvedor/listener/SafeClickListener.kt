package com.dalvedor.listener

import android.os.SystemClock
import android.view.View

/**
 * Runs onSafeClick for a click only when the previous one was at least defaultInterval ms ago, so
 * a double tap does not start the same action twice.
 */
class SafeClickListener(
    private var defaultInterval: Int = 1000,
    private val onSafeClick: (View) -> Unit
) : View.OnClickListener {
    private var lastTimeClicked: Long = 0

    override fun onClick(v: View) {
        // elapsedRealtime ignores wall-clock changes. Starting from 0 lets the first click through
        // once the device has been up longer than defaultInterval.
        if (SystemClock.elapsedRealtime() - lastTimeClicked < defaultInterval) {
            return
        }
        lastTimeClicked = SystemClock.elapsedRealtime()
        onSafeClick(v)
    }
}
