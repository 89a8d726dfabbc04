package com.renlenor.mybuilder.features.downline_reporting.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.renlenor.mybuilder.features.downline_reporting.activities.StandardOrderHistoryViewAllActivity
import com.renlenor.mybuilder.features.downline_reporting.models.Widget
import com.renlenor.mybuilder.features.downline_reporting.models.standard.orderhistory.StandardOrderHistory

/** The dynamic order-history tile: the first page of orders as a table, "view all" and CTAs. */
class StandardOrderHistorySectionViewHolder(v: View) : RecyclerView.ViewHolder(v) {

    fun setData(widget: Widget, orderHistory: StandardOrderHistory) {
        val pagination = orderHistory.pagination.firstOrNull()
        itemView.bindStandardTable(widget.title, pagination, orderHistory.cta, StandardOrderHistoryViewAllActivity::class.java)
    }
}
