/*
 * Shows pulse orders in a RecyclerView with the latest order date first, one
 * ListItemPulseOrderBinding row per order. Each label is a string resource passed through
 * LocalizationManager.translate and joined to the order's value. Optional rows are hidden when
 * their value is null or empty. Tapping a row passes that order to onClick.
 */
package com.renlenor.mybuilder.features.pulse.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.databinding.ListItemPulseOrderBinding
import com.renlenor.mybuilder.extensions.gone
import com.renlenor.mybuilder.extensions.isNullOrEmptyOrZero
import com.renlenor.mybuilder.extensions.show
import com.renlenor.mybuilder.features.pulse.models.PulseOrder

class OrdersAdapter(items: List<PulseOrder>, val onClick: (PulseOrder) -> Unit)
    : RecyclerView.Adapter<OrdersAdapter.OrdersViewHolder>() {

    /**
     * Sorted only once, from the constructor argument; a list assigned later is shown in the order
     * given and is not re-sorted.
     */
    var items: List<PulseOrder> = items.sortedByDescending { it.orderDate }

    class OrdersViewHolder(val binding: ListItemPulseOrderBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Inflates with attachToRoot false because the RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrdersViewHolder {
        val binding = ListItemPulseOrderBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return OrdersViewHolder(binding)
    }

    override fun onBindViewHolder(holder: OrdersViewHolder, position: Int) {
        val order = items[position]

        holder.binding.tvOrder.text = "${LocalizationManager.translate(holder.itemView.context.getString(R.string.order))} #${order.orderId}"

        holder.binding.tvPurchaseDate.text = "${LocalizationManager.translate(holder.itemView.context.getString(R.string.order_purchase_date))}: ${order.getOrderDateForDisplay()}"

        holder.binding.tvSubtotal.text = "${LocalizationManager.translate(holder.itemView.context.getString(R.string.order_detail_subtotal))}: ${order.formattedTotal()}"

        // Each optional row is explicitly shown or hidden because holders are recycled; a row
        // hidden for one order would otherwise stay hidden for the next.
        if (order.orderStatus.isNullOrEmpty()) {
            holder.binding.tvOrderStatus.gone()
        } else {
            holder.binding.tvOrderStatus.show()
            holder.binding.tvOrderStatus.text = "${LocalizationManager.translate(holder.itemView.context.getString(R.string.follow_up_order_status))}: ${order.orderStatus}"
        }

        if (order.orderSource.isNullOrEmpty()) {
            holder.binding.tvOrderSource.gone()
        } else {
            holder.binding.tvOrderSource.show()
            holder.binding.tvOrderSource.text = "${LocalizationManager.translate(holder.itemView.context.getString(R.string.follow_up_order_source))}: ${order.orderSource}"
        }

        // The ibv, bv and pv rows test the raw string but display the formatted value from the
        // order.
        if (order.ibv.isNullOrEmpty()) {
            holder.binding.tvIbv.gone()
        } else {
            holder.binding.tvIbv.show()
            holder.binding.tvIbv.text = "${LocalizationManager.translate(holder.itemView.context.getString(R.string.order_detail_ibv))}: ${order.formattedIbv()}"
        }

        if (order.bv.isNullOrEmpty()) {
            holder.binding.tvBv.gone()
        } else {
            holder.binding.tvBv.show()
            holder.binding.tvBv.text = "${LocalizationManager.translate(holder.itemView.context.getString(R.string.order_detail_bv))}: ${order.formattedBv()}"
        }

        if (order.pv.isNullOrEmpty()) {
            holder.binding.tvPv.gone()
        } else {
            holder.binding.tvPv.show()
            holder.binding.tvPv.text = "${LocalizationManager.translate(holder.itemView.context.getString(R.string.order_detail_pv))}: ${order.formattedPv()}"
        }

        // The container is hidden only when isNullOrEmptyOrZero holds for all three of bv, ibv and
        // pv. If any one has a value, the container shows, and each inner row is still hidden or
        // shown by its own check above.
        if (isNullOrEmptyOrZero(order.bv) && isNullOrEmptyOrZero(order.ibv) && isNullOrEmptyOrZero(order.pv)) {
            holder.binding.llBvContainer.gone()
        } else {
            holder.binding.llBvContainer.show()
        }

        // The listener captures this bind's order, so a recycled holder reports whichever order it
        // was last bound to.
        holder.binding.container.setOnClickListener {
            onClick(order)
        }
    }

    override fun getItemCount(): Int = items.size
}
