package com.renlenor.mybuilder.features.news_feed.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.renlenor.mybuilder.databinding.ListItemNewsFeedUpdatedAtBinding

/**
 * First row of the news feed: when the list was last updated.
 */
class NewsFeedUpdatedAtViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val binding: ListItemNewsFeedUpdatedAtBinding = ListItemNewsFeedUpdatedAtBinding.bind(itemView)
}
