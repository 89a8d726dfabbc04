/*
 * The owner fills the list through setItems, and check states change only when a new list is set.
 * Each row shows the market's name, its flag loaded with Glide when a URL is present, and a
 * checkbox that mirrors isChecked.
 */
package com.renlenor.mybuilder.features.teams.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.databinding.ListItemAnnouncementMarketBinding
import com.renlenor.mybuilder.features.teams.MarketItem
import com.renlenor.mybuilder.interfaces.ItemClickListener

/**
 * Markets an announcement can be sent to, each with its check state; a tap goes to the listener,
 * which decides the new states.
 */
class AnnouncementMarketAdapter(
    val listener: ItemClickListener.OnOneClickListener<MarketItem>
) : RecyclerView.Adapter<AnnouncementMarketAdapter.MarketViewHolder>() {

    private var items: List<MarketItem> = emptyList()

    class MarketViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val binding = ListItemAnnouncementMarketBinding.bind(v)
    }

    fun setItems(items: List<MarketItem>) {
        this.items = items
        // The whole list is redrawn, since no diff between the old and new items is computed.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MarketViewHolder =
        MarketViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.list_item_announcement_market, parent, false)
        )

    override fun onBindViewHolder(holder: MarketViewHolder, position: Int) {
        val item = items[position]
        with(holder.binding) {
            tvName.text = item.name
            if (item.flagUrl.isNullOrEmpty()) {
                // Clearing the image keeps a recycled row from showing the previous market's flag.
                ivFlag.setImageDrawable(null)
            } else {
                Glide.with(ivFlag).load(item.flagUrl).into(ivFlag)
            }
            cbSelected.isChecked = item.isChecked
            // The checkbox takes no taps itself, so a tap anywhere on the row reaches the
            // listener, and the shown state changes only through a new list.
            cbSelected.isClickable = false
            root.setOnClickListener { listener.onItemClicked(item) }
        }
    }
}
