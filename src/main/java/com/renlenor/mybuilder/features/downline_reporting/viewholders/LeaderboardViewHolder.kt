package com.renlenor.mybuilder.features.downline_reporting.viewholders

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.features.downline_reporting.adapters.LeaderboardAdapter
import com.renlenor.mybuilder.features.downline_reporting.models.mydailychoice.Leaderboard

/** The leaderboard tile: this month's leaders. */
class LeaderboardViewHolder(v: View) : RecyclerView.ViewHolder(v) {
    private val tvTitle: TextView = v.findViewById(R.id.tv_title)
    private val list: RecyclerView = v.findViewById(R.id.widget_list)

    fun setData(title: String?, item: Leaderboard) {
        tvTitle.text = title.orEmpty()
        list.layoutManager = LinearLayoutManager(itemView.context)
        // The tile shows the short list; its own "view all" row opens the full one.
        list.adapter = LeaderboardAdapter(item, false)
    }
}
