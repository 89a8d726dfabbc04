/*
 * Tints an image with the theme's accent colour. Every constructor applies the tint once, and the
 * colour is read from ThemeManager when the view is created.
 */
package com.renlenor.mybuilder.ui.widgets

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.renlenor.mybuilder.data.managers.ThemeManager

/**
 * Image (icon) tinted with the accent colour.
 */
class AccentedImage : AppCompatImageView {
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
        // SRC_ATOP paints the accent colour only over the image's drawn pixels, so the icon's
        // shape is kept. A colour string that Color.parseColor cannot read throws
        // IllegalArgumentException.
        setColorFilter(Color.parseColor(ThemeManager.ACCENT_COLOR()), PorterDuff.Mode.SRC_ATOP)
    }
}
