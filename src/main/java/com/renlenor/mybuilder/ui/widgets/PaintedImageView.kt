/*
 * Tints the image in the theme's title text colour, set once in each constructor, so icons match
 * the surrounding titles.
 */
package com.renlenor.mybuilder.ui.widgets

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.renlenor.mybuilder.data.managers.ThemeManager

/**
 * Image (icon) painted in the theme's title text colour.
 */
class PaintedImageView : AppCompatImageView {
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
        // SRC_IN keeps the image's alpha and replaces its colour, so transparent areas stay clear
        // and every visible pixel takes the single title colour.
        setColorFilter(Color.parseColor(ThemeManager.TITLE_TEXT()), PorterDuff.Mode.SRC_IN)
    }
}
