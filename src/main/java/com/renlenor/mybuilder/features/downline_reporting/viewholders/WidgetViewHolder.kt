package com.renlenor.mybuilder.features.downline_reporting.viewholders

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renlenor.mybuilder.R

/**
 * The plain tile: a title over a list whose adapter holds the tile's sections (or none).
 */
class WidgetViewHolder(v: View) : RecyclerView.ViewHolder(v) {
    private val tvTitle: TextView = v.findViewById(R.id.tv_title)
    private val list: RecyclerView = v.findViewById(R.id.widget_list)

    fun init(title: String?, context: Context, adapter: RecyclerView.Adapter<*>?) {
        tvTitle.text = title.orEmpty()
        tvTitle.visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = adapter
    }
}

/** Adds one "label: value" line (just the value when label is empty) to a tile's rows; a null or empty value adds nothing. */
internal fun LinearLayout.addInfoRow(label: String, value: String?) {
    if (value.isNullOrEmpty()) return
    val row = TextView(context)
    row.text = if (label.isEmpty()) value else "$label: $value"
    addView(row)
}
