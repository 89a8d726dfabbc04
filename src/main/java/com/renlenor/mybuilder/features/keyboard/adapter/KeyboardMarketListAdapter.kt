/*
 * The adapter keeps the caller's list and a selected id. Each bind reads the element's type to
 * fill the row and compares its id with selectedId to place the check mark. setSelectItem and
 * clearItems change that state and rebind every row. The click listener is set again on each bind,
 * so a recycled row always hands over the element it currently shows.
 */
package com.renlenor.mybuilder.features.keyboard.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.data.remote.markets.Market
import com.renlenor.mybuilder.features.localization_settings.Language

/**
 * The rows of the settings keyboard's popup: markets (flag and name) or languages (name). The row
 * whose id is selectedId carries the check mark; a tap hands the row's Market or Language to
 * onItemClick.
 */
class KeyboardMarketListAdapter(
    private val context: Context,
    private val items: MutableList<Any>,
    private var selectedId: String?,
    private val onItemClick: (Any) -> Unit
) : RecyclerView.Adapter<KeyboardMarketListAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val flag: ImageView = view.findViewById(R.id.market_flag)
        val name: TextView = view.findViewById(R.id.market_name)
        val check: ImageView = view.findViewById(R.id.market_check)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(context).inflate(R.layout.list_item_market, parent, false))

    override fun getItemCount(): Int = items.size

    /**
     * Only Market and Language elements are accepted; any other element throws with its position.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        val id: String
        when (item) {
            is Market -> {
                id = item.id
                holder.name.text = item.name
                holder.flag.visibility = View.VISIBLE
                // A market without flagUrl shows the world flag drawable; Glide crops either image
                // to a circle.
                Glide.with(context)
                    .load(item.flagUrl ?: R.drawable.ic_flag_world)
                    .apply(RequestOptions.circleCropTransform())
                    .into(holder.flag)
            }
            is Language -> {
                id = item.id
                holder.name.text = item.name
                // GONE removes the flag's space, so a language name starts where the flag would
                // be.
                holder.flag.visibility = View.GONE
            }
            else -> throw IllegalArgumentException("Invalid type of data $position")
        }
        // INVISIBLE keeps the check's space, so row widths stay equal. For example, selectedId
        // "en" shows the check only on the row whose id is "en", whether it is a Market or a
        // Language.
        holder.check.visibility = if (id == selectedId) View.VISIBLE else View.INVISIBLE
        holder.itemView.setOnClickListener { onItemClick(item) }
    }

    /** Moves the check mark to the row with this id. */
    @SuppressLint("NotifyDataSetChanged")
    fun setSelectItem(id: String?) {
        // Every row is rebound because both the old and the new selected row change.
        selectedId = id
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clearItems() {
        // This clears the list the caller passed in, since the adapter stores that list itself.
        items.clear()
        notifyDataSetChanged()
    }
}
