/*
 * Drives a sectioned grid laid out by SuperSLiM, where each position in ViewAllAdapterData is
 * either a header row or an asset cell. onBindViewHolder first rewrites the item's layout params:
 * header flag, the first position of its section, the grid manager, and a column count from
 * columns. It then lets the matching holder fill its views. AssetViewHolder binds each cell's tap
 * to onAssetClick. onAssetClick sends the tap to the listener from setAssetListener when one is
 * set; otherwise it applies the drip check and opens AssetDetailActivity, with or without the
 * contact.
 */
package com.renlenor.mybuilder.features.view_all.adapters

import android.app.Activity
import android.graphics.Color
import android.graphics.Point
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.data.local.AssetGeneric
import com.renlenor.mybuilder.data.managers.ThemeManager
import com.renlenor.mybuilder.data.remote.AssetSection
import com.renlenor.mybuilder.databinding.ListItemViewAllAssetBinding
import com.renlenor.mybuilder.enums.AssetTypes
import com.renlenor.mybuilder.extensions.translate
import com.renlenor.mybuilder.features.asset_detail.AssetDetailActivity
import com.renlenor.mybuilder.features.view_all.FilterViewAllViewModel.Filter
import com.renlenor.mybuilder.features.view_all.ViewAllAdapterData
import com.renlenor.mybuilder.features.view_all.ViewAllAssetsActivity
import com.renlenor.mybuilder.interfaces.ItemClickListener
import com.renlenor.mybuilder.utils.network.CachedUrlFactory
import com.tonicartos.superslim.GridSLM
import com.tonicartos.superslim.LayoutManager

/**
 * The view-all grid: headers as full-width rows, assets as thumbnails with their title, as many
 * per row as fit the window width (windowSize.x). A tap opens the asset, or hands it to the asset
 * listener when one is set (pickers). While sharing to a contact, a drip is first checked with the
 * drip listener, which may stop the tap.
 */
