package com.renlenor.mybuilder.features.keyboard.view

import android.content.Context
import android.content.ContextWrapper
import android.inputmethodservice.InputMethodService
import android.util.AttributeSet
import android.view.inputmethod.InputConnection
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding

/**
 * A page of the keyboard. Its views are inflated into it when it is built (setupViewBinding); the
 * first time it is attached to a window, onCreate sets them up. It types through the input
 * connection of the InputMethodService it was created in.
 */
abstract class BaseKeyboard<B : ViewBinding>(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs) {

    protected var binding: B? = null
    private var created = false

    init {
        binding = setupViewBinding()
    }

    abstract fun setupViewBinding(): B

    abstract fun onCreate()

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!created) {
            created = true
            onCreate()
        }
    }

    /** The connection to the field being edited, or null outside an input method. */
    protected val currentInputConnection: InputConnection?
        get() = findInputMethodService()?.currentInputConnection

    private fun findInputMethodService(): InputMethodService? {
        var current: Context? = context
        while (current is ContextWrapper) {
            if (current is InputMethodService) return current
            current = current.baseContext
        }
        return null
    }
}
