/*
 * Shows rank-advancement cards in a paged RecyclerView. For a widget whose slug is "promote-to-dm"
 * there is one page per entry in ranks; for any other widget there is a single page where a
 * spinner chooses the rank. setData reads the widget's first StandardRankAdvancement, fills the
 * header and calls initRanks. initRanks picks a default rank, sets up the spinner and progress,
 * and fills the table. updateTableContent reads currentRank, subTitle and period, which setData
 * and initRanks store, so it must run after setData on the same holder.
 */
package com.renlenor.mybuilder.features.downline_reporting.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.databinding.ListItemDownlineReportingStandardRankBinding
import com.renlenor.mybuilder.extensions.gone
import com.renlenor.mybuilder.extensions.show
import com.renlenor.mybuilder.extensions.toStringDefaultEmpty
import com.renlenor.mybuilder.features.downline_reporting.adapters.RankAdvancementDropdownAdapter
import com.renlenor.mybuilder.features.downline_reporting.adapters.StandardRankAdvancementAdapter
import com.renlenor.mybuilder.features.downline_reporting.adapters.StandardRankAdvancementSpinnerAdapter
import com.renlenor.mybuilder.features.downline_reporting.models.Widget
import com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Pagination
import com.renlenor.mybuilder.features.downline_reporting.models.standard.rankadvance.StandardRankAdvancement
import io.realm.RealmList

