/*
 * Binds one downline rank-report widget into a recycled list card. It shows the first
 * RankReportExigo entry of the Widget, or hides the card when there is none. setData drives the
 * whole bind: it fills the rank spinner, the qualified line, two activity indicators and the PV
 * and OV progress bars, then wires the details button. Both bars are sized in pixels by one-shot
 * global layout listeners, which wait until the graph track has a measured width. Callbacks from
 * setListener are read when an event fires, so they may be set before or after setData.
 */
package com.renlenor.mybuilder.features.downline_reporting.viewholders

import android.graphics.Color
import android.graphics.PorterDuff
import android.text.TextUtils
import android.view.View
import android.view.ViewTreeObserver
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.data.managers.ThemeManager
import com.renlenor.mybuilder.databinding.InnerRankReportExigoOvBinding
import com.renlenor.mybuilder.databinding.ListItemDownlineReportingRankReportExigoBinding
import com.renlenor.mybuilder.extensions.gone
import com.renlenor.mybuilder.extensions.show
import com.renlenor.mybuilder.features.downline_reporting.models.Widget
import com.renlenor.mybuilder.features.downline_reporting.models.qconnect.RankReportExigo
import com.renlenor.mybuilder.interfaces.ItemClickListener
import com.renlenor.mybuilder.ui.widgets.TapButton
import com.renlenor.mybuilder.ui.widgets.TranslatedText

class RankReportExigoViewHolder(v: View) : RecyclerView.ViewHolder(v) {

