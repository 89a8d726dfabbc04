/*
 * Lists the products of one order in a RecyclerView and lets a search narrow them by title. Each
 * row shows the title, a localized price with the currency code, the quantity, and an optional
 * product code and volume figures. It also shows a Glide-loaded image unless the pulse config
 * hides it. Filtering always searches originalItems, the list given at construction, and swaps the
 * result into items before a full redraw. Each query therefore starts from the full set rather
 * than from the previous result.
 */
package com.renlenor.mybuilder.features.pulse.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.data.managers.AppConfigManager
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.databinding.ListItemPulseOrderDetailBinding
import com.renlenor.mybuilder.extensions.show
import com.renlenor.mybuilder.extensions.gone
import com.renlenor.mybuilder.extensions.withFormattedCurrencyCode
import com.renlenor.mybuilder.features.pulse.models.PulseOrderDetails

class OrderDetailsAdapter(
    var items: List<PulseOrderDetails>,
    val currencyCode: String,
) : RecyclerView.Adapter<OrderDetailsAdapter.OrderDetailsViewHolder>(), Filterable {

    /**
     * Holds the constructor's list. publishResults replaces items but never this list, so clearing
     * a search brings back every product.
     */
    val originalItems = items

    override fun getItemCount() = items.count()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        OrderDetailsViewHolder(
            ListItemPulseOrderDetailBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: OrderDetailsViewHolder, position: Int) {
        val data = items[position]
        holder.binding.tvName.text = data.productTitle

        // The label, translated from a string resource, is joined with a space to the formatted
        // price, which carries the adapter's currency code.
        holder.binding.tvPrice.text =
            "${LocalizationManager.translate(holder.itemView.context.getString(R.string.order_detail_price))} ${
                data.formattedPrice()?.withFormattedCurrencyCode(currencyCode)
            }"

        holder.binding.tvQuantity.text =
            "${LocalizationManager.translate(holder.itemView.context.getString(R.string.order_detail_qty))} ${data.quantity.toInt()}"

        // Each optional view is shown or hidden on every bind, because a recycled holder keeps the
        // visibility left by its previous row.
        if (data.productCode != null) {
            holder.binding.tvProductCode.show()
            holder.binding.tvProductCode.text =
                "${LocalizationManager.translate(holder.itemView.context.getString(R.string.follow_up_product_code))}: ${data.productCode}"
        } else holder.binding.tvProductCode.gone()

        // QV, CV, PV, IBV and BV all follow one rule. A null or empty raw string hides the view;
        // otherwise the translated label and the formatted value are shown with a colon between
        // them.
        if (data.qv.isNullOrEmpty()) {
            holder.binding.tvQv.gone()
        } else {
            holder.binding.tvQv.text =
                "${LocalizationManager.translate(holder.itemView.context.getString(R.string.order_detail_qv))}: ${data.formattedQv()}"
            holder.binding.tvQv.show()
        }

        if (data.cv.isNullOrEmpty()) {
            holder.binding.tvCv.gone()
        } else {
            holder.binding.tvCv.text =
                "${LocalizationManager.translate(holder.itemView.context.getString(R.string.order_detail_cv))}: ${data.formattedCv()}"
            holder.binding.tvCv.show()
        }

        if (data.pv.isNullOrEmpty()) {
            holder.binding.tvPv.gone()
        } else {
            holder.binding.tvPv.text =
                "${LocalizationManager.translate(holder.itemView.context.getString(R.string.order_detail_pv))}: ${data.formattedPv()}"
            holder.binding.tvPv.show()
        }

        if (data.ibv.isNullOrEmpty()) {
            holder.binding.tvIbv.gone()
        } else {
            holder.binding.tvIbv.text =
                "${LocalizationManager.translate(holder.itemView.context.getString(R.string.order_detail_ibv))}: ${data.formattedIbv()}"
            holder.binding.tvIbv.show()
        }

        if (data.bv.isNullOrEmpty()) {
            holder.binding.tvBv.gone()
        } else {
            holder.binding.tvBv.text =
                "${LocalizationManager.translate(holder.itemView.context.getString(R.string.order_detail_bv))}: ${data.formattedBv()}"
            holder.binding.tvBv.show()
        }

        // A missing pulse config does not equal true, so images load unless the flag is set. Glide
        // shows the placeholder until the image arrives.
        if (AppConfigManager.getInstance().getPulseConfig()?.isHideOrderDetailsImage == true) {
            holder.binding.ivAvatar.gone()
        } else {
            Glide.with(holder.itemView)
                .load(data.productImage)
                .placeholder(R.drawable.ic_pulse_image_unavailable)
                .into(holder.binding.ivAvatar)
        }
    }

    class OrderDetailsViewHolder(val binding: ListItemPulseOrderDetailBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Android's Filter runs this off the main thread. Matching is a case-insensitive
             * substring test on productTitle, so the constraint "ca" keeps both "Cacao Blend" and
             * "Pecan Mix". A null constraint returns originalItems and an empty one matches every
             * title, so both show the full list.
             */
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val result = FilterResults()
                result.values =
                    constraint?.let { cs ->
                        originalItems.filter {
                            it.productTitle.lowercase().contains(cs.toString().lowercase())
                        }
                    }
                        ?: run { originalItems }

                return result
            }

            /**
             * Runs on the main thread with the list built by performFiltering. No per-item
             * differences are computed, so notifyDataSetChanged redraws every row.
             */
            override fun publishResults(cs: CharSequence?, results: FilterResults?) {
                items = results?.values as List<PulseOrderDetails>
                notifyDataSetChanged()
            }
        }
    }
}
