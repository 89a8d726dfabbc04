package com.renlenor.mybuilder.ui.widgets

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.widget.Switch
import com.renlenor.mybuilder.data.managers.ThemeManager

/**
 * Switch whose label is painted in the theme's title text colour and whose thumb and track take
 * the accent colour when checked (light gray thumb and gray track when not).
 */
class PaintedSwitch : Switch {
    constructor(context: Context) : super(context) {
        setThisStyle()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setThisStyle()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setThisStyle()
    }

    private fun setThisStyle() {
        setTextColor(Color.parseColor(ThemeManager.TITLE_TEXT()))
        val accent = Color.parseColor(ThemeManager.ACCENT_COLOR())
        val states = arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf())
        thumbTintList = ColorStateList(states, intArrayOf(accent, Color.argb(255, 236, 236, 236)))
        trackTintList = ColorStateList(states, intArrayOf(accent, Color.argb(255, 158, 158, 158)))
    }
}
