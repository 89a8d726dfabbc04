package com.renlenor.mybuilder.features.people_feed

import androidx.recyclerview.widget.RecyclerView
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration

/**
 * Drops the sticky header decoration's cached headers whenever the adapter's data changes, so
 * headers are rebuilt for the new rows.
 */
class DecorationDataObserver(private val decoration: StickyRecyclerHeadersDecoration) :
    RecyclerView.AdapterDataObserver() {

    override fun onChanged() {
        decoration.invalidateHeaders()
    }

    override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
        decoration.invalidateHeaders()
    }

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        decoration.invalidateHeaders()
    }

    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
        decoration.invalidateHeaders()
    }

    override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
        decoration.invalidateHeaders()
    }
}
