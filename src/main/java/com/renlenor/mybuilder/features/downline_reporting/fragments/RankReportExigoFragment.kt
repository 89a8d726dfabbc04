/*
 * Shows a volume report for up to three legs (left, middle and right), with used and unused
 * amounts per leg and their totals. onCreateView reads a RankReportExigo from the activity intent
 * and takes its ov description as the title when that is non-empty, falling back to a translated
 * default. It then passes the report to initRankReport. For each leg that is present,
 * initRankReport sets the label, tints the leg's leading icon with the accent color at a
 * decreasing opacity and formats the amounts.
 */
package com.renlenor.mybuilder.features.downline_reporting.fragments

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseFragment
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.data.managers.ThemeManager
import com.renlenor.mybuilder.databinding.FragmentRankReportExigoBinding
import com.renlenor.mybuilder.features.downline_reporting.models.qconnect.RankReportExigo
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

class RankReportExigoFragment : BaseFragment() {

    companion object {

        const val RANK_EXTRA = "rank_report_exigo_extra"

        @JvmStatic
        fun newInstance(): RankReportExigoFragment {
            return RankReportExigoFragment()
        }

        /**
         * The pattern has no fraction digits, so values are rounded, and the grouping separator
         * follows the default locale. For example, 1234567.6 gives "1,234,568" in an English
         * locale.
         */
        private fun formatNumbers(numbers: Double): String {
            val formatter = NumberFormat.getNumberInstance(Locale.getDefault()) as DecimalFormat
            formatter.applyPattern("###,###")
            return formatter.format(numbers)
        }
    }

    private var _binding: FragmentRankReportExigoBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentRankReportExigoBinding.inflate(inflater, container, false)

        setHasOptionsMenu(true)

        var title = LocalizationManager.translate(getString(R.string.downline_label_total_ov))

        with(requireActivity()) {
            if (intent != null && intent.hasExtra(RANK_EXTRA)) {
                val rankReportExigo = intent.getParcelableExtra<RankReportExigo>(RANK_EXTRA)
                if (rankReportExigo != null && rankReportExigo.ov != null && !TextUtils.isEmpty(rankReportExigo.ov!!.description))
                    title = rankReportExigo.ov!!.description!!

                // If the extra is present but reads as null, the !! throws.
                initRankReport(rankReportExigo!!)
            }
        }

        // Runs after the intent has been read, so the report's description can replace the default
        // title.
        updateMenu(binding.root, title)

        return binding.root
    }

    private fun initRankReport(rankReportExigo: RankReportExigo) {
        // Opacity per leg: left fully opaque, middle about half, right about a quarter.
        val alpha = arrayOf(255, 127, 63)
        // Totals add each amount after truncating it to Int, while the leg rows round. For
        // example, legs of 10.7 and 5.6 show "11" and "6" but a total of "15". A missing leg adds
        // nothing.
        var totalUnused = 0
        var totalUsed = 0

        if (rankReportExigo.left != null) {
            binding.tvLeftTitle.text = rankReportExigo.left!!.legLabel
            // Index 0 of compoundDrawablesRelative is the start drawable. A null drawable is
            // skipped.
            setPaintedDrawable(binding.tvLeftTitle.compoundDrawablesRelative[0], alpha[0])
            totalUnused += rankReportExigo.left!!.unused.toInt()
            binding.tvLeftUnused.text = formatNumbers(rankReportExigo.left!!.unused)
            totalUsed += rankReportExigo.left!!.used.toInt()
            binding.tvLeftUsed.text = formatNumbers(rankReportExigo.left!!.used)
        }
        if (rankReportExigo.middle != null) {
            binding.tvMidTitle.text = rankReportExigo.middle!!.legLabel
            setPaintedDrawable(binding.tvMidTitle.compoundDrawablesRelative[0], alpha[1])
            totalUnused += rankReportExigo.middle!!.unused.toInt()
            binding.tvMidUnused.text = formatNumbers(rankReportExigo.middle!!.unused)
            totalUsed += rankReportExigo.middle!!.used.toInt()
            binding.tvMidUsed.text = formatNumbers(rankReportExigo.middle!!.used)
        }
        if (rankReportExigo.right != null) {
            binding.tvRightTitle.text = rankReportExigo.right!!.legLabel
            setPaintedDrawable(binding.tvRightTitle.compoundDrawablesRelative[0], alpha[2])
            totalUnused += rankReportExigo.right!!.unused.toInt()
            binding.tvRightUnused.text = formatNumbers(rankReportExigo.right!!.unused)
            totalUsed += rankReportExigo.right!!.used.toInt()
            binding.tvRightUsed.text = formatNumbers(rankReportExigo.right!!.used)
        }

        binding.tvTotalUnused.text = formatNumbers(totalUnused.toDouble())
        binding.tvTotalUsed.text = formatNumbers(totalUsed.toDouble())
    }

    private fun setPaintedDrawable(drawable: Drawable?, alpha: Int) {
        drawable?.let {
            // SRC_ATOP keeps the drawable's shape and paints it in the accent color. parseColor
            // throws if that value is not a parseable color string.
            drawable.setColorFilter(Color.parseColor(ThemeManager.ACCENT_COLOR()), PorterDuff.Mode.SRC_ATOP)
            drawable.setAlpha(alpha) // 1f = 255 (opaque), 0.5f = 127, 0.25f = 63 ...
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
