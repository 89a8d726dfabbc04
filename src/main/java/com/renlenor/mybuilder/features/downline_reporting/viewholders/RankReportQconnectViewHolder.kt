/*
 * Binds one rank-report widget to a list card. setData takes the first RankReportExigo entry of a
 * Widget and fills two progress rings for PV and OV, a rank spinner, a qualified label and two
 * active/inactive markers; it hides the card when the widget has no entries. The holder keeps the
 * widget id and the two listeners given through setListener. Choosing a rank in the spinner
 * reports the entry, the widget id and the position to the first listener, and the details button
 * hands the entry to the second. A firstLaunch flag, reset on each bind, keeps the spinner's
 * initial selection callback from reaching the listener.
 */
package com.renlenor.mybuilder.features.downline_reporting.viewholders

import android.graphics.Color
import android.graphics.PorterDuff
import android.text.TextUtils
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.data.managers.ThemeManager
import com.renlenor.mybuilder.databinding.ListItemDownlineReportingRankReportQconnectBinding
import com.renlenor.mybuilder.extensions.gone
import com.renlenor.mybuilder.extensions.show
import com.renlenor.mybuilder.features.downline_reporting.models.Widget
import com.renlenor.mybuilder.features.downline_reporting.models.qconnect.RankReportExigo
import com.renlenor.mybuilder.interfaces.ItemClickListener
import com.renlenor.mybuilder.ui.widgets.ProgressStrokeView
import com.renlenor.mybuilder.ui.widgets.TapButton
import com.renlenor.mybuilder.ui.widgets.TranslatedText

