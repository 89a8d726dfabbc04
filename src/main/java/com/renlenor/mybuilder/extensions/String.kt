@file:JvmName("StringKt")
@file:JvmMultifileClass

package com.renlenor.mybuilder.extensions

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.data.managers.ThemeManager
import java.util.Currency
import java.util.Locale

/** The value as text, "" for null (numbers, Editables and strings alike). */
fun Any?.toStringDefaultEmpty(): String = this?.toString() ?: ""

/**
 * True for null, "" and any text that reads as the number zero ("0", "0.0", "0.00").
 */
fun String?.isNullOrEmptyOrZero(): Boolean =
    isNullOrEmpty() || this.trim().toDoubleOrNull()?.let { it == 0.0 } ?: false

@JvmName("isValueNullOrEmptyOrZero")
fun isNullOrEmptyOrZero(value: String?): Boolean = value.isNullOrEmptyOrZero()

/**
 * An amount with two decimals ("12.5" -> "12.50"); text that is not a number is kept as is.
 */
fun String.toDisplayFloat(): String =
    trim().toDoubleOrNull()?.let { String.format(Locale.US, "%.2f", it) } ?: this

/**
 * The currency symbol of an ISO code ("USD" -> "$"); an unknown code is returned as is.
 */
fun String.toSymbol(): String = try {
    Currency.getInstance(uppercase()).getSymbol(Locale.getDefault())
} catch (e: IllegalArgumentException) {
    this
}

/**
 * The amount with the symbol of currencyCode: before it for GBP and USD, before it with a space for
 * AUD and NZD, after it with a space for CAD, ZL and PLN, before it otherwise.
 */
fun String.withFormattedCurrencyCode(currencyCode: String?): String {
    if (currencyCode.isNullOrEmpty()) return this
    return when (currencyCode.uppercase()) {
        "GBP", "USD" -> currencyCode.toSymbol() + this
        "CAD", "ZL", "PLN" -> this + " " + currencyCode.toSymbol()
        "AUD", "NZD" -> currencyCode.toSymbol() + " " + this
        else -> currencyCode.toSymbol() + this
    }
}

@JvmName("formatWithCurrencyCode")
fun withFormattedCurrencyCode(amount: String, currencyCode: String?): String =
    amount.withFormattedCurrencyCode(currencyCode)

/**
 * The text coloured with a theme colour (the accent colour unless another is given), e.g. for
 * dialog button labels.
 */
fun String.tintThemeColor(color: String = ThemeManager.ACCENT_COLOR()): CharSequence {
    val spannable = SpannableString(this)
    spannable.setSpan(ForegroundColorSpan(Color.parseColor(color)), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return spannable
}

/**
 * The text in the user's display language: the loaded translation of this key, else the key itself
 * ("" for null or empty).
 */
fun String?.translate(): String = LocalizationManager.translate(this)

/**
 * The loaded translation of this key, or [fallback] when there is none (or the key is null/empty).
 */
fun String?.translate(fallback: String): String {
    val translated = LocalizationManager.translate(this)
    return if (translated.isEmpty() || translated == this) fallback else translated
}
