/*
 * Small Context helpers: colour and drawable lookups through ContextCompat, theme attribute
 * resolution and a one-line toast.
 */
package com.renlenor.mybuilder.extensions

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.widget.Toast
import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

fun Context.getColorCompat(@ColorRes color: Int): Int = ContextCompat.getColor(this, color)

fun Context.getDrawableCompat(@DrawableRes drawable: Int): Drawable? = ContextCompat.getDrawable(this, drawable)

/**
 * The JvmName is needed because the extension above compiles to the same JVM signature (Context,
 * int), so the two would clash without it.
 */
@JvmName("getDrawableCompatOf")
fun getDrawableCompat(context: Context, @DrawableRes drawable: Int): Drawable? = ContextCompat.getDrawable(context, drawable)

/**
 * The colour (or other data) a theme attribute resolves to.
 */
fun Context.resolveAttribute(@AttrRes attribute: Int): Int {
    val typedValue = TypedValue()
    // With resolveRefs set to true, a reference is followed to its final value, so data holds the
    // colour itself rather than a resource id.
    theme.resolveAttribute(attribute, typedValue, true)
    return typedValue.data
}

fun Context.toast(message: String, duration: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(this, message, duration).show()
}
