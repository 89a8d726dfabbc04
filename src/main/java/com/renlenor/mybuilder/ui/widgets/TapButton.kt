/*
 * A button tinted in the theme accent at construction. setColor accepts either an int or a colour
 * string to change the tint. onTouchEvent halves the opacity while pressed and restores it when
 * the touch ends or is cancelled.
 */
package com.renlenor.mybuilder.ui.widgets

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatButton
import com.renlenor.mybuilder.data.managers.ThemeManager

/**
 * Button filled with the accent colour (or the colour given to setColor) that dims while pressed.
 */
open class TapButton : AppCompatButton {
    constructor(context: Context) : super(context) {
        setColor(ThemeManager.ACCENT_COLOR())
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setColor(ThemeManager.ACCENT_COLOR())
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setColor(ThemeManager.ACCENT_COLOR())
    }

    fun setColor(color: Int) {
        // Tinting keeps the button's background shape and ripple and only changes their colour.
        backgroundTintList = ColorStateList.valueOf(color)
    }

    /**
     * Color.parseColor throws IllegalArgumentException for a string it does not recognise.
     */
    fun setColor(color: String) {
        setColor(Color.parseColor(color))
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> alpha = PRESSED_ALPHA
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> alpha = 1f
        }
        // The superclass still runs, so clicks and ripple work as usual; only opacity is added.
        return super.onTouchEvent(event)
    }

    private companion object {
        const val PRESSED_ALPHA = 0.5f
    }
}
