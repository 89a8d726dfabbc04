package com.renlenor.mybuilder.ui.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.renlenor.mybuilder.data.managers.ThemeManager

/**
 * The menu bar's search button: a magnifying glass drawn in the accent colour.
 */
class SearchIcon : View {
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
        paint.strokeCap = Paint.Cap.ROUND
        paint.strokeWidth = 2 * resources.displayMetrics.density
        paint.color = Color.parseColor(ThemeManager.ACCENT_COLOR())
        isClickable = true
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // wrap_content gives a 48dp touch target.
        val size = (48 * resources.displayMetrics.density).toInt()
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val w = (width - paddingLeft - paddingRight).toFloat()
        val h = (height - paddingTop - paddingBottom).toFloat()
        // The glass fills the middle half of the view: a lens in the upper left, the handle
        // running to the lower right.
        val side = Math.min(w, h) / 2f
        val left = paddingLeft + (w - side) / 2f
        val top = paddingTop + (h - side) / 2f
        val radius = side * 0.36f
        val cx = left + radius + paint.strokeWidth / 2f
        val cy = top + radius + paint.strokeWidth / 2f
        canvas.drawCircle(cx, cy, radius, paint)
        val offset = (radius / Math.sqrt(2.0)).toFloat()
        canvas.drawLine(cx + offset, cy + offset, left + side, top + side, paint)
    }
}
