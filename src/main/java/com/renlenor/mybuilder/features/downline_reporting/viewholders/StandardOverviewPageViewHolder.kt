/*
 * Fills an overview page card with an optional title, a grid of content/label cells and a row of
 * call-to-action buttons. A FlexboxLayout lays the grid out in rows of three, and each button
 * opens its cta through BusinessTileCtaHelper. Both containers are emptied before being rebuilt,
 * so rebinding a recycled holder replaces views instead of appending them. The divider is shown
 * only when at least one button exists.
 */
package com.renlenor.mybuilder.features.downline_reporting.viewholders

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayout
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.databinding.GridItemStandardOverviewBinding
import com.renlenor.mybuilder.databinding.ListItemWidgetStandardOverviewPageBinding
import com.renlenor.mybuilder.extensions.gone
import com.renlenor.mybuilder.extensions.hide
import com.renlenor.mybuilder.extensions.show
import com.renlenor.mybuilder.features.downline_reporting.models.standard.overview.StandardOverviewPagination
import com.renlenor.mybuilder.features.downline_reporting.utils.BusinessTileCtaHelper

/**
 * Widget ViewHolder.
 */
class StandardOverviewPageViewHolder(v: View) : RecyclerView.ViewHolder(v){

    private val binding = ListItemWidgetStandardOverviewPageBinding.bind(v)

    private val MAX_ITEM_PER_ROW = 3

    fun setData(overview: StandardOverviewPagination?) {
        // A null overview returns early and leaves the views as the previous bind set them.
        overview ?: return
        if(overview.gridTitle.isNullOrEmpty()) {
            binding.gridTitle.gone()
        }else {
            binding.gridTitle.show()
            binding.gridTitle.setText(overview.gridTitle)
        }

        val inflater = LayoutInflater.from(itemView.context)
        // Clearing first stops a recycled holder from accumulating cells from earlier binds.
        binding.gridFlexbox.removeAllViews()
        overview.grid.forEachIndexed { index, standardOverviewItem ->
            val item = GridItemStandardOverviewBinding.inflate(inflater,binding.gridFlexbox,false)
            val gridItem = item.root
            binding.gridFlexbox.addView(gridItem)

            item.contentTxt.setText(standardOverviewItem.content ?: "")
            item.labelTxt.setText(standardOverviewItem.label ?: "")

            // Indexes 0, 3, 6 and so on force a new row. For example, seven items give rows of 3,
            // 3 and 1.
            if(index % MAX_ITEM_PER_ROW == 0) {
                val lp = gridItem.layoutParams as FlexboxLayout.LayoutParams
                lp.isWrapBefore = true
                // The params are assigned back so the flexbox applies the wrap flag.
                gridItem.layoutParams = lp
            }
        }

        binding.ctaFlexbox.removeAllViews()
        overview.cta.forEach { cta ->
            val button = inflater.inflate(R.layout.cta_button_standard_overview,binding.ctaFlexbox,false) as TextView
            binding.ctaFlexbox.addView(button)
            button.setText(cta.label ?: "")
            // Each click lambda captures its own cta, so each button opens its own target.
            button.setOnClickListener {
                BusinessTileCtaHelper.openCta(itemView.context, cta)
            }
        }
        // The divider is hidden when there are no buttons, so an empty button row gets no
        // separator.
        if (overview.cta.size > 0) {
            binding.divider.show()
        } else {
            binding.divider.hide()
        }
    }
}
