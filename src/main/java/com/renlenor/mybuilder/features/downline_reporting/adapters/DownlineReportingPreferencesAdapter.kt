/*
 * Backs the reordering and show/hide screen for Business tiles. Both edits change items directly:
 * a switch calls setEnabled on its Widget, and a drag step swaps two entries of the list. So the
 * caller reads the final order and visibility from items itself. Dragging starts when the handle
 * is touched and goes through the DragAndDropListener. The list is also told onFinishDrag after
 * each successful move.
 */
package com.renlenor.mybuilder.features.downline_reporting.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.features.downline_reporting.models.Widget
import com.renlenor.mybuilder.interfaces.DragAndDropListener
import com.renlenor.mybuilder.ui.DragAndDropAdapter
import java.util.Collections

/**
 * The Business tab's edit screen: one row per tile with its switch (shown or hidden) and a handle
 * that starts a drag to reorder. items is the list in its current order.
 */
class DownlineReportingPreferencesAdapter(
    val items: MutableList<Widget>,
    private val listener: DragAndDropListener
) : RecyclerView.Adapter<DownlineReportingPreferencesAdapter.PreferenceViewHolder>(), DragAndDropAdapter {

    class PreferenceViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val handle: ImageView = v.findViewById(R.id.preference_handle)
        val title: TextView = v.findViewById(R.id.preference_title)
        val enabled: SwitchCompat = v.findViewById(R.id.preference_enabled)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PreferenceViewHolder {
        return PreferenceViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.list_item_downline_reporting_preference, parent, false)
        )
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(holder: PreferenceViewHolder, position: Int) {
        val widget = items[position]
        // A missing title shows as empty text.
        holder.title.text = widget.title.orEmpty()
        // The listener is cleared before the state is set so a recycled row does not report it.
        holder.enabled.setOnCheckedChangeListener(null)
        holder.enabled.isChecked = widget.isEnabled
        // The checked state is written straight into the Widget, so items carries it and there is
        // no separate state to copy back.
        holder.enabled.setOnCheckedChangeListener { _, checked -> widget.setEnabled(checked) }
        // A drag starts on touch-down on the handle, with no long press. Returning false leaves
        // the event unconsumed for the view's other handlers.
        holder.handle.setOnTouchListener { _, event ->
            if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                listener.onStartDrag(holder)
            }
            false
        }
    }

    override fun getItemCount() = items.size

    /**
     * Out-of-range positions, including -1, are refused with false and nothing changes.
     */
    override fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
        if (fromPosition < 0 || toPosition < 0 || fromPosition >= items.size || toPosition >= items.size) return false
        // A swap, not a remove-and-insert, so each step moves one place. Dragging row 1 down past
        // row 2 swaps entries 1 and 2, and a longer drag arrives as several such steps.
        Collections.swap(items, fromPosition, toPosition)
        notifyItemMoved(fromPosition, toPosition)
        // Called after every single step, not once when the finger lifts.
        listener.onFinishDrag()
        return true
    }
}
