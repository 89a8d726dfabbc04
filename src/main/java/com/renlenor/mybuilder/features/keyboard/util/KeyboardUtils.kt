/*
 * Helps an input method service hand the user over to another enabled keyboard, checks whether a
 * keyboard from this app's package is enabled, and resolves translated labels.
 * switchToSpecificInputMethod asks getEnabledInputMethodId for the target id. It then switches
 * through the service itself on Android 10 and later, or through the system InputMethodManager
 * with the service window's token on older versions.
 */
package com.renlenor.mybuilder.features.keyboard.util

import android.content.Context
import android.inputmethodservice.InputMethodService
import android.os.Build
import android.view.inputmethod.InputMethodManager
import androidx.annotation.StringRes
import com.renlenor.mybuilder.data.managers.LocalizationManager

class KeyboardUtils {

    fun switchToSpecificInputMethod(context: Context, inputMethodService: InputMethodService) {
        val inputMethodId = getEnabledInputMethodId(context)
            ?: throw IllegalArgumentException("No enabled input method found.")

        // Before API 29 the service cannot switch itself, so the token of its window is needed and
        // a missing window throws.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            inputMethodService.switchInputMethod(inputMethodId)
        } else {
            val inputMethodManager =
                context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

            val windowToken = inputMethodService.window?.window?.attributes?.token
                ?: throw IllegalArgumentException("Token is null. Cannot switch input method.")

            inputMethodManager.setInputMethod(windowToken, inputMethodId)
        }
    }

    private fun getEnabledInputMethodId(context: Context): String? {
        val inputMethodManager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        val enabledInputMethods = inputMethodManager.enabledInputMethodList

        // Picks the first enabled id that contains either marker, ignoring case.
        val latinInputMethod = enabledInputMethods.firstOrNull {
            it.id.contains("android.inputmethod.latin", ignoreCase = true) ||
                    it.id.contains("samsung.android.inputmethod", ignoreCase = true)
        }

        // With no marker match it falls back to the last enabled method, and it yields null only
        // when no input method is enabled.
        return latinInputMethod?.id ?: inputMethodManager.enabledInputMethodList.lastOrNull()?.id
    }

    /**
     * True when any enabled input method id contains this app's package name; this says the
     * keyboard is enabled, not that it is currently selected.
     */
    fun isEnabledInputMethodHussleKeyboard(context: Context): Boolean {
        val inputMethodManager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        val enabledInputMethods = inputMethodManager.enabledInputMethodList

        return enabledInputMethods.firstOrNull { inputMethod ->
            inputMethod.id.contains(context.packageName)
        } != null
    }

    fun getTranslatedMessage(context: Context, @StringRes resId: Int, defaultMessage: String) : String {
        val message = LocalizationManager.translate(context.getString(resId))
        // If translate returns the resource text unchanged, it is treated as having no translation
        // and the caller's default is used. For example, resource text "abc" translated to "abc"
        // gives defaultMessage, while "abc" translated to "xyz" gives "xyz".
        return if (message != context.getString(resId)) {
            message
        } else
            defaultMessage
    }
}
