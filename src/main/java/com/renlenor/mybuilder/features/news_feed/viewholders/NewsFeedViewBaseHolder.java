package com.renlenor.mybuilder.features.news_feed.viewholders;

import android.view.View;

/**
 * Feed row of a message with no own layout (to-do items, unknown types, no trigger).
 */
public class NewsFeedViewBaseHolder extends NewsFeedSwipeWithReminderHolder {

    public NewsFeedViewBaseHolder(View itemView) {
        super(itemView);
    }

    @Override
    public int getType() {
        return 3;
    }
}
