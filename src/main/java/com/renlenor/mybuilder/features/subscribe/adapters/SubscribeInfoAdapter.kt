package com.renlenor.mybuilder.features.subscribe.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.SkuDetails
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.features.subscribe.models.SubscribeProduct
import com.renlenor.mybuilder.features.subscribe.viewholders.SubscribeInfoViewHolder

/**
 * The subscription plans of SubscribeInfoActivity, one row per product with the price of its Play
 * SKU. Tapping a row selects it; selectedPos is the row the purchase is made for.
 */
class SubscribeInfoAdapter : RecyclerView.Adapter<SubscribeInfoViewHolder>() {

    private val products = mutableListOf<SubscribeProduct>()
    private val skus = mutableListOf<SkuDetails>()

    var selectedPos: Int = 0
        private set

    fun addData(products: List<SubscribeProduct>, skus: List<SkuDetails>) {
        this.products.clear()
        this.products.addAll(products)
        this.skus.clear()
        this.skus.addAll(skus)
        if (selectedPos >= this.products.size) selectedPos = 0
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubscribeInfoViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_subscribe_info, parent, false)
        return SubscribeInfoViewHolder(view)
    }

    override fun onBindViewHolder(holder: SubscribeInfoViewHolder, position: Int) {
        holder.bindData(products[position], skus, position == selectedPos)
        holder.itemView.setOnClickListener {
            val clicked = holder.bindingAdapterPosition
            if (clicked == RecyclerView.NO_POSITION || clicked == selectedPos) return@setOnClickListener
            val previous = selectedPos
            selectedPos = clicked
            notifyItemChanged(previous)
            notifyItemChanged(clicked)
        }
    }

    override fun getItemCount(): Int = products.size
}
