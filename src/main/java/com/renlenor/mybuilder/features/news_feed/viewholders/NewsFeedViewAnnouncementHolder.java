package com.renlenor.mybuilder.features.news_feed.viewholders;

import android.view.View;

import com.renlenor.mybuilder.features.news_feed.adapters.NewsFeedAdapter;
import com.renlenor.mybuilder.features.news_feed.data.MessageItem;

/**
 * Feed row of a team or corporate announcement; the text is shown on up to 4 lines.
 */
public class NewsFeedViewAnnouncementHolder extends NewsFeedSwipeWithReminderHolder {

    public NewsFeedViewAnnouncementHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindFields(NewsFeedAdapter adapter, MessageItem message) {
        super.bindFields(adapter, message);
        mContent.setMaxLines(4);
    }

    @Override
    public int getType() {
        return 5;
    }
}
