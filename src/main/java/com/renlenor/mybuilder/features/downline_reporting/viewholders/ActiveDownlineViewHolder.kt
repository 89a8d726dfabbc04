package com.renlenor.mybuilder.features.downline_reporting.viewholders

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.features.downline_reporting.adapters.ActiveDownlineAdapter
import com.renlenor.mybuilder.features.downline_reporting.models.o2connection.ActiveDownline

/** The active downline tile: the latest enrolled users. */
class ActiveDownlineViewHolder(v: View) : RecyclerView.ViewHolder(v) {
    private val tvTitle: TextView = v.findViewById(R.id.tv_title)
    private val list: RecyclerView = v.findViewById(R.id.widget_list)

    fun setData(title: String?, item: ActiveDownline) {
        tvTitle.text = title.orEmpty()
        list.layoutManager = LinearLayoutManager(itemView.context)
        // The tile shows the short list; its own "view all" row opens the full one.
        list.adapter = ActiveDownlineAdapter(item, false)
    }
}
