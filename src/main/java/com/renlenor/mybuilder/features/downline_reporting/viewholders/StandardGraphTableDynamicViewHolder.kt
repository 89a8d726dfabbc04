/*
 * Renders only the first graph-table entry of a Widget. The method sets the title and subtitle,
 * adds one progress row per graph, then adds an optional table (a header row and one row per table
 * row) and finally the link and CTA buttons. Rows are cleared before the graphs are added.
 */
package com.renlenor.mybuilder.features.downline_reporting.viewholders

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.features.downline_reporting.models.Widget

/** The graph-and-table tile: the graphs as progress bars, then the table, link and CTAs. */
class StandardGraphTableDynamicViewHolder(v: View) : RecyclerView.ViewHolder(v) {
    private val rows: LinearLayout = v.findViewById(R.id.widget_rows)

    fun setData(widget: Widget) {
        // An empty standardGraphTableDynamic list makes the method return before anything is
        // bound.
        val tile = widget.standardGraphTableDynamic.firstOrNull() ?: return
        // The tile's own header takes precedence over the widget title.
        itemView.bindTileTitle(tile.header ?: widget.title, tile.subtitle)
        rows.removeAllViews()
        for (graph in tile.graphs) {
            if (graph == null) continue
            // completed_value 3 and total_value 5 give "3 / 5". A missing total gives "3".
            val value = listOfNotNull(graph.completed_value, graph.total_value).joinToString(" / ")
            // addProgressRow clamps the progress to 0–100 before setting the bar.
            rows.addProgressRow(graph.title, value, graph.progress)
        }
        tile.tableContent?.let { table ->
            val inflater = LayoutInflater.from(itemView.context)
            // The header row uses the title layout and passes true to fillCells.
            val header = inflater.inflate(R.layout.grid_item_standard_order_history_title, rows, false)
            header.findViewById<LinearLayout>(R.id.row_cells).fillCells(table.headers.map { it?.label.orEmpty() }, true)
            rows.addView(header)
            for (row in table.rows) {
                if (row == null) continue
                val line = inflater.inflate(R.layout.grid_item_standard_order_history, rows, false)
                line.findViewById<LinearLayout>(R.id.row_cells)
                    .fillCells(row.content.map { it?.value ?: it?.attributes?.text.orEmpty() }, row.isHighlighted)
                rows.addView(line)
            }
        }
        // The link button, when present, comes before the CTAs. A null link is dropped by
        // listOfNotNull.
        itemView.bindTileCtas(listOfNotNull(tile.link) + tile.cta)
    }
}
