/*
 * Lists the attendees who clicked one interaction, one EventData each. Each row shows an icon
 * drawn from the attendee's name, the name and the e-mail. A tap hands that row's EventData to the
 * caller's listener.
 */
package com.renlenor.mybuilder.features.news_feed.livestream.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.databinding.ListItemLiveInteractionBinding
import com.renlenor.mybuilder.features.news_feed.data.EventData
import com.renlenor.mybuilder.interfaces.ItemClickListener
import com.renlenor.mybuilder.utils.Utils

/**
 * The attendees who clicked one interaction: initials, name and e-mail; a tap goes to the listener.
 */
class InteractionDetailAdapter(
    val items: List<EventData>,
    val onAttendeeClick: ItemClickListener.OnOneClickListener<EventData>
) : RecyclerView.Adapter<InteractionDetailAdapter.AttendeeViewHolder>() {

    class AttendeeViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        val binding = ListItemLiveInteractionBinding.bind(view)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttendeeViewHolder =
        AttendeeViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.list_item_live_interaction, parent, false)
        )

    override fun onBindViewHolder(holder: AttendeeViewHolder, position: Int) {
        val item = items[position]
        val name = "${item.attendeeFirstname.orEmpty()} ${item.attendeeLastname}".trim()
            .ifEmpty { item.attendeeEmail.orEmpty() }
        with(holder.binding) {
            // The icon is built from the same name string as the title, so the e-mail fallback
            // applies to it too.
            ivInteractionIcon.setImageDrawable(Utils.iconFromName(name))
            tvInteractionTitle.text = name
            tvInteractionSubtitle.text = item.attendeeEmail.orEmpty()
            // The listener is set on each bind, replacing the one from the row's previous item.
            container.setOnClickListener { onAttendeeClick.onItemClicked(item) }
        }
    }

    override fun getItemCount(): Int = items.size
}
