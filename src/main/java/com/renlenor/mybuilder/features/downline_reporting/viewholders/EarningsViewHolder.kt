/*
 * Shows the weekly, monthly and total earnings of a Dashboard as three rows, clearing the old rows
 * first. No other field of the Dashboard is read.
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

/** The earnings tile: weekly, monthly and total earnings. */
class EarningsViewHolder(v: View) : RecyclerView.ViewHolder(v) {
    private val tvTitle: TextView = v.findViewById(R.id.tv_title)
    private val rows: LinearLayout = v.findViewById(R.id.widget_rows)

    fun setData(title: String?, earnings: Dashboard) {
        tvTitle.text = title.orEmpty()
        // Clears the rows so that a reused holder does not stack a second set of three rows.
        rows.removeAllViews()
        rows.addInfoRow(LocalizationManager.translate("This week"), earnings.earningsWeek)
        rows.addInfoRow(LocalizationManager.translate("This month"), earnings.earningsMonth)
        rows.addInfoRow(LocalizationManager.translate("Total"), earnings.earningsTotal)
    }
}
