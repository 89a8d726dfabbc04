package com.renlenor.mybuilder.features.downline_reporting.viewholders

import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.features.downline_reporting.models.Widget

/**
 * The graph tile: header and subtitle, the graph texts and one progress bar per graph
 * (completed / total, needed), then the link and CTA buttons.
 */
class StandardGraphDynamicViewHolder(v: View) : RecyclerView.ViewHolder(v) {
    private val rows: LinearLayout = v.findViewById(R.id.widget_rows)

    fun setData(widget: Widget) {
        val tile = widget.standardGraphDynamic.firstOrNull() ?: return
        itemView.bindTileTitle(tile.header ?: widget.title, tile.subtitle)
        rows.removeAllViews()
        rows.addInfoRow(tile.graphText.orEmpty(), tile.graphSubText)
        for (graph in tile.graphs) {
            if (graph == null) continue
            val value = listOfNotNull(graph.completed_value, graph.total_value).joinToString(" / ")
            rows.addProgressRow(graph.title, value, graph.progress)
            rows.addInfoRow(graph.subtitle.orEmpty(), graph.needed_value)
        }
        itemView.bindTileCtas(listOfNotNull(tile.link) + tile.cta)
    }
}
