/*
 * Binds a dashboard widget's first extended dynamic rank graph entry into a card: a rank spinner,
 * status and enrolled sections, progress graphs and an optional detail button. setData resets the
 * first-launch flag and either hides the card or calls initRanks. initRanks builds the spinner,
 * preselects a rank and calls updateRank at once, and later user picks in the spinner also reach
 * updateRank. updateRank fills every section from the chosen rank and sets up the button, which
 * opens ViewRankGraphOvDetailActivity. The firstDropdownLaunch flag is the only state shared
 * between setData and the spinner listener.
 */
package com.renlenor.mybuilder.features.downline_reporting.viewholders

import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.flexbox.FlexboxLayout
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.data.managers.ThemeManager
import com.renlenor.mybuilder.databinding.ListItemWidgetGraphBinding
import com.renlenor.mybuilder.databinding.ListItemWidgetPersonBinding
import com.renlenor.mybuilder.databinding.ListItemWidgetStandardRankGraphExtendedDynamicBinding
import com.renlenor.mybuilder.extensions.gone
import com.renlenor.mybuilder.extensions.show
import com.renlenor.mybuilder.extensions.toStringDefaultEmpty
import com.renlenor.mybuilder.features.downline_reporting.activities.ViewRankGraphOvDetailActivity
import com.renlenor.mybuilder.features.downline_reporting.adapters.RankAdvancementDropdownAdapter
import com.renlenor.mybuilder.features.downline_reporting.adapters.StandardRankAdvancementSpinnerAdapter
import com.renlenor.mybuilder.features.downline_reporting.models.Widget
import com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Graph
import com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.StandardRankGraphExtendedDynamic
import com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardCtaSubtileExtended
import com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardItemExtended
import com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardRankExtended
import com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardStatusExtended

import io.realm.RealmList

import java.util.ArrayList

class StandardRankGraphExtendedDynamicSectionViewHolder(v: View) : RecyclerView.ViewHolder(v) {

    // Skips the selection callback fired by the initial setSelection
    private var firstDropdownLaunch = true
    val binding = ListItemWidgetStandardRankGraphExtendedDynamicBinding.bind(v)

    /**
     * The flag is reset on every bind because the holder is recycled, so the first spinner
     * callback after each new widget is skipped again.
     */
    fun setData(widget: Widget) {
        firstDropdownLaunch = true
        // Only the first entry of the list is used; an empty list gives null, and then the card is
        // hidden.
        val standardRankGraphExtendedDynamic =
            if(widget.standardRankGraphExtendedDynamic.size > 0){
                widget.standardRankGraphExtendedDynamic.first()
            }else{
                null
            }

        binding.run {

            titleTxt.text = widget.title.toStringDefaultEmpty()

            if (standardRankGraphExtendedDynamic != null) {
                initRanks(widget, standardRankGraphExtendedDynamic)

                cardview.show()
            } else {
                cardview.gone()
            }
        }
    }

