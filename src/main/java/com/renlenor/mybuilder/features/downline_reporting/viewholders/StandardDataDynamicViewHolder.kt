/*
 * Flattens every page of a StandardDataDynamic into the tile's rows. Each page adds a heading row
 * with its grid title, then one row per grid cell. The CTAs of all pages are then gathered, in
 * page order, into the tile's button container.
 */
package com.renlenor.mybuilder.features.downline_reporting.viewholders

import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.features.downline_reporting.models.standard.data.StandardDataDynamic

/** The data tile: each page's grid title and its label/value pairs, then the pages' CTAs. */
class StandardDataDynamicViewHolder(v: View) : RecyclerView.ViewHolder(v) {
    private val rows: LinearLayout = v.findViewById(R.id.widget_rows)

    fun setData(title: String?, data: StandardDataDynamic) {
        // A null subtitle makes bindTileTitle hide the subtitle view.
        itemView.bindTileTitle(title, null)
        rows.removeAllViews()
        for (page in data.pagination) {
            // Null pages are skipped here, and filterNotNull skips them again when the CTAs are
            // gathered.
            if (page == null) continue
            rows.addInfoRow(page.gridTitle.orEmpty(), " ")
            for (cell in page.grid) {
                // A null cell gives an empty label and a null value.
                rows.addInfoRow(cell?.label.orEmpty(), cell?.content)
            }
        }
        itemView.bindTileCtas(data.pagination.filterNotNull().flatMap { it.cta })
    }
}