    companion object {

        /**
         * Static so any view holding these ids can draw the OV bar; a null item or null ov only
         * applies the leg colours and leaves the texts and widths untouched.
         */
        fun initOvGraph(view: View, item: RankReportExigo?) {
            val tvOvTitle: TextView = view.findViewById(R.id.tvTotalOvTitle)
            val start: TextView = view.findViewById(R.id.ovStart)
            val end: TextView = view.findViewById(R.id.ovEnd)
            val graph: View = view.findViewById(R.id.ovGraph)
            val left: View = view.findViewById(R.id.ovLeft)
            val middle: View = view.findViewById(R.id.ovMiddle)
            val right: View = view.findViewById(R.id.ovRight)
            val graphUsed: View = view.findViewById(R.id.ovFill)

            // One accent colour tints all three legs, and alpha (1, 0.75, 0.5) tells them apart;
            // parseColor throws if the theme string is not a valid colour.
            val color = Color.parseColor(ThemeManager.ACCENT_COLOR())
            left.setBackgroundColor(color)
            middle.setBackgroundColor(color)
            middle.alpha = 0.75f
            right.setBackgroundColor(color)
            right.alpha = 0.5f

            item?.ov?.let {
                tvOvTitle.text = it.description
                start.text = "0"
                end.text = it.required.toString()

                // The measured width is zero before layout, so sizing waits for the first layout
                // pass.
                graph.viewTreeObserver.addOnGlobalLayoutListener(object :
                    ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        // The listener removes itself first so the widths are set once per bind,
                        // not on every later layout.
                        graph.viewTreeObserver.removeOnGlobalLayoutListener(this)

                        val max = graph.measuredWidth
                        val required = it.required
                        var actualGraph =
                            setLeg(left, max, it.leftLegUsed.toDouble(), required)
                        actualGraph +=
                            setLeg(middle, max, it.middleLegUsed.toDouble(), required)
                        actualGraph +=
                            setLeg(right, max, it.rightLegUsed.toDouble(), required)
                        // With max and required both 1, setLeg sets the width to the sum itself;
                        // for example legs of 150, 90 and 60 px make the fill 300 px.
                        setLeg(graphUsed, 1, actualGraph.toDouble(), 1)
                    }
                })
            }
        }

        /**
         * Sets the leg's width to its share of max and returns that width so callers can add the
         * legs up. For example, max 600, actual 250 and required 1000 give 600 * 0.25 = 150 px,
         * and the fraction is truncated toward zero.
         */
        fun setLeg(
            leg: View,
            max: Int,
            actual: Double,
            required: Int
        ): Int {
            val layoutParams = leg.layoutParams
            val width = ((max * (actual.toFloat() / required)).toInt())
            layoutParams.width = width
            leg.layoutParams = layoutParams
            return width
        }
    }

    /**
     * Both bindings wrap the same item view; innerBinding reaches the OV views inside the included
     * layout.
     */
    val binding = ListItemDownlineReportingRankReportExigoBinding.bind(v)
    val innerBinding = InnerRankReportExigoOvBinding.bind(v)

    val cardView: View = binding.cardview
    val tvTitle = binding.tvTitle
    val spinnerRank = binding.spinnerRank
    val tvStatus = binding.tvStatus
    val tvQualified = binding.tvQualified
    val tvQualifiedDescription = binding.tvQualifiedDescription
    val tvEnrolled = binding.tvEnrolled
    val tvActiveOne = binding.tvActiveOne
    val tvActiveTwo = binding.tvActiveTwo

    val tvTotalPvTitle = binding.tvTotalPvTitle
    val pvPainted = binding.pvPainted
    val pvGraph = binding.pvGraph
    val pvStart = binding.pvStart
    val pvEnd = binding.pvEnd

    val tvTotalOvTitle: TranslatedText = innerBinding.tvTotalOvTitle
    val btDetails: TapButton = binding.btDetails

    /**
     * Receives the item, widgetId and the new spinner position when the user picks a rank.
     */
    private var listener: ItemClickListener<RankReportExigo, String, Int>? = null
    /**
     * Receives the item when the details button is tapped.
     */
    private var reportListener: ItemClickListener.OnOneClickListener<RankReportExigo>? = null
    private var widgetId: String? = null

    // Skips the selection event fired when the spinner is first populated
    private var firstLaunch = true

    fun setData(rankReportExigo: Widget) {
        // Reset on every bind because a recycled holder gets a fresh spinner adapter, which fires
        // a new initial selection.
        firstLaunch = true

        tvTitle.text = rankReportExigo.title
        widgetId = rankReportExigo.id

        // Only the first entry is shown; any further entries in the list are ignored.
        val item = if (rankReportExigo.rankReportExigo.size > 0) {
            rankReportExigo.rankReportExigo.first()
        } else {
            null
        }

        // The rest of the bind runs only with an item; otherwise the card is hidden and its old
        // texts stay as they were.
        item?.let { exigoItem ->
            initRanks(exigoItem)
            cardView.show()
            initQualified(exigoItem)

            initGraphTexts(exigoItem)
            initPvGraph(exigoItem)
            initOvGraph(itemView, exigoItem)
            exigoItem.data?.let {
                // The layout's default texts are replaced only when the server label is non-empty.
                if (!TextUtils.isEmpty(it.subjectToChangeLabel)) {
                    tvQualifiedDescription.text = it.subjectToChangeLabel
                }
                if (!TextUtils.isEmpty(it.ovDetailsLabel)) {
                    btDetails.text = it.ovDetailsLabel
                }
            }
            // The lambda captures exigoItem, so each bind replaces the previous click target.
            btDetails.setOnClickListener {
                reportListener?.onItemClicked(exigoItem)
            }
        } ?: run {
            cardView.gone()
        }
    }

    private fun initPvGraph(item: RankReportExigo) {
        item.pv?.let {
            tvTotalPvTitle.text = it.description
            pvStart.text = "0"
            pvEnd.text = it.required.toString()

            val color = Color.parseColor(ThemeManager.ACCENT_COLOR())
            pvPainted.setBackgroundColor(color)

            pvGraph.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    pvGraph.viewTreeObserver.removeOnGlobalLayoutListener(this)

                    val max = pvGraph.measuredWidth

                    val required = it.required.toDouble()
                    val actual = it.actual.toDouble()
                    // Fill is actual / required of the track width, capped at the full track. For
                    // example, actual 300, required 200 and width 400 give 600, which is capped to
                    // 400.
                    var stable = (actual / required) * max
                    if (stable > max) {
                        stable = max.toDouble()
                    }
                    val layoutParams = pvPainted.layoutParams
                    layoutParams.width = stable.toInt()
                    pvPainted.layoutParams = layoutParams
                }
            })
        }
    }

    private fun initGraphTexts(item: RankReportExigo) {
        // The first indicator turns active at one enrolment and the second at two. So actual 0
        // shows both inactive, 1 shows only the first active, and 2 or more shows both active.
        item.personallyEnrolled?.let {
            tvEnrolled.text = it.description

            val actual = it.actual
            setActive(tvActiveOne, actual > 0)
            setActive(tvActiveTwo, actual > 1)
        }
    }

    private fun setActive(view: TextView, active: Boolean) {
        // Index 1 of compoundDrawablesRelative is the top drawable; a view without one gets only
        // its text updated.
        var drawable = view.compoundDrawablesRelative[1]
        view.text = LocalizationManager.translate(
            itemView.context.getString(
                if (active) {
                    R.string.downline_label_active
                } else {
                    R.string.downline_label_inactive
                }
            )
        )
        // SRC_ATOP recolours the icon's opaque pixels: accent when active, fixed grey when
        // inactive.
        drawable?.setColorFilter(
            Color.parseColor(
                if (active) {
                    ThemeManager.ACCENT_COLOR()
                } else {
                    "#929292"
                }
            ), PorterDuff.Mode.SRC_ATOP
        )
    }

    private fun initQualified(item: RankReportExigo) {
        // Missing data counts as not qualified.
        val qualifies: Boolean = item.data?.qualifies ?: false
        val label = if (qualifies) {
            R.string.downline_label_qualified
        } else {
            R.string.downline_label_qualified_no
        }
        val drawable = if (qualifies) {
            ContextCompat.getDrawable(itemView.context, R.drawable.ic_check_circle_black_24dp)?.also {
                it.setColorFilter(
                    Color.parseColor(ThemeManager.ACCENT_COLOR()),
                    PorterDuff.Mode.SRC_ATOP
                )
            }
        } else {
            null
        }

        tvQualified.setTextColor(
            Color.parseColor(
                if (qualifies) {
                    ThemeManager.ACCENT_COLOR()
                } else {
                    "#929292"
                }
            )
        )
        // The check icon sits at the start; the other three drawable slots are cleared, and so is
        // the start slot when not qualified.
        tvQualified.setCompoundDrawablesRelativeWithIntrinsicBounds(
            if (qualifies) {
                drawable
            } else {
                null
            }, null, null, null
        )
        tvQualified.text = LocalizationManager.translate(
            itemView.context.getString(
                label
            )
        )
    }

    private fun initRanks(item: RankReportExigo) {
        item.ranks?.let { ranks ->
            val arrayAdapter: ArrayAdapter<String> = ArrayAdapter(
                itemView.context,
                android.R.layout.simple_spinner_dropdown_item,
                Array(ranks.size) { ranks[it].title }
            )

            spinnerRank.adapter = arrayAdapter

            item.data?.rank?.let {
                // indexOf matches the current rank against ranks by equality to preselect it.
                val indexOf = ranks.indexOf(it)
                spinnerRank.setSelection(indexOf)
            }
            // The listener is attached after setSelection; firstLaunch still swallows the
            // selection event the spinner delivers once it lays out.
            spinnerRank.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    if (firstLaunch) {
                        firstLaunch = false
                    } else {
                        // The position is sent as the chosen rank's index, along with the widgetId
                        // of the latest bind.
                        listener?.let { it.onItemClicked(item, widgetId, position) }
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        }
    }

    fun setListener(
        listener: ItemClickListener<RankReportExigo, String, Int>?,
        exigoOnOneClickListener: ItemClickListener.OnOneClickListener<RankReportExigo>?
    ) {
        this.listener = listener
        reportListener = exigoOnOneClickListener
    }
}
