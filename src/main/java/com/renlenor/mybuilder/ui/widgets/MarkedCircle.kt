/*
 * Draws a filled accent-coloured dot. The colour is set once in the constructors, onMeasure asks
 * for 8dp with wrap_content, and onDraw centres the largest circle that fits inside the padding.
 */
package com.renlenor.mybuilder.ui.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.renlenor.mybuilder.data.managers.ThemeManager

/**
 * A filled dot in the accent colour that marks an item (for example a new asset).
 */
class MarkedCircle : View {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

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
        paint.style = Paint.Style.FILL
        // The colour is read from the theme only at construction, so a view already built keeps
        // its colour if the theme changes.
        paint.color = Color.parseColor(ThemeManager.ACCENT_COLOR())
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // wrap_content gives an 8dp dot.
        val size = (8 * resources.displayMetrics.density).toInt()
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val w = (width - paddingLeft - paddingRight).toFloat()
        val h = (height - paddingTop - paddingBottom).toFloat()
        // Using half of the smaller padded side keeps the dot round in a non-square view; 20 by 12
        // px of content gives a radius of 6 centred in it.
        val radius = Math.min(w, h) / 2f
        canvas.drawCircle(paddingLeft + w / 2f, paddingTop + h / 2f, radius, paint)
    }
}
