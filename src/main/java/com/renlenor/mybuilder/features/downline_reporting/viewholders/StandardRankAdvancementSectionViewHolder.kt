/*
 * Binds a rank-advancement card built from the first StandardRankAdvancement of a widget. The
 * ranks appear in a ViewPager2 carousel, with a page indicator that is shown only for one custom
 * slug. setData resets per-bind fields and hides the card when the list is empty. Otherwise
 * initRanks sets the title, carousel adapter and start page. It then replaces the page-change
 * callback so the indicator's active dot follows the carousel.
 */
package com.renlenor.mybuilder.features.downline_reporting.viewholders

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.renlenor.mybuilder.databinding.ListItemDownlineReportingStandardRankAdvancementBinding
import com.renlenor.mybuilder.extensions.gone
import com.renlenor.mybuilder.extensions.show
import com.renlenor.mybuilder.features.downline_reporting.adapters.PagesAdapter
import com.renlenor.mybuilder.features.downline_reporting.models.Widget
import com.renlenor.mybuilder.features.downline_reporting.models.standard.rankadvance.StandardRankAdvancement

class StandardRankAdvancementSectionViewHolder(val v: View) : RecyclerView.ViewHolder(v) {

    val binding = ListItemDownlineReportingStandardRankAdvancementBinding.bind(v)
    private var currentRank:String = ""
    private var widgetId: String? = null
    private var subTitle: String? = null
    private var period: String? = null
    /**
     * Reset to true on every bind.
     */
    private var firstDropdownLaunch = true
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    fun setData(widget: Widget) {
        firstDropdownLaunch = true
        widgetId = widget.id
        // Any entries after the first are ignored.
        val rankAdvancement: StandardRankAdvancement? = if (widget.standardRankAdvancement.isNotEmpty()) widget.standardRankAdvancement[0] else null
        period = rankAdvancement?.daysRemaining
        subTitle = rankAdvancement?.firstSubTitle
        val size = widget.standardRankAdvancement.size
        // With an empty list, the card is gone. Otherwise it is shown even when initRanks returns
        // early.
        if (size > 0) {
            initRanks(widget, rankAdvancement)
            binding.cardview.show()
        } else {
            binding.cardview.gone()
        }
    }

    private fun initRanks(widget: Widget, standardRankAdvancement: StandardRankAdvancement?) {
        if (standardRankAdvancement != null) {
            // A null rank list returns before the carousel, title or indicator are touched, so
            // they keep their previous content.
            if (standardRankAdvancement.ranks == null) return
            // indexOfFirst gives -1 when no rank's id equals currentRankId.
            val indexOfFirstCurrentRankId = standardRankAdvancement.ranks?.indexOfFirst { it.id == standardRankAdvancement.currentRankId }
                    ?: return
            // Setup Carousel Adapter
            val carouselAdapter = RankCarouselViewPagerAdapter(standardRankAdvancement.ranks!!, v, widget)
            binding.titleTxt.text = widget.title
            binding.carousel.adapter = carouselAdapter

            // Determine Carousel page position
            val currentRankPos = indexOfFirstCurrentRankId.coerceAtLeast(0).let { it + if (it < standardRankAdvancement.ranks!!.size - 1) 1 else 0 }
            // Only the "promote-to-dm" slug opens at the computed page. Every other slug starts at
            // page 0.
            binding.carousel.currentItem = if (widget.tile_item_custom_slug == "promote-to-dm") currentRankPos else 0
            val pagesAdapter = PagesAdapter(standardRankAdvancement.ranks!!.size, true)
            // For other slugs, the indicator's visibility and adapter are left unchanged, although
            // the callback below still updates this new pagesAdapter.
            if (widget.tile_item_custom_slug == "promote-to-dm") {
                binding.recyclerViewPages.show()
                binding.recyclerViewPages.layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
                binding.recyclerViewPages.adapter = pagesAdapter.apply { setActive(currentRankPos) }
            }
            // Keep the page indicator in sync with the carousel
            pageChangeCallback?.let { binding.carousel.unregisterOnPageChangeCallback(it) }
            // The previous callback was removed just above, so each bind leaves exactly one
            // registered callback, tied to its own pagesAdapter.
            val callback = object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    pagesAdapter.setActive(position)
                }
            }
            pageChangeCallback = callback
            binding.carousel.registerOnPageChangeCallback(callback)

        }
    }
}
