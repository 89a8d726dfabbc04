/*
 * Gives the text the theme's category text colour in every constructor, so views built in code or
 * from a layout both start in it; a later setTextColor replaces it.
 */
package com.renlenor.mybuilder.ui.widgets

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.renlenor.mybuilder.data.managers.ThemeManager

/**
 * Text in the theme's category text colour.
 */
class ColoredText : AppCompatTextView {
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
        // Color.parseColor throws IllegalArgumentException if the theme string is not a colour it
        // recognises, so construction would fail.
        setTextColor(Color.parseColor(ThemeManager.CATEGORY_TEXT()))
    }
}
