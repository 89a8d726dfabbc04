/*
 * Fills the profile dashboard tile from one Dashboard as nine label/value rows in a fixed order.
 * setData clears the row container before adding rows, so a reused holder never keeps the rows of
 * an earlier bind.
 */
package com.renlenor.mybuilder.features.downline_reporting.viewholders

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.features.downline_reporting.models.mydailychoice.Dashboard

/**
 * The profile dashboard tile: name, rank, qualification, volumes and earnings.
 */
class DashboardViewHolder(v: View) : RecyclerView.ViewHolder(v) {
    private val tvTitle: TextView = v.findViewById(R.id.tv_title)
    private val rows: LinearLayout = v.findViewById(R.id.widget_rows)

    fun setData(title: String?, dashboard: Dashboard) {
        // Only a null title falls back to the dashboard name, then to "". An empty-string title is
        // kept as it is, so the tile shows a blank title.
        tvTitle.text = title ?: dashboard.name.orEmpty()
        // Holders are reused across binds, so without this the nine rows would be appended after
        // the previous ones.
        rows.removeAllViews()
        rows.addInfoRow(LocalizationManager.translate("Name"), dashboard.name)
        rows.addInfoRow(LocalizationManager.translate("Rank"), dashboard.rank)
        rows.addInfoRow(LocalizationManager.translate("Join date"), dashboard.joinDate)
        rows.addInfoRow(LocalizationManager.translate("Rank volume"), dashboard.rankVolume)
        rows.addInfoRow(LocalizationManager.translate("Total volume"), dashboard.totalVolume)
        // The "Next rank" row shows rankNextForVolume.
        rows.addInfoRow(LocalizationManager.translate("Next rank"), dashboard.rankNextForVolume)
        rows.addInfoRow(LocalizationManager.translate("Earnings this week"), dashboard.earningsWeek)
        rows.addInfoRow(LocalizationManager.translate("Earnings this month"), dashboard.earningsMonth)
        rows.addInfoRow(LocalizationManager.translate("Total earnings"), dashboard.earningsTotal)
    }
}
