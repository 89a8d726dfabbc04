/*
 * Feeds the overview pager one page per entry of pages. Each page layout is inflated and its
 * entry, which may be null, is passed to StandardOverviewPageViewHolder.setData to draw. The page
 * count is the list size, so a null entry still takes a page.
 */
package com.renlenor.mybuilder.features.downline_reporting.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.features.downline_reporting.models.standard.overview.StandardOverviewPagination
import com.renlenor.mybuilder.features.downline_reporting.viewholders.StandardOverviewPageViewHolder

/**
 * The pages of the overview tile's pager: one page (grid of figures and CTA buttons) per
 * pagination entry.
 */
class StandardOverviewPageAdapter(private val pages: List<StandardOverviewPagination?>) :
    RecyclerView.Adapter<StandardOverviewPageViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StandardOverviewPageViewHolder {
        return StandardOverviewPageViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.list_item_widget_standard_overview_page, parent, false)
        )
    }

    /**
     * The entry is passed as is, null included; setData decides how to draw it.
     */
    override fun onBindViewHolder(holder: StandardOverviewPageViewHolder, position: Int) {
        holder.setData(pages[position])
    }

    override fun getItemCount() = pages.size
}
