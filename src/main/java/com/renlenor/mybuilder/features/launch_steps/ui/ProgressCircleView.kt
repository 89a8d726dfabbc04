/*
 * A view that draws only a stroked ring. Each constructor sets up the paint from the theme accent
 * colour, onMeasure proposes a default size, and onDraw fits the ring into the area inside the
 * padding.
 */
package com.renlenor.mybuilder.features.launch_steps.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.renlenor.mybuilder.data.managers.ThemeManager

/**
 * The ring drawn behind a launch step's number, in the accent colour.
 */
class ProgressCircleView : View {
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
        paint.style = Paint.Style.STROKE
        // The 2dp stroke is converted to pixels, so at density 3 it is 6px.
        paint.strokeWidth = 2 * resources.displayMetrics.density
        // Color.parseColor throws IllegalArgumentException when ACCENT_COLOR() returns a string it
        // cannot parse.
        paint.color = Color.parseColor(ThemeManager.ACCENT_COLOR())
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // wrap_content gives a 32dp circle.
        val size = (32 * resources.displayMetrics.density).toInt()
        // resolveSize keeps the 32dp default unless the parent sets an exact size or a smaller
        // maximum.
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val w = (width - paddingLeft - paddingRight).toFloat()
        val h = (height - paddingTop - paddingBottom).toFloat()
        // A stroke is drawn half inside and half outside the radius, so subtracting its full width
        // keeps the ring in view. For example, a 96px area with a 6px stroke gives radius 45 and
        // an outer edge at 48.
        val radius = (Math.min(w, h) - paint.strokeWidth) / 2f
        canvas.drawCircle(paddingLeft + w / 2f, paddingTop + h / 2f, radius, paint)
    }
}
