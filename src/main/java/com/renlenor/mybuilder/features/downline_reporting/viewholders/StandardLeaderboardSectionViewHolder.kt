package com.renlenor.mybuilder.features.downline_reporting.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.renlenor.mybuilder.features.downline_reporting.activities.StandardLeaderboardViewAllActivity
import com.renlenor.mybuilder.features.downline_reporting.models.Widget

/** The dynamic leaderboard tile: the first board page as a table, the user's row highlighted. */
class StandardLeaderboardSectionViewHolder(v: View) : RecyclerView.ViewHolder(v) {

    fun setData(widget: Widget) {
        val leaderboard = widget.standardLeaderboardDynamic.firstOrNull()
        val pagination = leaderboard?.pagination?.firstOrNull()
        itemView.bindStandardTable(widget.title, pagination, pagination?.cta.orEmpty(), StandardLeaderboardViewAllActivity::class.java)
    }
}