class RankReportQconnectViewHolder (
    v: View
) : RecyclerView.ViewHolder(v) {

    val binding = ListItemDownlineReportingRankReportQconnectBinding.bind(v)

    val cardView : View = binding.cardview
    val tvTitle : TranslatedText = binding.tvTitle
    val spinnerRank : Spinner = binding.spinnerRank
    val tvStatus : TranslatedText = binding.tvStatus
    val tvQualified : TranslatedText = binding.tvQualified
    val tvQualifiedDescription: TranslatedText = binding.tvQualifiedDescription
    val tvEnrolled : TranslatedText = binding.tvEnrolled
    val tvActiveOne : TranslatedText = binding.tvActiveOne
    val tvActiveTwo : TranslatedText = binding.tvActiveTwo
    val tvTotalPvTitle : TranslatedText = binding.tvTotalPvTitle
    val tvTotalOvTitle : TranslatedText = binding.tvTotalOvTitle
    val btDetails : TapButton = binding.btDetails
    val totalPv : ProgressStrokeView = binding.totalPv
    val totalOv : ProgressStrokeView = binding.totalOv

    private  var listener : ItemClickListener<RankReportExigo, String, Int> ? =null
    private  var reportListener : ItemClickListener.OnOneClickListener<RankReportExigo> ? =null
    private  var widgetId : String ? = null

    /**
     * Sets the button colour and default label once, at construction; setData may later replace
     * the label with the server-provided ovDetailsLabel.
     */
    init {
        btDetails.setColor(Color.parseColor(ThemeManager.ACCENT_COLOR()))
        btDetails.setText("${LocalizationManager.translate(itemView.context.getString(R.string.downline_reporting_ov))} ${LocalizationManager.translate(itemView.context.getString(R.string.downline_label_details))}")
    }

    /**
     * Stays true until the first onItemSelected after a bind. A Spinner fires that first callback
     * for its initial selection rather than for a user choice, so the callback is swallowed.
     */
    private var firstLaunch = true

    fun setData(rankReportExigo : Widget) {
        // Reset before initRanks attaches a new listener, so a recycled holder again ignores its
        // first selection event.
        firstLaunch = true
        tvTitle.setText(rankReportExigo.title)
        widgetId = rankReportExigo.id

        // Only the first entry is shown; an empty list leads to the branch that hides the card.
        val item = if(rankReportExigo.rankReportExigo.isNotEmpty()) rankReportExigo.rankReportExigo.first() else null

        item?.let {
            it.pv?.let { pv ->
                tvTotalPvTitle.setText(pv.description)
                // Converting to float before dividing keeps the fraction. For example, actual 150
                // and required 300 give 0.5, times 100, so 50; actual above required gives more
                // than 100.
                val progress = ((pv.actual.toFloat()/ pv.required)*100).toInt()
                totalPv.setProgress(progress)
            } ?: run {
                // Zero is set explicitly so a recycled view does not keep the previous widget's
                // ring.
                totalPv.setProgress(0)
            }
            it.ov?.let { ov ->
                tvTotalOvTitle.setText(ov.description)
                val progress = ((ov.actual.toFloat()/ ov.required)*100).toInt()
                totalOv.setProgress(progress)
            } ?: run {
                totalOv.setProgress(0)
            }

            // initRanks runs after firstLaunch was reset above, so its new listener swallows the
            // selection callback triggered by setting the adapter.
            initRanks(it)
            cardView.show()
            initQualified(it)
            it.data?.let { data ->
                if(!TextUtils.isEmpty(data.subjectToChangeLabel))tvQualifiedDescription.setText(data.subjectToChangeLabel) else tvQualifiedDescription.setText("")
                if(!TextUtils.isEmpty(data.ovDetailsLabel))btDetails.setText(data.ovDetailsLabel)
                else btDetails.setText("${LocalizationManager.translate(itemView.context.getString(R.string.downline_reporting_ov))} ${LocalizationManager.translate(itemView.context.getString(R.string.downline_label_details))}")
            }
            initGraphTexts(it)

            // reportListener is read at click time, so a setListener call made after setData still
            // takes effect.
            btDetails.setOnClickListener {
                reportListener?.onItemClicked(item)
            }

        } ?: run {
            // With no entry, the card is hidden and setData returns; the title and widgetId set
            // above remain.
            cardView.gone()
            return
        }

    }

    private fun initGraphTexts(item : RankReportExigo) {
        item.personallyEnrolled?.let {
            tvEnrolled.setText(it.description)
            // The two markers act as count thresholds: actual 0 leaves both inactive, 1 activates
            // only the first, and 2 or more activates both.
            setActive(tvActiveOne, it.actual > 0)
            setActive(tvActiveTwo, it.actual > 1)
        }
    }

    private fun setActive(view : TextView, active : Boolean) {
        // Index 1 of compoundDrawablesRelative is the top drawable (start, top, end, bottom); it
        // can be null, hence the safe call when tinting.
        val icon = view.compoundDrawablesRelative[1]
        view.setText(LocalizationManager.translate(itemView.context.getString(if (active)R.string.downline_label_active else R.string.downline_label_inactive)))
        icon?.setColorFilter(Color.parseColor(if(active)ThemeManager.ACCENT_COLOR()else"#929292"), PorterDuff.Mode.SRC_ATOP)
    }

    private fun initQualified(item : RankReportExigo) {
        // A missing data block counts as not qualified.
        val qualified = item.data?.qualifies == true
        val qualifiedTextId = if(qualified)R.string.downline_label_qualified else R.string.downline_label_qualified_no
        // Only the qualified state gets the check icon; otherwise the start drawable is cleared
        // below.
        val icon = if(qualified) ContextCompat.getDrawable(itemView.context,R.drawable.ic_check_circle_black_24dp) else null
        icon?.setColorFilter(Color.parseColor(ThemeManager.ACCENT_COLOR()),PorterDuff.Mode.SRC_ATOP)

        tvQualified.setTextColor(Color.parseColor(if(qualified)ThemeManager.ACCENT_COLOR()else"#929292"))

        tvQualified.setCompoundDrawablesRelativeWithIntrinsicBounds(if(qualified) icon else null,null,null,null)
        tvQualified.setText(LocalizationManager.translate(itemView.context.getString(qualifiedTextId)))
    }

    private fun initRanks(item : RankReportExigo) {
        item.ranks?.let { rankReport ->
            val ranks = Array(rankReport.size) { i -> rankReport[i].title }
            val adapter = ArrayAdapter(
                itemView.context,
                android.R.layout.simple_spinner_dropdown_item,
                ranks
            )

            spinnerRank.adapter = adapter

            item.data?.rank?.let {
                // indexOf matches data.rank by equality against the list and gives -1 when it is
                // absent.
                val default = rankReport.indexOf(it)
                spinnerRank.setSelection(default)
            }

            spinnerRank.onItemSelectedListener = object: AdapterView.OnItemSelectedListener{
                override fun onNothingSelected(parent: AdapterView<*>?) {}

                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // The first callback after a bind comes from the adapter or setSelection, not
                    // the user. Later ones pass the same entry, the stored widgetId and the chosen
                    // position.
                    if(firstLaunch)firstLaunch = false
                    else listener?.onItemClicked(item, widgetId, position)
                }
            }
        }
    }

    /**
     * Either listener may be null; the matching calls are then skipped.
     */
    fun setListener(listener: ItemClickListener<RankReportExigo, String, Int>?, exigoOnOneClickListener: ItemClickListener.OnOneClickListener<RankReportExigo>?) {
        this.listener = listener
        reportListener = exigoOnOneClickListener
    }
}
