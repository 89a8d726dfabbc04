package com.renlenor.mybuilder.features.downline_reporting.viewholders

import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Header

/** The header row of a dynamic table: the column labels in bold. */
class StandardRankAdvancementTitleViewHolder(v: View) : RecyclerView.ViewHolder(v) {
    private val cells: LinearLayout = v.findViewById(R.id.row_cells)

    fun setData(headers: List<Header?>?) {
        cells.fillCells(headers.orEmpty().map { it?.label.orEmpty() }, true)
    }
}
