/*
 * Binds an extended rank-advancement tile that can show any rank in the tile's list and lists
 * call-to-action buttons. setData stores the tile in mItem and renders the rank whose rankId
 * equals currentRankId. It then rebuilds the CTA buttons. showRank draws the title, top rows,
 * progress, table and award for one rank. Its row-click callback reads mItem to re-render with the
 * rank at the clicked position, so mItem must be set before any rank is shown.
 */
package com.renlenor.mybuilder.features.downline_reporting.viewholders

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.data.managers.ThemeManager
import com.renlenor.mybuilder.databinding.ListItemWidgetStandardRankAdvancementExtendedDynamicBinding
import com.renlenor.mybuilder.extensions.hide
import com.renlenor.mybuilder.extensions.show
import com.renlenor.mybuilder.extensions.toStringDefaultEmpty
import com.renlenor.mybuilder.features.downline_reporting.adapters.StandardRankAdvancementExtendedDynamicAdapter
import com.renlenor.mybuilder.features.downline_reporting.adapters.StandardTopRowsAdapter
import com.renlenor.mybuilder.features.downline_reporting.models.standard.rankadvance.RankExtended
import com.renlenor.mybuilder.features.downline_reporting.models.standard.rankadvance.StandardRankAdvancementExtendedDynamic
import com.renlenor.mybuilder.features.downline_reporting.utils.BusinessTileCtaHelper

class StandardRankAdvancementExtendedDynamicSectionViewHolder(v: View) : RecyclerView.ViewHolder(v) {

    /**
     * The last bound tile. showRank's click callback and getRankList read it to find every rank.
     */
    var mItem: StandardRankAdvancementExtendedDynamic? = null

    /**
     * Supplies the title of each rank, in list order, to the top-rows adapter.
     */
    private fun getRankList(): List<String>? {
        return mItem?.ranks?.map { it.rankTitle!! }
    }

    val binding = ListItemWidgetStandardRankAdvancementExtendedDynamicBinding.bind(v)

    fun setData(tile: StandardRankAdvancementExtendedDynamic) {
        mItem = tile
        val inflater = LayoutInflater.from(itemView.context)
        // When no rank matches currentRankId, showRank is skipped. The rank views then keep
        // whatever a previous bind put there.
        val currentRankExtended = tile.ranks.firstOrNull { it.rankId == tile.currentRankId }
        if (currentRankExtended != null) {
            showRank(currentRankExtended)
        }

        // Cta dynamic buttons
        with(binding) {
            // Old buttons are removed first because the flexbox lives on across recycling. Without
            // this, each bind would add buttons on top of the ones already there.
            ctaFlexbox.removeAllViews()
            tile.cta.forEach { cta ->
                val tv: TextView = inflater.inflate(R.layout.cta_button_standard_overview, ctaFlexbox, false) as TextView
                ctaFlexbox.addView(tv)
                tv.text = cta.label.toStringDefaultEmpty()
                tv.setOnClickListener {
                    BusinessTileCtaHelper.openCta(itemView.context, cta)
                }
            }
            // The divider shows only when at least one CTA exists.
            if (tile.cta.size > 0) divider.show() else divider.hide()
        }

    }

    private fun showRank(rank: RankExtended) {
        with(binding) {
            tileTitle.text = rank.tileTitle
            // A selection in the top rows swaps the whole tile to the rank at that position in
            // mItem.ranks. The adapter is nulled first, and then showRank sets a new one.
            rvTopRows.adapter = StandardTopRowsAdapter(rank.rows, getRankList()!!) { position ->
                //WHEN RANK CHANGE HERE
                binding.rvTopRows.adapter = null
                mItem?.let {
                    showRank(it.ranks[position]!!)
                }
            }

            try {
                // The progress value is multiplied by 100 and used for both the bar and the label.
                // The label puts a percent sign and the translated step-complete text after the
                // number.
                val percent = rank.rankProgress * 100
                progressBar.setProgressValue(percent)
                progressBar.text = "$percent% ${
                    LocalizationManager.translate(
                            progressBar.context?.resources?.getString(
                                    R.string.step_complete
                            )
                    )
                }"
            } catch (e: NumberFormatException) {
                e.printStackTrace()
            }

            // The table adapter is replaced only when tableContent is non-null. A rank without a
            // table leaves the previous table in place.
            rank.tableContent?.let { rvTable.adapter = StandardRankAdvancementExtendedDynamicAdapter(it, false) }

            // When there is an award, its container is shown and tinted: accent colour for a
            // complete rank, gray otherwise. When the award is null, the container is hidden.
            rank.award?.let {
                rlAwardContainer.show()
                tvAwardTitle.text = it.title
                Glide.with(root).load(it.iconUrl).into(ivAwardIcon)

                if (rank.isComplete) {
                    binding.rlAwardContainer.backgroundTintList = ColorStateList.valueOf(Color.parseColor(ThemeManager.ACCENT_COLOR()))
                } else {
                    binding.rlAwardContainer.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(binding.root.context, R.color.gray))
                }
            } ?: rlAwardContainer.hide()
        }
    }
}
