/*
 * Shows a vertical line over the timeline that follows the user's finger and can also glide to a
 * position set in code. Touches set position directly and report it through onDragListener.
 * animatePosition animates position without reporting it. onDraw reads position on each frame.
 */
package com.renlenor.mybuilder.ui.widgets

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * A vertical marker over the video timeline that the user drags. onDragListener gets the marker's
 * x offset in px (0..width); animatePosition moves the marker without calling it.
 */
class ScrubberView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    /**
     * Receives the clamped x in pixels on every down and move event.
     */
    var onDragListener: ((Float) -> Unit)? = null

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
    }
    /**
     * x of the marker in pixels, shared by touch handling, the animator and onDraw.
     */
    private var position = 0f
    /**
     * Kept so a new animation or a touch can cancel the running one.
     */
    private var animator: ValueAnimator? = null

    fun setColor(color: Int) {
        paint.color = color
        invalidate()
    }

    fun animatePosition(x: Int) {
        animator?.cancel()
        // The target is clamped to the current width; before layout, width is 0, so any target
        // animates to 0.
        animator = ValueAnimator.ofFloat(position, x.toFloat().coerceIn(0f, width.toFloat())).apply {
            addUpdateListener {
                position = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                // Stops a scrolling parent from taking over the gesture partway through a drag.
                parent?.requestDisallowInterceptTouchEvent(true)
                // Without cancelling, a running animation would keep overwriting the finger's
                // position.
                animator?.cancel()
                position = event.x.coerceIn(0f, width.toFloat())
                invalidate()
                onDragListener?.invoke(position)
                // Returning true on down is what makes the view receive the following move events.
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Lets the parent intercept touches again once the drag ends.
                parent?.requestDisallowInterceptTouchEvent(false)
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The 3dp stroke width is set on every draw.
        val stroke = resources.displayMetrics.density * 3
        paint.strokeWidth = stroke
        // Clamping to half a stroke keeps the whole line visible at either edge. coerceAtLeast
        // guards views narrower than the stroke, where coerceIn would otherwise get a maximum
        // below its minimum: width 1 with a 6px stroke raises the maximum from -2 to 3.
        val x = position.coerceIn(stroke / 2, (width - stroke / 2).coerceAtLeast(stroke / 2))
        canvas.drawLine(x, 0f, x, height.toFloat(), paint)
    }
}
