/*
 * Binds a rank advancement card: a spinner of rank titles with the current rank selected, a
 * subtitle, a progress bar driven by the score, and a nested list of qualification responses.
 * Spinner changes after the first selection callback go to listener with the widget id and
 * position. The companion state is shared by every instance: the first holder that finds a current
 * rank fixes the subtitle, and every later bind reuses it.
 */
package com.renlenor.mybuilder.features.downline_reporting.viewholders

import android.view.View
import android.widget.AdapterView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.databinding.ListItemDownlineReportingRankAdvancementBinding
import com.renlenor.mybuilder.extensions.gone
import com.renlenor.mybuilder.extensions.show
import com.renlenor.mybuilder.features.downline_reporting.adapters.RankAdvancementAdapter
import com.renlenor.mybuilder.features.downline_reporting.adapters.RankAdvancementDropdownAdapter
import com.renlenor.mybuilder.features.downline_reporting.adapters.RankQualificationResponseAdapter
import com.renlenor.mybuilder.features.downline_reporting.models.Widget
import com.renlenor.mybuilder.features.downline_reporting.models.rankadvance.QualificationResponse
import com.renlenor.mybuilder.features.downline_reporting.models.rankadvance.RankAdvancement
import com.renlenor.mybuilder.interfaces.ItemClickListener

class RankAdvancementViewHolder internal constructor(v: View) : RecyclerView.ViewHolder(v) {
    val binding = ListItemDownlineReportingRankAdvancementBinding.bind(v)

    private var widgetId: String? = null
    /**
     * The first onItemSelected after binding comes from setting the adapter and selection, not
     * from the user, so it is skipped; setData resets this flag on each bind.
     */
    private var firstDropdownLaunch = true
    private val qualificationResponses = ArrayList<QualificationResponse>()

    var listener: ItemClickListener<RankAdvancement, String, Int>? = null

    companion object {
        /**
         * These are shared by all holders for the life of the process. Once set, the subtitle is
         * not recomputed, even for a different widget or rank.
         */
        private var firstViewHolderLaunch = true
        private var subtitle = ""
    }

    fun setData(widget: Widget) {
        firstDropdownLaunch = true

        widgetId = widget.id

        // An empty list gives null, which hides the card and leaves the spinner untouched.
        val rankAdvancement = if (widget.rankAdvancement.size > 0) widget.rankAdvancement.first() else null

        binding.titleTxt.text = widget.title
                ?: LocalizationManager.translate(itemView.context.getString(R.string.downline_label_rank_advancement))

        if (rankAdvancement != null) {
            initRanks(widget, rankAdvancement)
            binding.cardview.show()
        } else {
            binding.cardview.gone()
        }
    }

    private fun initRanks(widget: Widget, rankAdvancement: RankAdvancement?) {
        if (rankAdvancement == null) return

        val ranks = rankAdvancement.ranks ?: return
        // This stays -1 when no rank id matches rankID, and then no selection is made and no
        // subtitle is computed.
        var currentRankPosition = -1

        val rankTitleList = ArrayList<String>()
        val size = ranks.size

        for (i in 0 until size) {
            // If ids repeat, the last matching index wins.
            if (rankAdvancement.rankID == ranks[i]?.id) {
                currentRankPosition = i
            }

            // Null ranks and null titles become "", keeping each spinner index equal to its index
            // in ranks, which the listener's position relies on.
            rankTitleList.add(ranks[i]?.title ?: "")
        }

        val adapter = RankAdvancementAdapter(itemView.context, rankTitleList)
        val adapterDropdown = RankAdvancementDropdownAdapter(itemView.context, rankTitleList)

        binding.spinnerRank.setAdapter(adapter)
        binding.spinnerRank.setDropdownAdapter(adapterDropdown)

        if (currentRankPosition >= 0) {
            binding.spinnerRank.setSelection(currentRankPosition)

            if (firstViewHolderLaunch) {
                firstViewHolderLaunch = false

                subtitle = LocalizationManager.translate(itemView.context.resources.getString(R.string.current_rank)) + ": " + ranks[currentRankPosition]?.title
            }
        }

        // This may be "" if no holder has yet found a current rank.
        binding.tvSubTitle.text = subtitle

        binding.spinnerRank.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parentView: AdapterView<*>?, selectedItemView: View?, position: Int, id: Long) {
                if (firstDropdownLaunch) {
                    firstDropdownLaunch = false
                } else {
                    listener?.onItemClicked(rankAdvancement, widgetId, position)
                }
            }

            override fun onNothingSelected(parentView: AdapterView<*>?) {
            }
        }

        try {
            // A null score becomes 0. For example, "42.5" sets progress to 42.5 and the text to
            // "42.5% " plus the translated step text. A non-numeric score throws, is caught, and
            // leaves the bar unchanged.
            val fltScore = rankAdvancement.score?.let { java.lang.Float.parseFloat(it) } ?: 0f
            binding.progressBar.setProgressValue(fltScore)
            binding.progressBar.setText(
                    "$fltScore% " + LocalizationManager.translate(itemView.context.resources.getString(R.string.step_complete)))
        } catch (e: NumberFormatException) {
            e.printStackTrace()
        }

        // The list is reused across binds, so it must be emptied before refilling.
        qualificationResponses.clear()
        // Responses from all legs are flattened in order. For example, legs holding 2 and 3
        // responses give 5 entries, and legs with a null list add none.
        rankAdvancement.payeeQualificationLegs?.arrayOfQualificationResponse?.let { list ->
            for (legs in list) {
                legs.qualificationResponse?.let { responseList ->
                    for (responseLegs in responseList) {
                        qualificationResponses.add(responseLegs)
                    }
                }
            }
        }

        val layoutManager = LinearLayoutManager(itemView.context)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.recyclerview.layoutManager = layoutManager
        binding.recyclerview.isNestedScrollingEnabled = false
        // Each bind creates a new adapter fed with the shared subtitle and the flattened list;
        // false is passed as the last argument.
        binding.recyclerview.adapter = RankQualificationResponseAdapter(widget, rankAdvancement, subtitle, qualificationResponses, false)
    }
}
