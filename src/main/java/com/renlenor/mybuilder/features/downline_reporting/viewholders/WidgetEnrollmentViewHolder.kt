package com.renlenor.mybuilder.features.downline_reporting.viewholders

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renlenor.mybuilder.R

/**
 * The new-enrollments tile: title, the first enrollments and a "view all" button the adapter shows
 * when there are more.
 */
class WidgetEnrollmentViewHolder(v: View) : RecyclerView.ViewHolder(v) {
    private val tvTitle: TextView = v.findViewById(R.id.tv_title)
    private val list: RecyclerView = v.findViewById(R.id.widget_list)
    val bAll: Button = v.findViewById(R.id.b_all)

    fun init(title: String?, context: Context, adapter: RecyclerView.Adapter<*>?) {
        tvTitle.text = title.orEmpty()
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = adapter
    }
}
