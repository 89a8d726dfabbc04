package com.renlenor.mybuilder.features.news_feed.networks;

/**
 * One post of a corporate social feed (Facebook, Twitter or Instagram).
 */
public interface SocialFeedItem {
    String getId();

    String getChannelName();

    int getIconRes();

    String getText();

    String getLink();

    String getImageUrl();

    long getTimeStamp();
}
