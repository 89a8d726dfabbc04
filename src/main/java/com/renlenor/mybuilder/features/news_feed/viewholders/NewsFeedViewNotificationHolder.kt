/*
 * Binds a notification row in the news feed: it runs the swipe-with-reminder binding, caps the
 * content at four lines, shows a direct-message icon for that message type and reports view type
 * 6.
 */
package com.renlenor.mybuilder.features.news_feed.viewholders

import android.view.View
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.features.news_feed.adapters.NewsFeedAdapter
import com.renlenor.mybuilder.features.news_feed.data.MessageItem

class NewsFeedViewNotificationHolder(itemView: View) : NewsFeedSwipeWithReminderHolder(itemView) {

    override fun bindFields(adapter: NewsFeedAdapter, message: MessageItem) {
        // The parent binding runs first, so the line cap and icon set below override whatever it
        // applied.
        super.bindFields(adapter, message)
        mContent.maxLines = 4
        if (message.type == "direct_message") {
            mPicture.setImageResource(R.drawable.ic_direct_message)
        }
    }

    override fun getType(): Int = 6
}
