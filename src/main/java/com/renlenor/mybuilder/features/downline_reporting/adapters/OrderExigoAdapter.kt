/*
 * Lists the orders of an OrdersExigo object as a title row, then order rows and, in shortened
 * mode, a trailing view-all row. getItemCount decides how many rows exist, and getItemViewType
 * maps each position to TITLE, ORDER or VIEW_ALL. onCreateViewHolder and onBindViewHolder then
 * inflate and fill the matching holder. When full is false only the first two orders appear, and
 * the view-all row opens TilesAllActivity with the whole OrdersExigo object.
 */
package com.renlenor.mybuilder.features.downline_reporting.adapters

import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.data.managers.ThemeManager
import com.renlenor.mybuilder.databinding.ListItemExigoOrderBinding
import com.renlenor.mybuilder.databinding.ListItemExigoOrderTitleBinding
import com.renlenor.mybuilder.databinding.ListItemViewAllBinding
import com.renlenor.mybuilder.extensions.gone
import com.renlenor.mybuilder.extensions.show
import com.renlenor.mybuilder.features.downline_reporting.TilesAllActivity
import com.renlenor.mybuilder.features.downline_reporting.models.o2connection.OrdersExigo
import com.renlenor.mybuilder.features.downline_reporting.viewholders.LeaderViewAllViewHolder
import com.renlenor.mybuilder.features.downline_reporting.viewholders.OrderExigoTitleViewHolder
import com.renlenor.mybuilder.features.downline_reporting.viewholders.OrderExigoViewHolder
import com.renlenor.mybuilder.utils.LocalizationUtils
import java.util.Locale

class OrderExigoAdapter(
    private var orders: OrdersExigo?,
    private val full: Boolean = true,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * TITLE, ORDER and VIEW_ALL are view types, while the two offsets count the extra title and
     * view-all rows around the orders; equal numbers across the two groups are unrelated.
     */
    companion object {
        const val TITLE = 0
        const val TITLE_OFFSET = 1

        const val VIEW_ALL = 2
        const val VIEW_ALL_OFFSET = 1

        const val ORDER = 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TITLE -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_exigo_order_title, parent, false)
                OrderExigoTitleViewHolder(view, ListItemExigoOrderTitleBinding.bind(view))
            }
            ORDER -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_exigo_order, parent, false)
                OrderExigoViewHolder(view, ListItemExigoOrderBinding.bind(view))
            }
            VIEW_ALL -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_view_all, parent, false)
                LeaderViewAllViewHolder(view, ListItemViewAllBinding.bind(view))
            }
            else -> {
                throw IllegalArgumentException("Unsupported tile")
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is OrderExigoViewHolder -> {
                orders?.let {
                    it.orders?.let {  orders ->
                        val order = orders[position - TITLE_OFFSET]
                        with(holder.binding as ListItemExigoOrderBinding) {
                            date.text = LocalizationUtils.getFormattedDateNoZeroes(LocalizationUtils.getFormattedISODate(order?.createdDate.toString()))
                            orderId.text = order?.id.toString()

                            val orderTotal = try {
                                String.format(Locale.getDefault(), "$%.2f", order?.moneyTotal?.toDouble() ?: 0.0)
                            } catch (nfe: NumberFormatException) {
                                "$0.0"
                            }

                            val orderPV = try {
                                String.format(Locale.getDefault(), "%.2f", order?.pvTotal?.toDouble() ?: 0.0)
                            } catch (nfe: NumberFormatException) {
                                "0.0"
                            }

                            total.text = orderTotal
                            pvTotal.text = orderPV
                        }

                        // The divider is hidden only under the last order of the complete list.
                        // With 3 orders in full mode, position 3 hides it; in two-row mode with 5
                        // orders, positions 1 and 2 never match, so both keep it.
                        if (position == orders.size) {
                            holder.binding.divider.gone()
                        } else {
                            holder.binding.divider.show()
                        }
                    }
                }
            }
            is LeaderViewAllViewHolder -> {
                with(holder.binding as ListItemViewAllBinding) {
                    viewAll.setColor(Color.parseColor(ThemeManager.ACCENT_COLOR()))
                    viewAll.text = LocalizationManager.translate(holder.itemView.context.getString(R.string.view_all))
                    viewAll.setOnClickListener {
                        startViewAll(holder)
                    }
                }
            }
        }
    }

    /**
     * Sends the complete order set, not just the two visible rows, under the "orders_exigo" extra;
     * nothing happens when orders is null.
     */
    private fun startViewAll(holder: RecyclerView.ViewHolder) {
        orders?.let {
            val intent = Intent(holder.itemView.context, TilesAllActivity::class.java)
            intent.putExtra("orders_exigo", it)
            holder.itemView.context.startActivity(intent)
        }
    }

    /**
     * Rows are orders shown plus one title plus, when shortened, one view-all row. For example, 5
     * orders with full false give 2 + 1 + 1 = 4 rows, and 2 orders give 2 + 1 = 3 with no view-all
     * row. A null list still yields 1 for the title.
     */
    override fun getItemCount(): Int {
        val size = orders?.orders?.size ?: 0
        val initListSize: Int = if (size > 2 && !full) {
            2
        } else {
            size
        }
        val viewAllSize: Int = if (full || size <= 2) {
            0
        } else {
            VIEW_ALL_OFFSET
        }
        return initListSize + TITLE_OFFSET + viewAllSize
    }

    /**
     * Reads itemCount, so it stays in step with getItemCount: the view-all row exists only when
     * the count exceeds three, and then sits at the last position, e.g. position 3 of 4.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            position == 0 -> {
                TITLE
            }
            itemCount > (2 + TITLE_OFFSET) && !full && position == itemCount - VIEW_ALL_OFFSET -> {
                VIEW_ALL
            }
            else -> {
                ORDER
            }
        }
    }
}
