@file:JvmName("StringKt")
@file:JvmMultifileClass

package com.renlenor.mybuilder.extensions

import com.renlenor.mybuilder.data.managers.LocalizationManager

// Part of String.kt's StringKt facade (Java calls StringKt.translate); kept in its own file until
// LocalizationManager builds, then it can be folded into String.kt.

/**
 * The text in the user's display language: the loaded translation of this key, else the key itself
 * ("" for null or empty).
 */
fun String?.translate(): String = LocalizationManager.translate(this)
