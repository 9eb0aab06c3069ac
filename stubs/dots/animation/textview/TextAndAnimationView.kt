// Stand-in for TextAndAnimationView of the unserved textviewdotsanimation library, written from the
// app's callers (splash layout, SplashScreen): its text followed by one to three dots that cycle
// until stopAnimation().
package dots.animation.textview

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

class TextAndAnimationView(context: Context, attrs: AttributeSet?) : TextView(context, attrs) {

    private val label = text
    private var dots = 0
    private val tick = object : Runnable {
        override fun run() {
            dots = dots % 3 + 1
            text = "$label${".".repeat(dots)}"
            postDelayed(this, 400)
        }
    }

    init {
        post(tick)
    }

    fun stopAnimation() {
        removeCallbacks(tick)
    }
}
