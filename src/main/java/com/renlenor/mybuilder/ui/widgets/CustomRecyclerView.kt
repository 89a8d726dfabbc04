/*
 * A RecyclerView that pairs itself with an optional empty-state view and shows only one of the
 * two. Its observer is moved to whichever adapter setAdapter installs. Every data-change callback
 * recomputes which view is visible, and so does setEmptyView.
 */
package com.renlenor.mybuilder.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class CustomRecyclerView : RecyclerView {
    private var mEmptyView: View? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    /**
     * Each callback forwards to super and then recomputes visibility, so inserts, removals, moves
     * and full changes all keep the empty view in sync.
     */
    internal val observer: AdapterDataObserver = object : AdapterDataObserver() {
        override fun onChanged() {
            super.onChanged()
            initEmptyView()
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            super.onItemRangeInserted(positionStart, itemCount)
            initEmptyView()
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            super.onItemRangeRemoved(positionStart, itemCount)
            initEmptyView()
        }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
            super.onItemRangeChanged(positionStart, itemCount)
            initEmptyView()
        }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
            super.onItemRangeChanged(positionStart, itemCount, payload)
            initEmptyView()
        }

        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
            super.onItemRangeMoved(fromPosition, toPosition, itemCount)
            initEmptyView()
        }
    }

    private fun initEmptyView() {
        mEmptyView?.apply {
            // With no adapter or zero items, the empty view shows and the list is hidden; with one
            // or more items, it is the other way round. If no empty view is set, nothing changes.
            visibility = if (adapter != null && adapter!!.itemCount != 0) View.GONE else View.VISIBLE
            this@CustomRecyclerView.visibility = if (adapter != null && adapter!!.itemCount != 0) View.VISIBLE else View.GONE
        }
    }

    override fun setAdapter(adapter: Adapter<*>?) {
        val oldAdapter: Adapter<*>? = getAdapter()
        // Visibility is not recomputed here; it updates on the next data notification or the next
        // setEmptyView call.
        super.setAdapter(adapter)
        // Unregistering before registering matters when the same adapter is set again, because
        // registering an observer that is still attached makes the adapter throw.
        oldAdapter?.unregisterAdapterDataObserver(observer)
        adapter?.registerAdapterDataObserver(observer)
    }

    fun setEmptyView(view: View) {
        this.mEmptyView = view
        initEmptyView()
    }
}
