/*
 * Shows a rank report passed in the hosting activity's intent: three progress bars for how much of
 * a required OV amount the left, middle and right legs have used, then each leg's used and unused
 * amounts with totals. onCreateView inflates the binding and reads the RankReportExigo parcelable
 * under RANK_EXTRA. It fills the bars from its ov block, hands the whole report to initRankReport
 * for the table, and passes the chosen title to updateMenu. Each leg's title icon is tinted with
 * the theme accent colour at a different alpha so the legs can be told apart.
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

class RankReportQconnectFragment : BaseFragment() {

    private var _binding: FragmentRankReportExigoBinding? = null

    /**
     * Non-null view of _binding, valid only between onCreateView and onDestroyView; reading it
     * outside that window throws.
     */
    private val binding
        get() = _binding!!

    companion object {

        const val RANK_EXTRA = "rank_report_exigo_extra"

        fun newInstance(): RankReportQconnectFragment {
            return RankReportQconnectFragment()
        }

        /**
         * The pattern "###,###" has no fraction digits, so values are rounded to whole numbers
         * with the default locale's grouping separator, e.g. 1234.6 becomes "1,235" in an English
         * locale.
         */
        private fun formatNumbers(numbers: Double): String {
            val formatter: NumberFormat = NumberFormat.getNumberInstance(Locale.getDefault())
            val decimalFormat = formatter as DecimalFormat
            decimalFormat.applyPattern("###,###")
            return decimalFormat.format(numbers)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentRankReportExigoBinding.inflate(inflater, container, false)

        setHasOptionsMenu(true)

        // Default title is the translated total-OV label; a non-empty ov.description replaces it.
        var ovTitle: String? = LocalizationManager.translate(getString(R.string.downline_label_total_ov))

        requireActivity().intent?.let { intent ->
            if (intent.hasExtra(RANK_EXTRA)) {
                val rankReport: RankReportExigo? = intent.getParcelableExtra(RANK_EXTRA)
                rankReport?.ov?.let { ov ->
                    if (!TextUtils.isEmpty(ov.description)) {
                        ovTitle = ov.description
                    }

                    val required = ov.required
                    val left = ov.leftLegUsed
                    val middle = ov.middleLegUsed
                    val right = ov.rightLegUsed

                    // Each bar gets that leg's used amount divided by the required amount and
                    // scaled by 100, with toInt dropping any fraction.
                    val leftProgress =  (left / required * 100).toInt()
                    binding.left.setProgress(leftProgress)
                    val middleProgress = (middle / required * 100).toInt()
                    binding.middle.setProgress(middleProgress)
                    val rightProgress = (right / required * 100).toInt()
                    binding.right.setProgress(rightProgress)
                }

                initRankReport(rankReport!!)
            }
        }

        updateMenu(binding.root, ovTitle!!)

        return binding.root
    }

    /**
     * Fills the rows for whichever legs are present and skips absent ones. Each leg's amounts are
     * truncated to Int before they are added to the totals, while the rows round. So unused 10.6
     * and 20.6 show as 11 and 21, yet the total shows 30.
     */
    private fun initRankReport(rankReport: RankReportExigo) {
        var totalUnusedStep = 0
        var totalUsedStep = 0

        rankReport.left?.let {
            binding.tvLeftTitle.text = it.legLabel
            // compoundDrawablesRelative[0] is the start drawable; when the title has none, the
            // safe call skips the tint.
            binding.tvLeftTitle.compoundDrawablesRelative[0]?.setPaintedDrawable(255)

            val unused = it.unused
            totalUnusedStep += unused.toInt()
            binding.tvLeftUnused.text = formatNumbers(unused)

            val used = it.used
            totalUsedStep += used.toInt()
            binding.tvLeftUsed.text = formatNumbers(used)
        }

        rankReport.middle?.let {
            binding.tvMidTitle.text = it.legLabel
            // Alpha 127 is about half of the left leg's full 255.
            binding.tvMidTitle.compoundDrawablesRelative[0]?.setPaintedDrawable(127)

            val unused = it.unused
            totalUnusedStep += unused.toInt()
            binding.tvMidUnused.text = formatNumbers(unused)

            val used = it.used
            totalUsedStep += used.toInt()
            binding.tvMidUsed.text = formatNumbers(used)
        }

        rankReport.right?.let {
            binding.tvRightTitle.text = it.legLabel
            // Alpha 63 is about a quarter, the faintest of the three legs.
            binding.tvRightTitle.compoundDrawablesRelative[0]?.setPaintedDrawable(63)

            val unused = it.unused
            totalUnusedStep += unused.toInt()
            binding.tvRightUnused.text = formatNumbers(unused)

            val used = it.used
            totalUsedStep += used.toInt()
            binding.tvRightUsed.text = formatNumbers(used)
        }

        binding.tvTotalUnused.text = formatNumbers(totalUnusedStep.toDouble())
        binding.tvTotalUsed.text = formatNumbers(totalUsedStep.toDouble())
    }

    /**
     * Parses the theme accent colour string with Color.parseColor. SRC_ATOP keeps the drawable's
     * shape but paints its pixels in that colour. The alpha, 0 to 255, then sets how strong the
     * icon appears.
     */
    private fun Drawable.setPaintedDrawable(alpha: Int) {

        val color = Color.parseColor(ThemeManager.ACCENT_COLOR())
        this.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
        this.alpha = alpha
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding with the view so the fragment holds no views after they are destroyed.
        _binding = null
    }
}
