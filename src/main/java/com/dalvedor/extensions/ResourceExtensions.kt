/*
 * Turns color and drawable resource ids into resolved values through ContextCompat; asDrawable can
 * return null.
 */
package com.dalvedor.extensions

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

fun @receiver:ColorRes Int.asColor(context: Context): Int = ContextCompat.getColor(context, this)
fun @receiver:DrawableRes Int.asDrawable(context: Context): Drawable? =
    ContextCompat.getDrawable(context, this)