class ViewAllAssetsAdapter(
    private val data: ViewAllAdapterData,
    private val windowSize: Point?,
    private val contactId: String?,
    private val dripListener: ItemClickListener.OnOneClickListener<String>?,
    private val filter: Filter,
    private val showTypeOverThumbnail: Boolean,
    private val section: AssetSection?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View types returned by getItemViewType; onCreateViewHolder inflates the header layout for 0
     * and the asset binding for anything else.
     */
    companion object {
        private const val TYPE_HEADER = 0
        private const val TYPE_ASSET = 1
    }

    /**
     * When set, it takes every asset tap ahead of the drip check and detail screen; its Boolean
     * result is not read by onAssetClick.
     */
    private var assetListener: ((AssetGeneric?) -> Boolean)? = null

    fun setAssetListener(listener: (AssetGeneric?) -> Boolean) {
        assetListener = listener
    }

    override fun getItemCount(): Int = data.size

    /**
     * The same data.isHeader test drives both the holder type here and params.isHeader in
     * onBindViewHolder, so a position's holder and layout always agree.
     */
    override fun getItemViewType(position: Int): Int =
        if (data.isHeader(position)) TYPE_HEADER else TYPE_ASSET

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_HEADER) {
            HeaderViewHolder(inflater.inflate(R.layout.list_item_view_all_header, parent, false))
        } else {
            AssetViewHolder(ListItemViewAllAssetBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = data[position]
        // Params are rebuilt on every bind because holders are recycled across positions and
        // sections, so firstPosition and the column count must match the current position.
        val params = LayoutManager.LayoutParams.from(holder.itemView.layoutParams)
        params.isHeader = data.isHeader(position)
        // SuperSLiM groups a header with the items that follow it through this shared first
        // position.
        params.firstPosition = data.firstPositionOf(position)
        params.slm = GridSLM.ID
        params.numColumns = columns(holder.itemView)
        holder.itemView.layoutParams = params

        when (holder) {
            is HeaderViewHolder -> holder.bind(item)
            is AssetViewHolder -> holder.bind(item)
        }
    }

    /** How many thumbnails of this section's type fit across the window. */
    private fun columns(view: View): Int {
        // Uses the same entry of the typed dimensions that AssetViewHolder.bind sets as the
        // thumbnail width, so the count matches the drawn cells. Example: window 1080 and width
        // 340 give 1080 / 340 = 3 columns. A width above the window still yields 1, and a width of
        // 0 also returns 1 instead of dividing by zero.
        val width = CachedUrlFactory.getTypedDimensions(data.assetType, view.context)[3]
        // A null windowSize falls back to the display width.
        val windowWidth = windowSize?.x ?: view.resources.displayMetrics.widthPixels
        return if (width > 0) (windowWidth / width).coerceAtLeast(1) else 1
    }

    private fun onAssetClick(holder: RecyclerView.ViewHolder, asset: AssetGeneric) {
        // Returns straight after the listener runs, so with a listener set no detail screen opens.
        assetListener?.let {
            it(asset)
            return
        }
        // While sharing to a contact, a drip already running for that contact asks first.
        if (contactId != null && asset.isDrip() && dripListener != null && !dripListener.onItemClicked(asset.id ?: "")) {
            return
        }
        val context = holder.itemView.context
        // Without a contact the section is passed along. With a contact, the screen opens only
        // from an Activity context, with the contact and
        // ViewAllAssetsActivity.REQUEST_DETAIL_ASSET; otherwise the tap does nothing. key!! throws
        // when the key is null; only asset cells get this listener.
        if (contactId == null) {
            AssetDetailActivity.openDetails(context, asset.key!!, section)
        } else if (context is Activity) {
            AssetDetailActivity.openDetailsActivity(context, asset.key!!, contactId, ViewAllAssetsActivity.REQUEST_DETAIL_ASSET)
        }
    }

    inner class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val title: TextView = itemView.findViewById(R.id.view_all_header_title)

        fun bind(header: AssetGeneric) {
            // A header entry carries its text in id.
            title.text = header.id
            title.setTextColor(Color.parseColor(ThemeManager.M_TITLE_TEXT()))
        }
    }

    inner class AssetViewHolder(val binding: ListItemViewAllAssetBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(asset: AssetGeneric) {
            val context = itemView.context
            binding.text.text = asset.title
            binding.text.setTextColor(Color.parseColor(ThemeManager.M_TITLE_TEXT()))
            // Recycled cells may have shown these views for an earlier asset, so each bind resets
            // them.
            binding.markedDot.visibility = View.GONE
            binding.loader.visibility = View.GONE
            binding.dripThumbnail.visibility = if (asset.isDrip()) View.VISIBLE else View.GONE

            val dimensions = CachedUrlFactory.getTypedDimensions(asset.type, context)
            binding.thumbImageLayout.layoutParams = binding.thumbImageLayout.layoutParams.apply {
                // Entry 3 sets the width and entry 4 the height, the same width entry that columns
                // divides the window by.
                width = dimensions[3]
                height = dimensions[4]
            }

            // Mixed sections not sorted by type show each asset's type over its thumbnail.
            if (showTypeOverThumbnail) {
                binding.thumbType.visibility = View.VISIBLE
                val typeName = AssetTypes.getSingleAssetTypeResource(asset.type)
                // A type with no string resource (0) shows its raw type value instead; an icon of
                // 0 clears the image.
                binding.title.text = if (typeName != 0) context.getString(typeName).translate() else asset.type
                val icon = AssetTypes.getIconResource(asset.type)
                if (icon != 0) binding.sectionType.setImageResource(icon) else binding.sectionType.setImageDrawable(null)
            } else {
                binding.thumbType.visibility = View.GONE
            }

            // Placeholder and error share one drawable, so a failed load looks like a pending one.
            if (asset.thumbnailUrl != null) {
                Glide.with(itemView)
                    .load(CachedUrlFactory.getCachedUrl(context, asset.thumbnailUrl, asset.type))
                    .placeholder(R.drawable.no_340_340)
                    .error(R.drawable.no_340_340)
                    .into(binding.vaThumbImage)
            } else {
                // Clearing first stops a pending load for the cell's previous asset from landing
                // on top of the icon set next.
                Glide.with(itemView).clear(binding.vaThumbImage)
                val icon = AssetTypes.getIconResource(asset.type)
                if (icon != 0) binding.vaThumbImage.setImageResource(icon) else binding.vaThumbImage.setImageResource(R.drawable.no_340_340)
            }

            // Set again on each bind so the click uses the asset now bound, not one from an
            // earlier use of this holder.
            itemView.setOnClickListener { onAssetClick(this, asset) }
        }
    }
}
