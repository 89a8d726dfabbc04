/*
 * Paints the layout's background in the theme's app background colour when it is constructed; a
 * later setBackground call replaces it.
 */
package com.renlenor.mybuilder.ui.widgets

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.RelativeLayout
import com.renlenor.mybuilder.data.managers.ThemeManager

/**
 * RelativeLayout on the theme's app background colour.
 */
class StyledRelativeLayout : RelativeLayout {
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
        // The background is set once, so the colour is not updated if the theme changes after the
        // view exists.
        setBackgroundColor(Color.parseColor(ThemeManager.APP_BACKGROUND()))
    }
}
