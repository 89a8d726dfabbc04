package com.renlenor.mybuilder.features.news_feed.viewholders;

import android.view.View;

/**
 * Feed row of a contact activity; its "details" button (bDetails) is wired by the adapter.
 */
public class NewsFeedViewPersonHolder extends NewsFeedSwipeWithReminderHolder {

    public NewsFeedViewPersonHolder(View itemView) {
        super(itemView);
    }

    @Override
    public int getType() {
        return 1;
    }
}
