/*
 * Lists a livestream's or live video's interactions. Each row has an image loaded over its type's
 * bundled icon, a title and a localized clicks count. A tapped row passes its VideoInteraction to
 * the caller's listener, which decides what to open. The list is fixed when the adapter is built;
 * a new result needs a new adapter.
 */
package com.renlenor.mybuilder.features.news_feed.livestream.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.databinding.ListItemLiveInteractionBinding
import com.renlenor.mybuilder.features.add_tool.models.InteractionType
import com.renlenor.mybuilder.features.videoanalytics.VideoInteraction
import com.renlenor.mybuilder.interfaces.ItemClickListener

/**
 * The interactions of a livestream or live video with their number of clicks.
 */
class InteractionsAdapter(
    val items: List<VideoInteraction>,
    val onInteractionClick: ItemClickListener.OnOneClickListener<VideoInteraction>
) : RecyclerView.Adapter<InteractionsAdapter.InteractionViewHolder>() {

    class InteractionViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        val binding = ListItemLiveInteractionBinding.bind(view)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InteractionViewHolder =
        InteractionViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.list_item_live_interaction, parent, false)
        )

    override fun onBindViewHolder(holder: InteractionViewHolder, position: Int) {
        val item = items[position]
        with(holder.binding) {
            // Glide loads item.url into a circle crop, with the icon that parseType picks for
            // item.type as placeholder; that icon stays when the URL is null or fails, since no
            // error drawable is set.
            Glide.with(ivInteractionIcon)
                .load(item.url)
                .apply(
                    RequestOptions.circleCropTransform()
                        .placeholder(InteractionType.parseType(item.type, "").imageResId)
                )
                .into(ivInteractionIcon)
            tvInteractionTitle.text = item.title
            // The translated livestream_clicks string holds a TOTAL_CLICKS placeholder that this
            // item's count replaces; an interaction clicked 3 times shows "3". The detail screen
            // uses the same string for the total.
            tvInteractionSubtitle.text = LocalizationManager.translate(
                holder.view.context.getString(R.string.livestream_clicks)
            ).replace("TOTAL_CLICKS", item.numberOfClicks.toString())
            // Set on each bind so a recycled row reports the item it currently shows.
            container.setOnClickListener { onInteractionClick.onItemClicked(item) }
        }
    }

    override fun getItemCount(): Int = items.size
}
