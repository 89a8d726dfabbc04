/*
 * Shows an OrdersHistory list as a title row, then order rows with alternating backgrounds and, in
 * shortened mode, a view-all row. The constructor sorts the orders newest first before any row is
 * bound. getItemCount and getItemViewType lay out the positions, and onBindViewHolder fills
 * OrderExigoViewHolder rows through the order-history binding. When full is false at most three
 * orders appear, and the view-all row opens OrderHistoryViewAllActivity with the whole
 * OrdersHistory object.
 */
package com.renlenor.mybuilder.features.downline_reporting.adapters

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.databinding.ListItemOrderHistoryBinding
import com.renlenor.mybuilder.databinding.ListItemOrderHistoryTitleBinding
import com.renlenor.mybuilder.databinding.ListItemOrderHistoryViewAllBinding
import com.renlenor.mybuilder.features.downline_reporting.activities.OrderHistoryViewAllActivity
import com.renlenor.mybuilder.features.downline_reporting.models.orderhistory.OrdersHistory
import com.renlenor.mybuilder.features.downline_reporting.viewholders.LeaderViewAllViewHolder
import com.renlenor.mybuilder.features.downline_reporting.viewholders.OrderExigoTitleViewHolder
import com.renlenor.mybuilder.features.downline_reporting.viewholders.OrderExigoViewHolder
import com.renlenor.mybuilder.utils.LocalizationUtils
import java.util.Locale

class OrderHistoryAdapter(
    private var orders: OrdersHistory,
    private val full: Boolean = true
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val TITLE = 0
        const val TITLE_OFFSET = 1

        const val VIEW_ALL = 3
        const val VIEW_ALL_OFFSET = 1

        const val ORDER = 1
    }

    /**
     * Sorts the list in place by createdDate, newest first. The caller's OrdersHistory object is
     * therefore reordered too, and the view-all screen receives it already sorted.
     */
    init {
        orders.orders?.let { if (it.size > 1) it.sortWith(compareByDescending { order -> order.createdDate }) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TITLE -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_order_history_title, parent, false)
                OrderExigoTitleViewHolder(view, ListItemOrderHistoryTitleBinding.bind(view))
            }
            ORDER -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_order_history, parent, false)
                OrderExigoViewHolder(view, ListItemOrderHistoryBinding.bind(view))
            }
            VIEW_ALL -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_order_history_view_all, parent, false)
                LeaderViewAllViewHolder(view, ListItemOrderHistoryViewAllBinding.bind(view))
            }
            else -> {
                throw IllegalArgumentException("Unsupported tile")
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is OrderExigoViewHolder -> {
                orders.orders?.let {
                    // Shading follows adapter position, so the first order at position 1 is white
                    // and the second at position 2 is gray.
                    if (position % 2 == 0) {
                        holder.itemView.setBackgroundResource(R.color.gray_light_non_transparent)
                    } else {
                        holder.itemView.setBackgroundResource(R.color.white)
                    }

                    // The title takes position 0, so position 1 is the first order in the sorted
                    // list.
                    val order = it[position - TITLE_OFFSET]

                    with(holder.binding as ListItemOrderHistoryBinding) {
                        date.text = LocalizationUtils.getFormattedDateNoZeroes(LocalizationUtils.getFormattedISODate(order?.createdDate.toString()))
                        orderId.text = order?.id.toString()

                        val orderTotal = try {
                            String.format(Locale.getDefault(), "$%.2f", order?.moneyTotal?.toDouble() ?: 0.0)
                        } catch (nfe: NumberFormatException) {
                            "$0.0"
                        }

                        val bonusVolume = try {
                            String.format(Locale.getDefault(), "%.2f", order?.cvTotal?.toDouble() ?: 0.0)
                        } catch (nfe: NumberFormatException) {
                            "0.0"
                        }
                        total.text = orderTotal
                        pvTotal.text = bonusVolume
                    }
                }
            }
            is LeaderViewAllViewHolder -> {
                // Unlike OrderExigoAdapter, this view-all row only gets a click listener; its
                // color and text are not set here.
                with(holder.binding as ListItemOrderHistoryViewAllBinding) {
                    viewAll.setOnClickListener {
                        startViewAll(holder)
                    }
                }
            }
        }
    }

    /**
     * Passes the full, already sorted OrdersHistory under the "order_history" extra; orders is
     * non-null, so let only scopes it.
     */
    private fun startViewAll(holder: RecyclerView.ViewHolder) {
        orders.let {
            val intent = Intent(holder.itemView.context, OrderHistoryViewAllActivity::class.java)
            intent.putExtra("order_history", it)
            holder.itemView.context.startActivity(intent)
        }
    }

    /**
     * Same layout as the Exigo list but with a cap of three. For example, 7 orders with full false
     * give 3 + 1 + 1 = 5 rows, while 3 orders give 3 + 1 = 4 with no view-all row.
     */
    override fun getItemCount(): Int {
        val size = orders.orders?.size ?: 0
        val initListSize: Int = if (size > 3 && !full) {
            3
        } else {
            size
        }
        val viewAllSize: Int = if (full || size <= 3) 0 else VIEW_ALL_OFFSET
        return initListSize + TITLE_OFFSET + viewAllSize
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            position == 0 -> {
                TITLE
            }
            // In shortened mode with more than four rows, the last position is the view-all row,
            // e.g. position 4 of 5.
            itemCount > (3 + TITLE_OFFSET) && !full && position == itemCount - VIEW_ALL_OFFSET -> {
                VIEW_ALL
            }
            else -> {
                ORDER
            }
        }
    }
}
