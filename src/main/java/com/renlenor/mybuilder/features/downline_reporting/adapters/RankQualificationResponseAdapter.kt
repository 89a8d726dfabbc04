/*
 * Shows a rank's qualification checklist in a RecyclerView: a title item at position 0, then one
 * row per QualificationResponse with its description, an actual/required value and a tick or cross
 * icon. When full is false and there are more than five responses, only the first five rows are
 * listed and a trailing view-all item is added. Tapping that item opens
 * RankAdvancementViewAllActivity with the widget, the rank, the subtitle and the whole response
 * list. getItemCount and getItemViewType must agree on this layout, because onCreateViewHolder
 * picks the holder by view type and onBindViewHolder branches on the holder class.
 */
package com.renlenor.mybuilder.features.downline_reporting.adapters

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.data.managers.ThemeManager
import com.renlenor.mybuilder.databinding.ListItemOrderHistoryViewAllBinding
import com.renlenor.mybuilder.databinding.ListItemRankQualificationResponseBinding
import com.renlenor.mybuilder.databinding.ListItemRankQualificationResponseTitleBinding
import com.renlenor.mybuilder.features.downline_reporting.activities.RankAdvancementViewAllActivity
import com.renlenor.mybuilder.features.downline_reporting.models.Widget
import com.renlenor.mybuilder.features.downline_reporting.models.rankadvance.QualificationResponse
import com.renlenor.mybuilder.features.downline_reporting.models.rankadvance.RankAdvancement
import com.renlenor.mybuilder.features.downline_reporting.viewholders.LeaderViewAllViewHolder
import com.renlenor.mybuilder.features.downline_reporting.viewholders.OrderExigoTitleViewHolder
import com.renlenor.mybuilder.features.downline_reporting.viewholders.OrderExigoViewHolder

import java.util.ArrayList

class RankQualificationResponseAdapter(
    private var widget: Widget,
    private var rankAdvancement: RankAdvancement?,
    private var subTitle: String,
    private var qualificationResponses: ArrayList<QualificationResponse>?,
    private val full: Boolean = true
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type ids and position offsets; TITLE_OFFSET and ORDER share the value 1 but mean
     * different things, so changing one must not change the other.
     */
    companion object {
        const val TITLE = 0
        const val TITLE_OFFSET = 1
        const val ORDER = 1
        const val VIEW_ALL_OFFSET = 1
        const val VIEW_ALL = 5
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TITLE -> {
                val itemLayout = LayoutInflater.from(parent.context)
                    .inflate(R.layout.list_item_rank_qualification_response_title, parent, false)
                OrderExigoTitleViewHolder(
                    itemLayout,
                    ListItemRankQualificationResponseTitleBinding.bind(itemLayout)
                )
            }

            ORDER -> {
                val itemLayout = LayoutInflater.from(parent.context)
                    .inflate(R.layout.list_item_rank_qualification_response, parent, false)
                OrderExigoViewHolder(
                    itemLayout,
                    ListItemRankQualificationResponseBinding.bind(itemLayout)
                )
            }

            VIEW_ALL -> {
                val itemLayout = LayoutInflater.from(parent.context)
                    .inflate(R.layout.list_item_order_history_view_all, parent, false)
                LeaderViewAllViewHolder(itemLayout, ListItemOrderHistoryViewAllBinding.bind(itemLayout))
            }

            else -> {
                throw IllegalArgumentException("Unsupported tile")
            }
        }
    }


    /**
     * Data rows map to qualificationResponses[position - 1]; title items match neither branch and
     * keep their inflated layout as is.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is OrderExigoViewHolder) {
            if (qualificationResponses != null) {

                // Shading follows adapter position, so the first data row (position 1) is white
                // and the second (position 2) is gray.
                if (position % 2 == 0) {
                    holder.itemView.setBackgroundResource(R.color.gray_light_non_transparent)
                } else {
                    holder.itemView.setBackgroundResource(R.color.white)
                }

                val order = this.qualificationResponses?.get(position - TITLE_OFFSET)
                with(holder.binding as ListItemRankQualificationResponseBinding) {
                    titleTv.text = order!!.qualificationDescription
                    // Shown as actual over required, e.g. actual 3 and required 5 give "3/5"; a
                    // null qualifies flag renders as a cross.
                    valueTv.text = "${order.actual}/${order.required}"
                    showTickCrossImage(
                        stateIv,
                        holder.itemView.context,
                        order.qualifies ?: false
                    )
                }
            }

        } else if (holder is LeaderViewAllViewHolder) {
            with(holder.binding as ListItemOrderHistoryViewAllBinding) {
                viewAll.setOnClickListener {
                    startViewAll(holder)
                }
            }
        }
    }


    /**
     * Ticks are tinted with the theme accent color and crosses with a fixed color; SRC_IN applies
     * the color only where the drawable is opaque.
     */
    private fun showTickCrossImage(imageView: ImageView, context: Context, tick: Boolean) {
        if (tick) {
            imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_tick))
            (imageView).setColorFilter(
                Color.parseColor(ThemeManager.ACCENT_COLOR()),
                PorterDuff.Mode.SRC_IN
            )
        } else {
            imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_cross))
            (imageView).setColorFilter(
                Color.parseColor("#929292"),
                PorterDuff.Mode.SRC_IN
            )
        }
    }

    /**
     * Does nothing when the list is null; otherwise hands the whole list, not just the five rows
     * shown, to the view-all screen under fixed extra keys.
     */
    private fun startViewAll(holder: RecyclerView.ViewHolder) {
        this.qualificationResponses?.let {
            val intent = Intent(holder.itemView.context, RankAdvancementViewAllActivity::class.java)
            intent.putExtra("widget", widget)
            intent.putExtra("rank_advancement", rankAdvancement)
            intent.putExtra("sub_title", subTitle)
            intent.putParcelableArrayListExtra("qualification_responses", it)
            holder.itemView.context.startActivity(intent)
        }
    }

    /**
     * Example: 8 responses with full false give 1 + 5 + 1 = 7 items; with full true they give 1 +
     * 8 = 9 items and no view-all item.
     */
    override fun getItemCount(): Int {
        val ordersCount = qualificationResponses?.size ?: 0
        return TITLE_OFFSET + (if (ordersCount > 5 && !full) 5 else ordersCount) + if (!full && ordersCount > 5) VIEW_ALL_OFFSET else 0
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            position == 0 -> TITLE
            // itemCount exceeds 6 with full false only when there are more than five responses,
            // the same condition getItemCount uses to append the view-all item.
            itemCount > 6 && !full && position == itemCount - 1 -> VIEW_ALL
            else -> ORDER
        }
    }

}
