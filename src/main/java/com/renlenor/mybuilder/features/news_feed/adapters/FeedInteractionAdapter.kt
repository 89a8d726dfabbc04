/*
 * Binds a list of Interaction rows to list_item_live_interaction cells. setData swaps in the whole
 * list and redraws everything. Each cell loads the interaction's image as a circle, with an icon
 * chosen by interaction type as the placeholder, and shows the label and a subtitle built from the
 * action and formatted date.
 */
package com.renlenor.mybuilder.features.news_feed.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.databinding.ListItemLiveInteractionBinding
import com.renlenor.mybuilder.features.add_tool.models.InteractionType
import com.renlenor.mybuilder.features.news_feed.data.Interaction
import com.renlenor.mybuilder.utils.Utils

/**
 * A contact's interactions with a shared asset: icon, label, and the action with its date.
 */
class FeedInteractionAdapter : RecyclerView.Adapter<FeedInteractionAdapter.InteractionViewHolder>() {

    private var items: List<Interaction> = emptyList()

    class InteractionViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        val binding = ListItemLiveInteractionBinding.bind(view)
    }

    /**
     * The adapter keeps the caller's list as given, and notifyDataSetChanged redraws every row
     * because nothing tracks what changed.
     */
    fun setData(data: ArrayList<Interaction>) {
        items = data
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InteractionViewHolder =
        InteractionViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.list_item_live_interaction, parent, false)
        )

    override fun onBindViewHolder(holder: InteractionViewHolder, position: Int) {
        val item = items[position]
        with(holder.binding) {
            Glide.with(ivInteractionIcon)
                .load(item.imageUrl)
                .apply(
                    RequestOptions.circleCropTransform()
                        .placeholder(InteractionType.parseType(item.interactionType ?: "", "").imageResId)
                )
                .into(ivInteractionIcon)
            tvInteractionTitle.text = item.label.orEmpty()
            // A null created date gives no date, not an error.
            val date = item.created?.let { Utils.getWeedayFormattedDate(it) }
            // Nulls and empty parts are dropped before joining: action "Viewed" with no date shows
            // "Viewed", and with a date it shows "Viewed · " followed by the date.
            tvInteractionSubtitle.text = listOfNotNull(item.action, date).filter { it.isNotEmpty() }.joinToString(" · ")
        }
    }

    override fun getItemCount(): Int = items.size
}
