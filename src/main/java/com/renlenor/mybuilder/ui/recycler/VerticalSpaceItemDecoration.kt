/*
 * Adds fixed vertical spacing between RecyclerView rows.
 */
package com.renlenor.mybuilder.ui.recycler

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Leaves verticalSpaceHeight pixels of space under every row but the last.
 */
class VerticalSpaceItemDecoration(private val verticalSpaceHeight: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // The count comes from the adapter, not the layout state. With no adapter the count is 0,
        // so count - 1 is -1 and every row with a position gets the space.
        val count = parent.adapter?.itemCount ?: 0
        if (position != RecyclerView.NO_POSITION && position != count - 1) {
            outRect.bottom = verticalSpaceHeight
        }
    }
}
