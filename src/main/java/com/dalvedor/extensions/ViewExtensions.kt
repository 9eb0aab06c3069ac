/*
 * Small stateless Android UI helpers: toasts, snackbars, an alert dialog, keyboard hiding,
 * visibility switches, permission checks, clipboard copy and an amount formatter. Each helper acts
 * only on the receiver or arguments it is given, so they can be called in any order. Several have
 * a top-level twin marked with @JvmName that takes the receiver as its first argument and forwards
 * to the extension.
 */
package com.dalvedor.extensions

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.pm.PackageManager
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.amazonaws.mobile.auth.core.internal.util.ThreadUtils
import com.google.android.material.snackbar.Snackbar
import com.dalvedor.R
import com.dalvedor.listener.SafeClickListener
import java.text.DecimalFormat

public fun Context.showShortToast(message: String) {
    // Going through ThreadUtils lets callers on a background thread use this, because the toast is
    // created on the UI thread.
    ThreadUtils.runOnUiThread {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }
}

/** The same toast, for callers that pass the context first. */
@JvmName("showShortToastIn")
public fun showShortToast(context: Context, message: String) = context.showShortToast(message)

/**
 * Unlike showShortToast, this calls Toast directly, so the caller must already be on the UI
 * thread.
 */
public fun Context.showLongToast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_LONG).show()
}

public fun View.hideKeyboard() {
    val inputMethodManager =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Uses this view's window token, so the view should be attached to the window that owns the
    // keyboard. Flags 0 requests no extra hide options.
    inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
}

@JvmName("hideKeyboardOf")
public fun hideKeyboard(view: View) = view.hideKeyboard()

public fun View.visible() {
    this.visibility = View.VISIBLE
}

@JvmName("visibleView")
public fun visible(view: View) = view.visible()

public fun View.invisible() {
    this.visibility = View.INVISIBLE
}

public fun View.gone() {
    this.visibility = View.GONE
}

@JvmName("goneView")
public fun gone(view: View) = view.gone()

public fun View.showShortSnackbar(message: String) {
    Snackbar.make(this, message, Snackbar.LENGTH_SHORT).show()
}
public fun View.showLongSnackbar(message: String) {
    Snackbar.make(this, message, Snackbar.LENGTH_LONG).show()
}

@JvmName("showLongSnackbarOn")
public fun showLongSnackbar(view: View, message: String) = view.showLongSnackbar(message)

public fun View.snackBarWithAction(message: String,actionLabel:String,block:() -> Unit) {
    // The duration is a custom 5000 milliseconds rather than a Snackbar LENGTH constant. Tapping
    // the action runs block.
    Snackbar.make(this, message,5000)
        .setAction(actionLabel) {block() }.show()

}

/**
 * Back presses and outside touches cannot dismiss the dialog, so the positive button is the only
 * way to close it. Its label defaults to the okay string resource.
 */
public fun Context.showAlertDialog(positiveButtonLabel: String = this.getString(R.string.okay),title: String?, message: String?,actionOnPositiveButton: () -> Unit){
    val dialog = AlertDialog.Builder(this)
        .setTitle(title)
        .setMessage(message)
        .setCancelable(false)
        .setPositiveButton(positiveButtonLabel) { dialog, _ ->
            dialog.cancel()
            // The callback runs after the dialog has been cancelled.
            actionOnPositiveButton()
        }.create()
    dialog.show()
}

public inline fun View.setSafeOnClickListener(crossinline onSafeClick: (View) -> Unit) {
    // crossinline lets the lambda be captured inside the SafeClickListener instance, which is the
    // listener the view actually holds.
    val safeClickListener = SafeClickListener {
        onSafeClick(it)
    }
    setOnClickListener(safeClickListener)
}

/**
 * Every listed permission must be granted. If no permissions are passed, all() returns true.
 */
public fun Context.hasPermissions(vararg permissions: String) = permissions.all {
    ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED
}

public fun AppCompatActivity.requestPermissionsCompat(
    permissionsArray: Array<String>,
    requestCode: Int
) {
    ActivityCompat.requestPermissions(this, permissionsArray, requestCode)
}

/**
 * Returns true if any listed permission should show a rationale. An empty list returns false.
 */
public fun AppCompatActivity.shouldRequestPermissionRationale(vararg permissions: String) =
    permissions.any { ActivityCompat.shouldShowRequestPermissionRationale(this, it) }

public fun Context.copyToClipboard(label:String? = "clipboard", text:String) {
    // The !! throws if the clipboard service is unavailable, before anything is copied.
    val clipboard = ContextCompat.getSystemService(this, ClipboardManager::class.java)!!
    clipboard.setPrimaryClip(ClipData.newPlainText(label, text))
    // The confirmation goes through showShortToast, so it is posted to the UI thread.
    this.showShortToast("Хуулагдлаа")
}

// Formats a whole amount with grouping; without prefix the groups are separated by apostrophes.
public fun currencyFormat(price:Int, prefix:Boolean = false):String {
    // The pattern groups digits in threes and always prints at least one digit, so 0 becomes "0".
    val formatter: DecimalFormat = DecimalFormat("###,###,##0")
    val currencyTmp = formatter.format(price.toDouble())
    // For 1234567 in a locale that groups with commas, the formatter gives "1,234,567".
    // prefix=true then returns "MNT 1,234,567", and prefix=false returns "1'234'567 MNT".
    return if (prefix) "MNT $currencyTmp" else "${currencyTmp.replace(",","'")} MNT"
}

/** The same format, for callers that have the amount first. */
@JvmName("currencyFormatOf")
public fun Int.currencyFormat(prefix: Boolean = false) = currencyFormat(this, prefix)
