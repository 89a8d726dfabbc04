package com.renlenor.mybuilder.ui.widgets

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.MotionEvent
import com.google.android.material.button.MaterialButton
import com.renlenor.mybuilder.data.managers.ThemeManager

/**
 * Material button filled with the accent colour (or the colour given to setColor) that dims while
 * pressed. A button given a style in its layout keeps that style's fill until setColor is called.
 */
open class TapMaterialButton : MaterialButton {
    constructor(context: Context) : super(context) {
        setColor(ThemeManager.ACCENT_COLOR())
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        if (attrs.styleAttribute == 0) setColor(ThemeManager.ACCENT_COLOR())
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        if (attrs.styleAttribute == 0) setColor(ThemeManager.ACCENT_COLOR())
    }

    fun setColor(color: Int) {
        backgroundTintList = ColorStateList.valueOf(color)
    }

    fun setColor(color: String) {
        setColor(Color.parseColor(color))
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> alpha = 0.5f
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> alpha = 1f
        }
        return super.onTouchEvent(event)
    }
}
