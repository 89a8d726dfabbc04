/*
 * Draws a divider under people-list rows. getItemOffsets leaves the drawable's intrinsic height
 * under each row, and onDraw paints the drawable into that gap. Both use the same position test,
 * so the space and the drawing stay in step.
 */
package com.renlenor.mybuilder.ui

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws the divider drawable under every row of the people list except the last, across the
 * list's padded width. A null drawable draws nothing.
 */
class PeopleDividerItemDecoration(private val divider: Drawable?) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val d = divider ?: return
        val position = parent.getChildAdapterPosition(view)
        // With 5 items, positions 0 to 3 get a gap and position 4 gets none. A view with
        // NO_POSITION, such as a row being removed, gets none either.
        if (position != RecyclerView.NO_POSITION && position < state.itemCount - 1) {
            outRect.bottom = d.intrinsicHeight
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val d = divider ?: return
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION || position >= state.itemCount - 1) continue
            val params = child.layoutParams as RecyclerView.LayoutParams
            // Adding translationY makes the divider follow its row while an item animation moves
            // that row.
            val top = child.bottom + params.bottomMargin + Math.round(child.translationY)
            d.setBounds(left, top, right, top + d.intrinsicHeight)
            d.draw(c)
        }
    }
}
