package com.renlenor.mybuilder.features.downline_reporting.viewholders

import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Content

/**
 * One row of the leaderboard / personally-enrolled table. The highlighted row (the signed-in
 * user's) is drawn bold on the light-gray background; in the full list the other rows alternate
 * white and gray.
 */
class StandardPersonallyEnrolledViewHolder(v: View) : RecyclerView.ViewHolder(v) {
    private val cells: LinearLayout = v.findViewById(R.id.row_cells)

    fun setData(content: List<Content?>?, highlighted: Boolean, full: Boolean = false) {
        cells.fillCells(content.orEmpty().map { it?.value ?: it?.attributes?.text.orEmpty() }, highlighted)
        itemView.setBackgroundResource(
            if (highlighted || (full && bindingAdapterPosition % 2 == 0)) R.color.gray_light_non_transparent
            else R.color.white
        )
    }
}
