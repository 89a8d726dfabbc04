package com.renlenor.mybuilder.features.downline_reporting.viewholders

import android.graphics.Typeface
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Content

/** One row of a dynamic table: one equal-width cell per content entry. */
class StandardRankAdvancementViewHolder(v: View) : RecyclerView.ViewHolder(v) {
    private val cells: LinearLayout = v.findViewById(R.id.row_cells)

    fun setData(content: List<Content?>?) {
        cells.fillCells(content.orEmpty().map { it?.value ?: it?.attributes?.text.orEmpty() }, false)
    }
}

/** Replaces the row's cells with one equal-width TextView per text. */
internal fun LinearLayout.fillCells(texts: List<String>, bold: Boolean) {
    removeAllViews()
    for (text in texts) {
        val cell = TextView(context)
        cell.text = text
        if (bold) cell.setTypeface(cell.typeface, Typeface.BOLD)
        addView(cell, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
    }
}
