package com.renlenor.mybuilder.ui.recycler

import android.content.Context
import android.database.Cursor
import android.database.DataSetObserver
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView adapter over a Cursor: one row per cursor row, ids from the _id column. Before a
 * row is bound the cursor is moved to its position; subclasses that add rows past the cursor's
 * end get the cursor as it is for those.
 */
abstract class CursorRecyclerViewAdapter<VH : RecyclerView.ViewHolder>(
    protected val context: Context?,
    cursor: Cursor?
) : RecyclerView.Adapter<VH>() {

    var cursor: Cursor? = cursor
        private set

    private var dataValid: Boolean = cursor != null
    private var rowIdColumn: Int = cursor?.getColumnIndex("_id") ?: -1

    private val dataSetObserver = object : DataSetObserver() {
        override fun onChanged() {
            dataValid = true
            notifyDataSetChanged()
        }

        override fun onInvalidated() {
            dataValid = false
            notifyDataSetChanged()
        }
    }

    init {
        cursor?.registerDataSetObserver(dataSetObserver)
        setHasStableIds(true)
    }

    abstract fun onBindViewHolder(viewHolder: VH, cursor: Cursor?)

    override fun getItemCount(): Int {
        val c = cursor
        return if (dataValid && c != null) c.count else 0
    }

    override fun getItemId(position: Int): Long {
        val c = cursor
        return if (dataValid && c != null && rowIdColumn >= 0 && c.moveToPosition(position)) {
            c.getLong(rowIdColumn)
        } else {
            // Rows without a cursor row (or without _id) get ids no cursor row has.
            -1L - position
        }
    }

    override fun onBindViewHolder(viewHolder: VH, position: Int) {
        check(dataValid) { "this should only be called when the cursor is valid" }
        cursor?.moveToPosition(position)
        onBindViewHolder(viewHolder, cursor)
    }
}
