package com.renlenor.mybuilder.features.downline_reporting.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.renlenor.mybuilder.features.downline_reporting.activities.StandardPersonallyEnrolledViewAllActivity
import com.renlenor.mybuilder.features.downline_reporting.models.standard.earnings.StandardEarnings

/**
 * The dynamic earnings tile. It shares the personally-enrolled layout and table, so its
 * "view all" opens the same full-table screen.
 */
class StandardEarningsSectionViewHolder(v: View) : RecyclerView.ViewHolder(v) {

    fun setData(earnings: StandardEarnings, title: String) {
        val pagination = earnings.pagination.firstOrNull()
        itemView.bindStandardTable(title, pagination, earnings.cta, StandardPersonallyEnrolledViewAllActivity::class.java)
    }
}
