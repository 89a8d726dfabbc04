/*
 * Livestream feed row that reuses the asset row's binding. When the message has no image, it swaps
 * the initials picture for the livestream icon.
 */
package com.renlenor.mybuilder.features.news_feed.viewholders

import android.view.View
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.features.news_feed.adapters.NewsFeedAdapter
import com.renlenor.mybuilder.features.news_feed.data.MessageItem

/**
 * Feed row of a livestream; a tap opens its analytics (LivestreamDetailActivity).
 */
class NewsFeedViewLivestreamHolder(itemView: View) : NewsFeedViewAssetHolder(itemView) {

    /**
     * The base bind runs first, so the icon set below replaces the picture it left; a message with
     * an image URL keeps its loaded image.
     */
    override fun bindFields(adapter: NewsFeedAdapter, message: MessageItem) {
        super.bindFields(adapter, message)
        if (message.imageUrl.isNullOrEmpty()) {
            mPicture.setImageResource(R.drawable.ic_feed_livestream)
        }
    }

    override fun getType(): Int = 7
}