    private fun initRanks(
        widget: Widget,
        standardRankGraphExtendedDynamic: StandardRankGraphExtendedDynamic?
    ) {
        // When ranks is null, only the title is refreshed and the rest of the card keeps whatever
        // it showed before.
        standardRankGraphExtendedDynamic?.ranks?.let { ranks ->

            var selectedIndexRank: Int = -1
            val rankTitles = ArrayList<String>()
            var headerAdapter: StandardRankAdvancementSpinnerAdapter
            var dropdownAdapter: RankAdvancementDropdownAdapter

            // Titles are added in rank order, so a spinner position always equals an index into
            // ranks. If several ids match currentRankId, the last one wins.
            ranks.forEachIndexed { i, rank ->

                if (rank?.id.toStringDefaultEmpty() == standardRankGraphExtendedDynamic.currentRankId) {
                    selectedIndexRank = i
                }

                rankTitles.add(rank?.title.toStringDefaultEmpty())

            }

            // No matching rank falls back to index 0, which the next step then moves one rank
            // forward.
            if (selectedIndexRank < 0) selectedIndexRank = 0

            headerAdapter = StandardRankAdvancementSpinnerAdapter(itemView.context, rankTitles)
            dropdownAdapter = RankAdvancementDropdownAdapter(itemView.context, rankTitles)

            binding.run {

                spinnerRank.adapter = headerAdapter
                spinnerRank.dropdownAdapter = dropdownAdapter

                // Preselect the rank after the current one, if there is one
                selectedIndexRank++
                selectedIndexRank = if (selectedIndexRank < ranks.size) {
                    selectedIndexRank
                } else {
                    // With 3 ranks and the current one at index 1, the spinner shows index 2. If
                    // the current one is the last (index 2), the increment gives 3, which is not
                    // below 3, so it drops back to 2. With no ranks, 0 becomes 1 and then returns
                    // to 0.
                    selectedIndexRank - 1
                }

                spinnerRank.setSelection(selectedIndexRank)
            }

            // An empty ranks list gives null here, and updateRank then changes nothing.
            val selectedRank = if(ranks.size > 0) ranks[selectedIndexRank] else null

            // The listener is attached after setSelection. Its position indexes ranks directly,
            // which works because of the ordering kept when the titles were built.
            binding.spinnerRank.onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>?,
                        view: View?,
                        position: Int,
                        id: Long
                    ) {
                        // The skipped first callback does not lose the initial display, since
                        // updateRank is called directly below for the preselected rank.
                        if (firstDropdownLaunch) {
                            firstDropdownLaunch = false
                        } else {
                            updateRank(standardRankGraphExtendedDynamic, ranks[position])
                        }
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {}
                }

            updateRank(standardRankGraphExtendedDynamic, selectedRank)

        }

    }

    private fun updateRank(
        standardRankGraphExtendedDynamic: StandardRankGraphExtendedDynamic?,
        rank: StandardRankExtended?
    ) {

        // A null rank leaves every view untouched. Only the first status and the first enrolled
        // entry are shown, and an empty list leaves that section as it was.
        rank?.run {
            if(status.isNotEmpty())showStatus(status.first())
            if(enrolled.isNotEmpty()) showEnrolled(enrolled.first())
            showGraphs(graphs)

            // A null or empty ctaSubtiles hides the button. Otherwise only its first entry drives
            // the label and click.
            standardRankGraphExtendedDynamic?.ctaSubtiles?.run {
                val ctaSubtile = firstOrNull() as StandardCtaSubtileExtended?
                ctaSubtile?.let {
                    binding.btnDetail.show()
                    binding.btnDetail.text = it.label
                    binding.btnDetail.setOnClickListener { _ -> startViewOvDetail(it) }
                }
            } ?: run {
                binding.btnDetail.gone()
            }

            // The description comes from the graph entry, not from the selected rank, so it is the
            // same for every rank.
            binding.tvRankDesc.text = standardRankGraphExtendedDynamic?.description.toStringDefaultEmpty()
        }

    }

    private fun showStatus(status: StandardStatusExtended?) {
        status?.run {
            binding.tvStatusTitle.text = title.toStringDefaultEmpty()
            binding.tvStatusDesc.text = description.toStringDefaultEmpty()

            // Only the first status item drives the single row. An enabled item gets the theme
            // accent and a checkmark, while a missing or disabled item gets the fixed #929292
            // color and the stop icon.
            val item = items.firstOrNull() as StandardItemExtended?
            binding.tvStatusItemDesc.text = item?.description.toStringDefaultEmpty()
            if(item?.enabled == true){
                // Color.parseColor throws IllegalArgumentException if ACCENT_COLOR() returns a
                // string it cannot parse.
                binding.tvStatusItemDesc.setTextColor(Color.parseColor(ThemeManager.ACCENT_COLOR()))
                binding.ivStatusItem.setImageResource(R.drawable.ic_checkmark_completed)
                binding.ivStatusItem.setColorFilter(
                    Color.parseColor(ThemeManager.ACCENT_COLOR()),
                    PorterDuff.Mode.SRC_ATOP
                )
            }else{
                binding.tvStatusItemDesc.setTextColor(Color.parseColor("#929292"))
                binding.ivStatusItem.setImageResource(R.drawable.ic_round_stop)
                binding.ivStatusItem.setColorFilter(
                    Color.parseColor("#929292"),
                    PorterDuff.Mode.SRC_ATOP
                )
            }

        }
    }

    private fun showEnrolled(enrolled: StandardStatusExtended?) {

        val layoutInflater = LayoutInflater.from(itemView.context)

        enrolled?.run {
            binding.tvEnrolledDesc.text = description.toStringDefaultEmpty()

            // No items hides the flexbox and returns before the old views are cleared, since the
            // hidden container makes them invisible anyway.
            if(items.isEmpty()){
                binding.enrolledFlexbox.gone()
                return
            }

            binding.enrolledFlexbox.show()
            // Clearing first is needed because the holder is reused; without it, person views from
            // earlier binds would pile up.
            binding.enrolledFlexbox.removeAllViews()

            for (item in items) {

                // Inflating with attachToRoot false and then calling addView lets the flexbox give
                // the view its own layout params.
                val vb = ListItemWidgetPersonBinding.inflate(layoutInflater, binding.enrolledFlexbox, false)
                val view = vb.root
                binding.enrolledFlexbox.addView(view)

                vb.tvStatus.text = item.description.toStringDefaultEmpty()

                // Enabled items are tinted with the accent color and all others with #929292,
                // mirroring the status row.
                val currentColor = if(item?.enabled == true){
                    Color.parseColor(ThemeManager.ACCENT_COLOR())
                }else{
                    Color.parseColor("#929292")
                }

                vb.ivStatus.setColorFilter(
                    currentColor,
                    PorterDuff.Mode.SRC_ATOP
                )

            }

        }

    }

    private fun showGraphs(graphs: RealmList<Graph>) {

        // Returning on an empty list also keeps the flex basis below from being computed with a
        // size of zero.
        if(graphs.isEmpty()){
            binding.graphFlexbox.gone()
            return
        }

        val layoutInflater = LayoutInflater.from(itemView.context)
        binding.graphFlexbox.show()
        binding.graphFlexbox.removeAllViews()

        val params = FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Each graph gets an equal share of the row, so 4 graphs get 0.25 each and sit side by
        // side. All graph views share this one params object.
        params.flexBasisPercent = 1.0f / graphs.size
        for (graph in graphs) {

            val vb = ListItemWidgetGraphBinding.inflate(layoutInflater, binding.graphFlexbox, false)
            val view = vb.root

            view.layoutParams = params
            binding.graphFlexbox.addView(view)

            vb.run {

                tvTitle.text = graph.title.toStringDefaultEmpty()

                // A progress of 100 or more counts as complete. Every view is freshly inflated, so
                // the incomplete branch has no earlier tint to clear.
                val enabled = graph.progress

                pc1.progress = enabled
                if (enabled >= 100) {
                    ivNote.setImageResource(R.drawable.ic_round_checkmark_filled)
                    ivNote.setColorFilter(
                        Color.parseColor(ThemeManager.ACCENT_COLOR()),
                        PorterDuff.Mode.SRC_ATOP
                    )
                } else {
                    ivNote.setImageResource(R.drawable.ic_round_stop)
                }

            }

        }

    }

    private fun startViewOvDetail(subtile: StandardCtaSubtileExtended?) {
        subtile?.let {
            val intent = Intent(itemView.context, ViewRankGraphOvDetailActivity::class.java)
            // The cast assumes the subtile is Parcelable and throws ClassCastException otherwise.
            // The detail activity receives it under the "subtile" key.
            intent.putExtra("subtile", it as Parcelable)
            itemView.context.startActivity(intent)
        }
    }

}
