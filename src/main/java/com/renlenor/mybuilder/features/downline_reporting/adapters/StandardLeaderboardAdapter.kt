/*
 * Shows a leaderboard table from a Pagination in a RecyclerView: a header item at position 0, then
 * data rows, then an optional trailing item that holds a view-all button, call-to-action content,
 * or both. With full true every row is listed. With full false and more than three rows, only the
 * first three rows are listed, followed by every highlighted row. In that case the trailing item
 * gets a view-all button that opens StandardLeaderboardViewAllActivity with the pagination's uId.
 * getItemCount, getItemViewType and onBindViewHolder each recompute this layout from the same row
 * list and cta.
 */
package com.renlenor.mybuilder.features.downline_reporting.adapters

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.extensions.show
import com.renlenor.mybuilder.features.downline_reporting.activities.StandardLeaderboardViewAllActivity
import com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Pagination
import com.renlenor.mybuilder.features.downline_reporting.viewholders.StandardPersonallyEnrolledTitleViewHolder
import com.renlenor.mybuilder.features.downline_reporting.viewholders.StandardPersonallyEnrolledViewHolder
import com.renlenor.mybuilder.features.downline_reporting.viewholders.StandardViewAllViewHolder

class StandardLeaderboardAdapter(
    private var pagination: Pagination,
    private val full: Boolean = true
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * TITLE and ORDER are view types; TITLE_OFFSET is the single header slot before the data rows.
     */
    companion object {
        const val TITLE = 0
        const val TITLE_OFFSET = 1
        const val ORDER = 1
        const val VIEW_ALL_OFFSET = 1
        const val VIEW_ALL = 3
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TITLE -> {
                StandardPersonallyEnrolledTitleViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.grid_item_standard_order_history_title, parent, false)
                )
            }

            ORDER -> {
                StandardPersonallyEnrolledViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.grid_item_standard_order_history, parent, false)
                )
            }

            VIEW_ALL -> {
                StandardViewAllViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.grid_item_standard_view_all, parent, false)
                )
            }

            else -> {
                throw IllegalArgumentException("Unsupported tile")
            }
        }

    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is StandardPersonallyEnrolledTitleViewHolder) {
            holder.setData(pagination.tableContent?.headers)
        } else if (holder is StandardPersonallyEnrolledViewHolder) {
            // Without a table or rows, the row holder returns without any data being set.
            if (pagination.tableContent == null || pagination.tableContent?.rows == null) {
                return
            }

            // In the short view, slots after the first three data rows bind the highlighted rows
            // in order, not the row at that index.
            if (!full && position > 3) {

                holder.setData(
                    pagination.tableContent!!.rows!!.filter { it.isHighlighted }.getOrNull(position - TITLE_OFFSET - 3)?.content,
                    true
                )
            } else {
                // Full view, or one of the first three rows in short view: the row index is the
                // position minus the header slot, so position 1 binds row 0.
                val order = pagination.tableContent!!.rows!![position - TITLE_OFFSET]
                holder.setData(
                    order?.content,
                    order?.isHighlighted ?: false,
                    full
                )
            }
        } else if (holder is StandardViewAllViewHolder) {
            // The button and the cta are set independently, so the trailing item can show either
            // one or both.
            if (needShowViewAllButton()) {
                holder.binding.viewAll.ctaBtn.show()
                holder.binding.viewAll.ctaBtn.text = LocalizationManager.translate(holder.itemView.context.resources.getString(R.string.view_all))
                holder.binding.viewAll.ctaBtn.setOnClickListener {
                    startViewAll(holder)
                }
            }

            if (needShowCta()) {
                holder.bindCta(pagination.cta)
            }


        }
    }


    /**
     * Passes only the pagination uId, not the rows.
     */
    private fun startViewAll(holder: RecyclerView.ViewHolder) {
        val intent = Intent(holder.itemView.context, StandardLeaderboardViewAllActivity::class.java)
        intent.putExtra("pagination_id", pagination?.uId)
        holder.itemView.context.startActivity(intent)
    }

    /**
     * Example: 10 rows with 2 highlighted and full false give 1 + 3 + 1 + 2 = 7 items; positions 4
     * and 5 bind the highlighted rows, and position 6 is the trailing item. In full view the
     * trailing slot is counted only when cta is non-empty.
     */
    override fun getItemCount(): Int {
        val orders = pagination.tableContent?.rows?.size ?: 0
        val highLights = pagination.tableContent?.rows?.count { it.isHighlighted } ?: 0
        return TITLE_OFFSET + (if (orders > 3 && !full) 3 else orders) + if ((orders > 3 && !full) || needShowCta()) {
            1
        } else {
            0
        } + (if (orders > 3 && !full) {
            highLights
        } else 0)
    }

    /**
     * Counts table rows, not adapter items.
     */
    private fun needShowViewAllButton(): Boolean = (pagination.tableContent?.rows?.size ?: 0) > 3 && !full

    /**
     * A null or empty cta counts as absent.
     */
    private fun needShowCta(): Boolean = pagination.cta?.isNotEmpty() ?: false

    /**
     * The last position is VIEW_ALL exactly when getItemCount added a trailing slot, since both
     * test the same two conditions.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            position == 0 -> TITLE
            (needShowCta() || needShowViewAllButton()) && position == itemCount - 1 -> VIEW_ALL
            else -> ORDER
        }
    }

}
