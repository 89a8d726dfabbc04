/*
 * Converts between dp, sp and pixels using the system display metrics from Resources.getSystem(),
 * not those of an activity. It also maps a Boolean to 1 or 0.
 */
package com.renlenor.mybuilder.extensions

import android.content.res.Resources
import android.util.TypedValue

/**
 * dp to pixels, with the system display density.
 */
fun Int.toPx(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()

fun Double.spToPx(): Double =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, toFloat(), Resources.getSystem().displayMetrics).toDouble()

/**
 * Truncates toward zero: where 1sp is 2.625px, 10 becomes 26.
 */
fun Int.spToPx(): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, toFloat(), Resources.getSystem().displayMetrics).toInt()

fun Float.spToPx(): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, this, Resources.getSystem().displayMetrics)

/**
 * Pixels back to sp: the reverse of spToPx.
 */
fun Double.toSp(): Double = this / Resources.getSystem().displayMetrics.scaledDensity

/**
 * Because of integer truncation, a round trip can lose a unit: 26px at 2.625 gives 9, not 10.
 */
fun Int.toSp(): Int = (this / Resources.getSystem().displayMetrics.scaledDensity).toInt()

fun Float.toSp(): Float = this / Resources.getSystem().displayMetrics.scaledDensity

fun Boolean.toInt(): Int = if (this) 1 else 0
