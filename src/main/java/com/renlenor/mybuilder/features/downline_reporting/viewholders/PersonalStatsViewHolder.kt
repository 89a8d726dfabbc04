/*
 * Fills the personal stats tile from a Dashboard with six rows: rank, BV, rank volume, total
 * volume, and the current and next-rank personally enrolled counts. Old rows are cleared first.
 */
package com.renlenor.mybuilder.features.downline_reporting.viewholders

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.features.downline_reporting.models.mydailychoice.Dashboard

/** The personal stats tile (the dashboard entry): rank, volumes and personal enrollments. */
class PersonalStatsViewHolder(v: View) : RecyclerView.ViewHolder(v) {
    private val tvTitle: TextView = v.findViewById(R.id.tv_title)
    private val rows: LinearLayout = v.findViewById(R.id.widget_rows)

    fun setData(title: String?, stats: Dashboard) {
        // Unlike DashboardViewHolder, a null title does not fall back to the dashboard name. It
        // becomes "".
        tvTitle.text = title.orEmpty()
        rows.removeAllViews()
        rows.addInfoRow(LocalizationManager.translate("Rank"), stats.rank)
        // The value comes from the Dashboard's bV field.
        rows.addInfoRow(LocalizationManager.translate("BV"), stats.bV)
        rows.addInfoRow(LocalizationManager.translate("Rank volume"), stats.rankVolume)
        rows.addInfoRow(LocalizationManager.translate("Total volume"), stats.totalVolume)
        rows.addInfoRow(LocalizationManager.translate("Personally enrolled"), stats.rankPersonalEnrolled)
        // This row shows rankNextPersonalEnrolled next to the current count from the row above.
        rows.addInfoRow(LocalizationManager.translate("Next rank personally enrolled"), stats.rankNextPersonalEnrolled)
    }
}
