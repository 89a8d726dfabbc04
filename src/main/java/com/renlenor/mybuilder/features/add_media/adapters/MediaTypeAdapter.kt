/*
 * Adapts a fixed list of media-type ints into single-label rows. items is read by index when
 * binding and by size for the count, so a change to the list needs a notify on this adapter.
 * Labels are translated at bind time through the shared translate extension.
 */
package com.renlenor.mybuilder.features.add_media.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.extensions.translate
import com.renlenor.mybuilder.features.add_media.SelectMediaTypeActivity
import com.renlenor.mybuilder.interfaces.ItemClickListener

/**
 * One row per media type the user may add (SelectMediaTypeActivity.VIEW_TYPE_*); a click hands
 * the type to [listener].
 */
class MediaTypeAdapter(
    private val context: Context,
    private val items: List<Int>,
    private val listener: ItemClickListener.OnOneClickListener<Int>
) : RecyclerView.Adapter<MediaTypeAdapter.MediaTypeViewHolder>() {

    /**
     * Caches the title lookup so that binding does not search the row's view tree again.
     */
    class MediaTypeViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.media_type_title)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MediaTypeViewHolder =
        MediaTypeViewHolder(LayoutInflater.from(context).inflate(R.layout.add_media_item_media_type, parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: MediaTypeViewHolder, position: Int) {
        val type = items[position]
        // Any value other than video, image or PDF is labelled as a website, unknown ints
        // included.
        val label = when (type) {
            SelectMediaTypeActivity.VIEW_TYPE_VIDEO -> R.string.video
            SelectMediaTypeActivity.VIEW_TYPE_IMAGE -> R.string.image
            SelectMediaTypeActivity.VIEW_TYPE_PDF -> R.string.pdf
            else -> R.string.website
        }
        holder.title.text = context.getString(label).translate()
        // The listener is set again on every bind, so a recycled row reports the type it now
        // shows.
        holder.itemView.setOnClickListener { listener.onItemClicked(type) }
    }
}