class RankCarouselViewPagerAdapter (val ranks: RealmList<Pagination>, val v: View, val widget: Widget) :
    RecyclerView.Adapter<RankCarouselViewPagerAdapter.RankCarouselItemViewHolder>(){


    class RankCarouselItemViewHolder(val v: View) : RecyclerView.ViewHolder(v){

        /**
         * Binds the views inside the holder's own inflated item layout.
         */
        val binding: ListItemDownlineReportingStandardRankBinding = ListItemDownlineReportingStandardRankBinding.bind(v)

        /**
         * Cached by setData so later updateTableContent calls, including those from the spinner
         * listener, pass the same period and subtitle to the table adapter.
         */
        private var period: String? = null
        private var subTitle: String? = null
        private var currentRank: String = ""
        private var widgetId : String? = null
        private var firstDropdownLaunch = true

        fun setData(widget: Widget) {
            widgetId = widget.id

            // Only the first entry is used; an empty list hides the card and skips initRanks.
            val standardRank: StandardRankAdvancement? = if (widget.standardRankAdvancement.size > 0)
                widget.standardRankAdvancement.first()
            else null

            period = standardRank?.daysRemaining
            subTitle = standardRank?.firstSubTitle

            if(null != standardRank) {

                binding.tvDaysRemaining.text = standardRank.daysRemaining.toStringDefaultEmpty()
                initRanks(widget, standardRank)
                binding.cardview.show()
            } else{
                binding.cardview.gone()
            }
        }


        private fun initRanks(widget: Widget, standardRankAdvancement: StandardRankAdvancement?) {
            if (null == standardRankAdvancement) return
            val ranks = standardRankAdvancement.ranks ?: return

            // In "promote-to-dm" mode the spinner and progress bar are hidden and the rank for
            // each page comes from the outer adapter.
            val dm = widget.tile_item_custom_slug == "promote-to-dm"

            // get a list of the ranks + determine the current rank index
            val ranksList: MutableList<String> = ArrayList<String>()
            // Stays -1 when no rank id equals currentRankId and is then reset to 0.
            var currentTabIndex = -1

            // ranksList keeps the same order and size as ranks, so a spinner position can index
            // ranks directly.
            for ((index, rank) in ranks.withIndex()) {
                if (rank?.id == standardRankAdvancement.currentRankId) {
                    currentTabIndex = index
                }
                ranksList.add(rank?.title.toStringDefaultEmpty())
            }

            if(currentTabIndex < 0) currentTabIndex = 0

            // move on to the next rank, unless the current one is the last
            if(currentTabIndex + 1 < ranks.size){
                // The default is the rank after the current one: with 3 ranks and the current one
                // at index 0 the default is 1; with the current one at index 2 it stays 2; with no
                // match it goes 0 then 1.
                currentTabIndex += 1
            }

            // updateTableContent later overwrites this text with the chosen rank's title.
            binding.tvCurrentRank.text = standardRankAdvancement.currentRank

            // A null currentRank keeps the value already stored in the holder.
            standardRankAdvancement.currentRank?.let {
                currentRank = it
            }

            if (standardRankAdvancement.firstSubTitle != null) {
                binding.tvSubtitle.show()
                binding.tvSubtitle.text = standardRankAdvancement.firstSubTitle
            } else {
                binding.tvSubtitle.gone()
            }

            // The size check avoids an out-of-range read when ranks is empty; otherwise
            // currentTabIndex is already within 0..size-1.
            val returnedRank: Pagination? = if (ranks.size > 0)
                ranks[currentTabIndex]
            else null

            if (!dm) {
                binding.spinnerRank.show()

                val spinnerAdapter = StandardRankAdvancementSpinnerAdapter(
                    itemView.context,
                    ranksList
                )

                val dropdownAdapter = RankAdvancementDropdownAdapter(
                    itemView.context,
                    ranksList
                )

                binding.spinnerRank.adapter = spinnerAdapter
                binding.spinnerRank.setDropdownAdapter(dropdownAdapter)

                // The default rank is drawn by the explicit updateProgress and updateTableContent
                // calls below, not through this listener.
                binding.spinnerRank.setSelection(currentTabIndex)

                binding.spinnerRank.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        adapterView: AdapterView<*>?,
                        view: View?,
                        position: Int,
                        l: Long
                    ) {
                        // Each new selection refreshes both the progress bar and the table for
                        // that rank.
                        updateProgress(ranks[position])
                        updateTableContent(widget, ranks[position], position)
                    }

                    override fun onNothingSelected(adapterView: AdapterView<*>?) {}
                }

                updateProgress(returnedRank)
            } else {
                binding.spinnerRank.gone()
                binding.progressBar.gone()
            }
            updateTableContent(widget, returnedRank, currentTabIndex)
        }

        private fun updateProgress(rank: Pagination?) {
            try {
                // A null rank or null progress shows 0. If the conversion throws
                // NumberFormatException, the trace is printed and the bar keeps its previous value
                // and text.
                val progress: Float = rank?.progress?.toFloat() ?: 0f

                binding.progressBar.setProgressValue(progress)

                // For example, a progress of 42.5 shows "42.5% " followed by the translated
                // step_complete string.
                binding.progressBar.setText(
                    progress.toString() + "% " + LocalizationManager.translate(
                        itemView.context.resources.getString(R.string.step_complete)
                    )
                )
            } catch (e: NumberFormatException) {
                e.printStackTrace()
            }
        }

        fun updateTableContent(widget: Widget, rank: Pagination?, pos: Int) {
            // Each call builds a new layout manager and adapter, so the table always shows only
            // the last rank passed in.
            val layoutManager = LinearLayoutManager(v.context)
            layoutManager.orientation = RecyclerView.VERTICAL

            binding.tvCurrentRank.text = rank?.title
            binding.recyclerview.layoutManager = layoutManager
            binding.recyclerview.isNestedScrollingEnabled = false
            binding.recyclerview.adapter = StandardRankAdvancementAdapter(
                widget,
                rank,
                currentRank,
                pos,
                subTitle,
                period,
                false,
                widget.tile_item_custom_slug != "promote-to-dm"
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RankCarouselItemViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.list_item_downline_reporting_standard_rank, parent, false)
        return RankCarouselItemViewHolder(v)
    }

    override fun getItemCount(): Int {
        // In "promote-to-dm" mode there is one page per rank; otherwise there is a single page
        // with a spinner.
        return if(widget.tile_item_custom_slug == "promote-to-dm") ranks.size else 1
    }

    override fun onBindViewHolder(holder: RankCarouselItemViewHolder, position: Int) {
        holder.setData(widget)
        // setData has already filled the table with the default rank. This call replaces it with
        // the rank at this page's position, which must exist in ranks.
        if (widget.tile_item_custom_slug  == "promote-to-dm") holder.updateTableContent(widget, ranks[position], position)
    }
}
