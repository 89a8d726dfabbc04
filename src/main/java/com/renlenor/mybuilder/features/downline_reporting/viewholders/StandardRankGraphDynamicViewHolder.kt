/*
 * Binds the rank graph tile from the first StandardRankGraphDynamic entry. The current rank
 * becomes the subtitle, and the next rank's requirements become progress rows under a "Next rank"
 * line. The rows are rebuilt on each bind.
 */
package com.renlenor.mybuilder.features.downline_reporting.viewholders

import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.features.downline_reporting.models.Widget

/**
 * The rank graph tile: the current rank, then the requirements of the next rank (the one after
 * the current rank id, else the first) as progress bars.
 */
class StandardRankGraphDynamicViewHolder(v: View) : RecyclerView.ViewHolder(v) {
    private val rows: LinearLayout = v.findViewById(R.id.widget_rows)

    fun setData(widget: Widget) {
        // With no tile data it returns before anything is cleared, so the views keep what an
        // earlier bind put there.
        val tile = widget.standardRankGraphDynamic.firstOrNull() ?: return
        itemView.bindTileTitle(widget.title, tile.current_rank?.let { LocalizationManager.translate(itemView.context.getString(R.string.current_rank)) + ": " + it })
        rows.removeAllViews()
        val ranks = tile.ranks.filterNotNull()
        // Ids are compared as strings. No match gives -1, so current + 1 is 0 and the first rank
        // is chosen.
        val current = ranks.indexOfFirst { it.id.toString() == tile.current_rank_id }
        val next = ranks.getOrNull(current + 1) ?: ranks.firstOrNull() ?: return
        rows.addInfoRow(LocalizationManager.translate("Next rank"), next.title)
        for (requirement in next.requirements) {
            if (requirement == null) continue
            rows.addProgressRow(requirement.title, requirement.content, requirement.progress)
        }
        itemView.bindTileCtas(emptyList())
    }
}
