/*
 * Shows text in the theme's accent colour. Every constructor reads that colour from ThemeManager
 * when the view is created. Callers can replace the colour afterwards through setColor.
 */
package com.renlenor.mybuilder.ui.widgets

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.renlenor.mybuilder.data.managers.ThemeManager

/**
 * Text in the accent colour (or the colour given to setColor).
 */
class AccentedText : AppCompatTextView {
    constructor(context: Context) : super(context) {
        setColor(ThemeManager.ACCENT_COLOR())
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setColor(ThemeManager.ACCENT_COLOR())
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setColor(ThemeManager.ACCENT_COLOR())
    }

    /**
     * The colour must be a string that Color.parseColor accepts, such as "#RRGGBB". Any other
     * string throws IllegalArgumentException.
     */
    fun setColor(color: String) {
        setTextColor(Color.parseColor(color))
    }
}
