/*
 * Feeds a RecyclerView a rank-advancement table from a Pagination: a header item at position 0,
 * then data rows, then possibly one trailing item holding a view-all button and/or a CTA.
 * getItemCount, getItemViewType and the two needShow helpers must agree on whether that trailing
 * item exists, or the last position gets the wrong holder. When full is false the rows are capped
 * at five, and tapping view-all opens a separate activity.
 */
package com.renlenor.mybuilder.features.downline_reporting.adapters

import android.annotation.SuppressLint
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.extensions.show
import com.renlenor.mybuilder.features.downline_reporting.activities.StandardRankAdvancementViewAllActivity
import com.renlenor.mybuilder.features.downline_reporting.fragments.StandardRankAdvancementViewAllUiBundle
import com.renlenor.mybuilder.features.downline_reporting.models.Widget
import com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Pagination
import com.renlenor.mybuilder.features.downline_reporting.viewholders.StandardRankAdvancementTitleViewHolder
import com.renlenor.mybuilder.features.downline_reporting.viewholders.StandardRankAdvancementViewHolder
import com.renlenor.mybuilder.features.downline_reporting.viewholders.StandardViewAllViewHolder

/**
 * With full true, every row shows and there is no trailing item; with includeViewAll false, every
 * row shows regardless of full and no trailing item appears. currentRank, rankPosition, period and
 * subTitle are only forwarded to the view-all screen.
 */
class StandardRankAdvancementAdapter(
    private var widget: Widget,
    private var pagination: Pagination?,
    private var currentRank: String,
    private var rankPosition: Int = -1,
    private var subTitle: String? = null,
    private var period: String? = null,
    private val full: Boolean = true,
    private val includeViewAll: Boolean = true,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View-type ids shared by getItemViewType and onCreateViewHolder, plus the one-item offsets
     * for the header and the trailing item.
     */
    companion object {
        const val TITLE = 0
        const val ORDER = 1
        const val VIEW_ALL = 5
        const val TITLE_OFFSET = 1
        const val VIEW_ALL_OFFSET = 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TITLE -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.grid_item_standard_order_history_title, parent, false)
                StandardRankAdvancementTitleViewHolder(view)
            }

            ORDER -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.grid_item_standard_order_history, parent, false)
                StandardRankAdvancementViewHolder(view)
            }

            VIEW_ALL -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.grid_item_standard_view_all, parent, false)
                StandardViewAllViewHolder(view)
            }

            else -> throw IllegalArgumentException("Unsupported tile")
        }
    }

    @SuppressLint("CheckResult")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is StandardRankAdvancementTitleViewHolder -> {
                holder.setData(pagination?.tableContent?.headers)
            }

            is StandardRankAdvancementViewHolder -> {
                // Without rows nothing is bound; getItemCount then counts no rows, so no row items
                // exist.
                val rows = pagination?.tableContent?.rows ?: return
                // Stripes by adapter position, so the first data row (position 1) is white and the
                // second is gray; setting a colour each time overwrites what a recycled holder
                // had.
                if (position % 2 == 0) {
                    holder.itemView.setBackgroundResource(R.color.gray_light_non_transparent)
                } else {
                    holder.itemView.setBackgroundResource(R.color.white)
                }
                // Skips the header: position 3 reads rows[2].
                val index = position - TITLE_OFFSET
                holder.setData(rows[index]?.content)
            }

            is StandardViewAllViewHolder -> {
                // When the trailing item exists only for the CTA, show() is not called and the
                // button keeps its layout state.
                if (needShowViewAllButton()) {
                    holder.binding.viewAll.ctaBtn.show()
                    (holder.binding.viewAll.ctaBtn as TextView).text =
                        LocalizationManager.translate(
                            holder.itemView.context.resources.getString(R.string.view_all)
                        )
                    holder.binding.viewAll.ctaBtn.setOnClickListener {
                        startViewAll(holder)
                    }
                }
                if (needShowCta()) {
                    // Only the first entry's CTA is bound; first() throws on an empty
                    // standardRankAdvancement, and needShowCta calls it too.
                    widget.standardRankAdvancement.first()?.cta?.apply {
                        holder.bindCta(this)
                    }
                }
            }
        }
    }

    /**
     * Does nothing when pagination is null. widget.id must be non-null because of !!, and the rows
     * themselves are not passed in the bundle.
     */
    private fun startViewAll(holder: RecyclerView.ViewHolder) {
        pagination?.let {
            val context = holder.itemView.context
            val intent = Intent(context, StandardRankAdvancementViewAllActivity::class.java)
            intent.putExtra(
                "standard_rank_adv_ui_bundle", StandardRankAdvancementViewAllUiBundle(
                    widgetId = widget.id!!,
                    rankPosition = rankPosition,
                    currentRank = currentRank,
                    period = period,
                    subTitle = subTitle
                )
            )
            holder.itemView.context.startActivity(
                intent
            )
        }
    }

    private fun needShowViewAllButton(): Boolean {
        // The button is needed only when more than five rows exist, so some are hidden.
        return (pagination?.tableContent?.rows?.size ?: 0) > 5 && !full && includeViewAll
    }

    /**
     * A null first entry or null cta counts as no CTA.
     */
    private fun needShowCta(): Boolean {
        val hasCta = widget.standardRankAdvancement.first()?.cta?.isNotEmpty() ?: false
        return hasCta && !full
    }

    /**
     * With includeViewAll true and full false: 8 rows give 5 + 1 + 1 = 7 items; 3 rows with a CTA
     * give 5; 3 rows without one give 4.
     */
    override fun getItemCount(): Int {
        val rows = pagination?.tableContent?.rows?.size ?: 0
        val hasMoreItems = rows > 5 && !full
        if (!includeViewAll) return rows + TITLE_OFFSET

        val viewAllOffset = if (hasMoreItems || needShowCta()) VIEW_ALL_OFFSET else 0
        val rowCount = if (hasMoreItems) 5 else rows

        return rowCount + TITLE_OFFSET + viewAllOffset
    }

    override fun getItemViewType(position: Int): Int {
        if (position == 0) return TITLE
        // needShowViewAllButton equals hasMoreItems when includeViewAll is true, so this matches
        // the viewAllOffset condition in getItemCount.
        if (includeViewAll && (needShowViewAllButton() || needShowCta())) {
            if (position == itemCount - 1) {
                return VIEW_ALL
            }
        }
        return ORDER
    }
}
