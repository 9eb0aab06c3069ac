package com.dalvedor

import android.graphics.Color
import android.view.View
import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the app's screens.
 */
abstract class BaseActivity : AppCompatActivity() {

    /**
     * Lets the screen draw under a transparent status bar, for screens whose toolbar is white on
     * their own background.
     */
    fun cancelStatusBar() {
        window.statusBarColor = Color.TRANSPARENT
        // LAYOUT_FULLSCREEN lays content out under the status bar; LAYOUT_STABLE keeps the insets
        // steady as system bars show and hide.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    }
}
