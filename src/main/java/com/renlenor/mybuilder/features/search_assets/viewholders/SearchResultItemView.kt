/*
 * Binds one search result row in a RecyclerView: it applies theme colours, shows the asset's title
 * and description, and loads a thumbnail. bindItem first clears the old image, then either loads
 * the thumbnail from a cached URL through Glide or, when there is no thumbnail URL, cancels any
 * pending Glide load and shows an icon for the asset type. setTitle, setDescription and setThumb
 * can override single parts after a bind.
 */
package com.renlenor.mybuilder.features.search_assets.viewholders

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Color
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.data.local.AssetGeneric
import com.renlenor.mybuilder.data.managers.ThemeManager
import com.renlenor.mybuilder.databinding.ListItemSearchBinding
import com.renlenor.mybuilder.enums.AssetTypes
import com.renlenor.mybuilder.utils.network.CachedUrlFactory

class SearchResultItemView(itemView: View, contactId: String) :
    RecyclerView.ViewHolder(itemView) {
    private var asset: AssetGeneric? = null

    private val binding = ListItemSearchBinding.bind(itemView)

    var thumbView: ImageView = binding.searchItemThumb
    var titleView: TextView = binding.searchItemTitle
    var descriptionView: TextView = binding.searchItemDescription

    private var asset_type: String? = null
    private val context: Context = itemView.context
    private val mContactId: String
    private var _layout: RelativeLayout.LayoutParams? = null

    fun bindItem(asset: AssetGeneric?, layout: RelativeLayout.LayoutParams?) {
        // Theme colours are strings parsed on every bind; Color.parseColor throws
        // IllegalArgumentException for a string it cannot parse.
        val mAppBackgroundColor = ThemeManager.M_APP_BACKGROUND()
        val mTitle_text_color = ThemeManager.M_TITLE_TEXT()
        val mtextColor = ThemeManager.M_TEXT_COLOR()

        itemView.setBackgroundColor(Color.parseColor(mAppBackgroundColor))
        descriptionView.setTextColor(Color.parseColor(mtextColor))
        titleView.setTextColor(Color.parseColor(mTitle_text_color))

        _layout = layout
        asset_type = asset?.type
        // Clearing first keeps a recycled row from briefly showing the previous asset's image.
        thumbView.setImageBitmap(null)
        this.asset = asset

        // A null asset takes the icon branch with a null type.
        if (asset?.thumbnailUrl != null) {
            val url =
                CachedUrlFactory.getCachedUrl(context, asset.thumbnailUrl, asset_type, 0.25f)
            setThumb(url)
        } else {
            // Cancels any Glide load still aimed at this recycled view so that it cannot overwrite
            // the icon set below.
            Glide.with(itemView).clear(thumbView)
            val iconRes = AssetTypes.getIconResource(asset_type)
            // 0 means no icon is mapped for the type, and the thumbnail is left empty.
            if (iconRes != 0) {
                val bmp = BitmapFactory.decodeResource(context.resources, iconRes)
                thumbView.setImageBitmap(bmp)
            } else {
                thumbView.setImageBitmap(null)
            }
        }

        val animation = AnimationUtils.loadAnimation(context, R.anim.fade_in)
        // The layout params passed in are applied on every bind, and the fade-in runs each time a
        // row is bound.
        thumbView.layoutParams = _layout
        thumbView.visibility = View.VISIBLE
        thumbView.animation = animation
        titleView.text = asset?.title
        descriptionView.text = asset?.description
    }

    fun setTitle(title: String?) {
        titleView.text = title
    }

    fun setDescription(description: String?) {
        descriptionView.text = description
    }

    /**
     * The placeholder and the error drawable are the same, so a null or failing URL ends on that
     * drawable.
     */
    fun setThumb(thumb: String?) {
        Glide.with(itemView)
            .load(thumb)
            .placeholder(R.drawable.no_340_340)
            .error(R.drawable.no_340_340)
            .into(thumbView)
    }

    init {
        this.mContactId = contactId
    }
}
