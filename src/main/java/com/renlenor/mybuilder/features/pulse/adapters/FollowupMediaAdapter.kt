/*
 * Shows suggested follow-up assets as rows of a thumbnail and a title. The adapter keeps the list
 * it was given and reads it on every bind, and a row tap hands that row's asset back through
 * mediaClick.
 */
package com.renlenor.mybuilder.features.pulse.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.features.pulse.models.MessageMedia

/**
 * The assets suggested for a follow-up message; a tap picks one (mediaClick).
 */
class FollowupMediaAdapter(
    private val items: MutableList<MessageMedia>,
    private val mediaClick: (MessageMedia) -> Unit
) : RecyclerView.Adapter<FollowupMediaAdapter.MediaViewHolder>() {

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        MediaViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_item_followup_media, parent, false))

    override fun onBindViewHolder(holder: MediaViewHolder, position: Int) {
        val media = items[position]
        holder.title.text = media.title
        // Loading into the same ImageView replaces any earlier Glide request on it, so a recycled
        // row does not end up with the previous asset's thumbnail.
        Glide.with(holder.itemView).load(media.thumbnailUrl).into(holder.thumbnail)
        // The listener captures the asset bound here, so every rebind points the tap at the row's
        // current item.
        holder.itemView.setOnClickListener { mediaClick(media) }
    }

    class MediaViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Views are looked up once per holder and reused on each bind.
         */
        val thumbnail: ImageView = view.findViewById(R.id.ivThumbnail)
        val title: TextView = view.findViewById(R.id.tvTitle)
    }
}
