/*
 * Feeds a SuperSLiM LayoutManager from a flat list where any entry with a null key starts a
 * section and is drawn as a header, and the entries after it are that section's asset rows.
 * firstPositions is worked out once from the list, so that each bound row can tell the layout
 * manager where its section begins. Asset rows are bound through SearchResultItemView with a
 * thumbnail sized from the window width, and in picker mode rows that cannot be attached are
 * dimmed and ignore taps.
 */
package com.renlenor.mybuilder.features.search_assets.adapters

import android.graphics.Color
import android.graphics.Point
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.data.local.AssetGeneric
import com.renlenor.mybuilder.data.managers.ThemeManager
import com.renlenor.mybuilder.features.search_assets.viewholders.SearchResultItemView
import com.renlenor.mybuilder.utils.network.CachedUrlFactory
import com.tonicartos.superslim.LayoutManager
import com.tonicartos.superslim.LinearSLM

/**
 * Search results in sections: each section's header (entries with a null key: the section's
 * title and image), then its matching assets one per row. A tap on an asset hands it to onClick.
 * As a picker (isPickerMode) only assets that can be attached can be picked.
 */
class SearchAssetsAdapter(
    private val isPickerMode: Boolean,
    private val assets: List<AssetGeneric>,
    private val windowSize: Point,
    private val contactId: String,
    private val onClick: (AssetGeneric?) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val TYPE_HEADER = 0
        private const val TYPE_ITEM = 1
    }

    /** For each row, the position of its section's header. */
    private val firstPositions = IntArray(assets.size).also { firsts ->
        var first = 0
        // Example: keys [null, a, b, null, c] give [0, 0, 0, 3, 3]; rows that come before any
        // header keep 0.
        assets.forEachIndexed { i, asset ->
            if (asset.key == null) first = i
            firsts[i] = first
        }
    }

    override fun getItemCount(): Int = assets.size

    override fun getItemViewType(position: Int): Int =
        if (assets[position].key == null) TYPE_HEADER else TYPE_ITEM

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_HEADER) {
            HeaderViewHolder(inflater.inflate(R.layout.list_item_search_header, parent, false))
        } else {
            SearchResultItemView(inflater.inflate(R.layout.list_item_search, parent, false), contactId)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val asset = assets[position]
        // Every row, header or not, gets SuperSLiM params that mark it as a header or not, give
        // where its section starts and lay the section out linearly; the layout manager groups
        // rows by these values.
        val params = LayoutManager.LayoutParams.from(holder.itemView.layoutParams)
        params.isHeader = asset.key == null
        params.firstPosition = firstPositions[position]
        params.slm = LinearSLM.ID
        holder.itemView.layoutParams = params

        when (holder) {
            is HeaderViewHolder -> holder.bind(asset)
            is SearchResultItemView -> {
                holder.bindItem(asset, thumbLayout(holder.itemView, asset.type))
                // Outside picker mode every asset can be tapped; in picker mode drips, live
                // streams and samples are left out, and the asset must also be shareable.
                val pickable = !isPickerMode || (!asset.isDrip() && !asset.isLiveStream() && !asset.isSample() && asset.isShareable())
                // Alpha and the listener are set on every bind, because a recycled view still has
                // the previous row's values.
                holder.itemView.alpha = if (pickable) 1f else 0.4f
                holder.itemView.setOnClickListener { if (pickable) onClick(asset) }
            }
        }
    }

    /** The thumbnail keeps its type's proportions, at a quarter of the window width. */
    private fun thumbLayout(view: View, type: String?): RelativeLayout.LayoutParams {
        val dimensions = CachedUrlFactory.getTypedDimensions(type, view.context)
        val width = windowSize.x / 4
        // Height is width * dimensions[4] / dimensions[3] in integer math: with a 1080-wide window
        // the width is 270, and values 4 and 3 give 270 * 3 / 4 = 202; if dimensions[3] is not
        // positive the thumbnail is square.
        val height = if (dimensions[3] > 0) width * dimensions[4] / dimensions[3] else width
        return RelativeLayout.LayoutParams(width, height)
    }

    private class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val title: TextView = itemView.findViewById(R.id.search_header_title)
        private val image: ImageView = itemView.findViewById(R.id.search_header_image)

        fun bind(header: AssetGeneric) {
            title.text = header.title
            title.setTextColor(Color.parseColor(ThemeManager.M_TITLE_TEXT()))
            // Visibility is set in both branches because a recycled header may have shown an image
            // before.
            if (header.thumbnailUrl.isNullOrEmpty()) {
                image.visibility = View.GONE
            } else {
                image.visibility = View.VISIBLE
                Glide.with(itemView).load(header.thumbnailUrl).into(image)
            }
        }
    }
}
