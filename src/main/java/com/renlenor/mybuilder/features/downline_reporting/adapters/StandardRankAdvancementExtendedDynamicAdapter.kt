/*
 * Shows a TableContent as a header item followed by its rows; when full is false and more than
 * five rows exist, it shows only five and appends a view-all item. Item count, view type and
 * binding all derive from the same table, so they stay in step. The view-all button does nothing
 * when tapped.
 */
package com.renlenor.mybuilder.features.downline_reporting.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.extensions.show
import com.renlenor.mybuilder.features.downline_reporting.models.standard.general.TableContent
import com.renlenor.mybuilder.features.downline_reporting.viewholders.StandardRankAdvancementTitleViewHolder
import com.renlenor.mybuilder.features.downline_reporting.viewholders.StandardRankAdvancementViewHolder
import com.renlenor.mybuilder.features.downline_reporting.viewholders.StandardViewAllViewHolder

class StandardRankAdvancementExtendedDynamicAdapter(
    private var table: TableContent,
    private val full: Boolean = true
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * MAX_ITEMS is the header plus five rows, so exceeding it means a trailing item was counted.
     */
    companion object {
        const val MAX_ITEMS = 6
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
                holder.setData(table.headers)
            }

            is StandardRankAdvancementViewHolder -> {
                // Rows are indexed without a size check; the index stays in range because
                // getItemCount never counts more rows than the table holds.
                val rows = table.rows

                // Same striping as by position: position 1 white, position 2 gray.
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
                if (needShowViewAllButton()) {
                    holder.binding.viewAll.ctaBtn.show()
                    (holder.binding.viewAll.ctaBtn as TextView).text =
                        LocalizationManager.translate(
                            holder.itemView.context.resources.getString(R.string.view_all)
                        )

                    // Click has no action here
                    holder.binding.viewAll.ctaBtn.setOnClickListener {
                    }
                }
            }
        }
    }

    /**
     * Goes by itemCount: 8 rows collapsed give 7 items, more than 6, so true; 5 rows give 6 items,
     * so false. With full true it is always false.
     */
    private fun needShowViewAllButton(): Boolean {
        return itemCount > MAX_ITEMS && !full
    }

    override fun getItemCount(): Int {
        val rows = table.rows.size
        val hasMoreItems = rows > 5 && !full
        val rowCount = if (hasMoreItems) 5 else rows
        // 8 rows collapsed: 5 + 1 + 1 = 7; 3 rows: 3 + 1 = 4; with full true every row is counted.
        return rowCount + TITLE_OFFSET + if (hasMoreItems) VIEW_ALL_OFFSET else 0
    }

    override fun getItemViewType(position: Int): Int {
        if (position == 0) return TITLE
        // The last position is VIEW_ALL only when getItemCount added that item.
        if (needShowViewAllButton() && position == itemCount - 1) return VIEW_ALL
        return ORDER
    }
}
