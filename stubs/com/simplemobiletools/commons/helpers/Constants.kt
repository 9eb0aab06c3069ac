// Stand-in for a helper of the unserved Simple-Commons library, written from the app's caller
// (extensions/Context.kt).
package com.simplemobiletools.commons.helpers

import android.os.Build

fun isOreoPlus() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
