/*
 * Lists the EventData of the interactions one attendee clicked, one row per click in the given
 * order. Each row shows a round icon loaded from the interaction's image URL, with the type's
 * bundled icon as placeholder, then the label and the action text. The row layout is the same one
 * the other livestream adapters use.
 */
package com.renlenor.mybuilder.features.news_feed.livestream.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.databinding.ListItemLiveInteractionBinding
import com.renlenor.mybuilder.features.add_tool.models.InteractionType
import com.renlenor.mybuilder.features.news_feed.data.EventData

/**
 * The interactions one attendee clicked: icon, label and the interaction's action (link, number...).
 */
class AttendeeDetailsAdapter(val items: List<EventData>) :
    RecyclerView.Adapter<AttendeeDetailsAdapter.InteractionViewHolder>() {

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
            // A null interaction type is passed to parseType as "", and the bundled icon chosen
            // from the type is the placeholder. With no error drawable set, that icon also stays
            // when the URL is null or fails to load.
            Glide.with(ivInteractionIcon)
                .load(item.interactionImageUrl)
                .apply(
                    RequestOptions.circleCropTransform().placeholder(
                        InteractionType.parseType(item.interactionType ?: "", "").imageResId
                    )
                )
                .into(ivInteractionIcon)
            // A null label or action becomes empty text, so a recycled row never keeps the
            // previous item's values.
            tvInteractionTitle.text = item.interactionLabel.orEmpty()
            tvInteractionSubtitle.text = item.interactionAction.orEmpty()
        }
    }

    override fun getItemCount(): Int = items.size
}
