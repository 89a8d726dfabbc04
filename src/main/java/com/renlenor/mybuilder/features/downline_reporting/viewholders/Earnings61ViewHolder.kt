/*
 * Lists the commission periods of an Earnings61, one row per period, with the period as the label
 * and its total and currency code as the value.
 */
package com.renlenor.mybuilder.features.downline_reporting.viewholders

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.features.downline_reporting.models.earnings.Earnings61

/** The earnings tile (commission periods): one line per period with its total. */
class Earnings61ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
    private val tvTitle: TextView = v.findViewById(R.id.tv_title)
    private val rows: LinearLayout = v.findViewById(R.id.widget_rows)

    fun setData(title: String?, earnings: Earnings61) {
        tvTitle.text = title.orEmpty()
        rows.removeAllViews()
        // A null commissions object or a null commissionResponse list gives no rows, because both
        // cases reach orEmpty.
        for (commission in earnings.commissions?.commissionResponse.orEmpty()) {
            // listOfNotNull drops whichever part is missing. "120.50" and "USD" give "120.50 USD",
            // and a missing code gives "120.50".
            val total = listOfNotNull(commission.commissionTotal, commission.currencyCode).joinToString(" ")
            // The label prefers periodDescription, then week, then "".
            rows.addInfoRow(commission.periodDescription ?: commission.week.orEmpty(), total)
        }
    }
}
