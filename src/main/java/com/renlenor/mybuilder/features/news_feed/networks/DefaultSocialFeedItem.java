/*
 * Immutable implementation of SocialFeedItem. It holds one post's channel, icon resource, text,
 * link, image URL, time and id, and returns them unchanged through the interface getters. A null
 * text is stored as "", and without an explicit id the link serves as the id. getPropertyOrEmpty
 * is a static helper that reads JSON strings with "" for anything absent.
 */
package com.renlenor.mybuilder.features.news_feed.networks;

import org.json.JSONObject;

/**
 * A social post as the networks read it: channel, network icon, text, link, picture and time (ms).
 */
public class DefaultSocialFeedItem implements SocialFeedItem {
    private final String mChannelName;
    private final int mIconRes;
    private final String mText;
    private final String mLink;
    private final String mImageUrl;
    private final long mTimeStamp;
    private final String mId;

    public DefaultSocialFeedItem(String channelName, int iconRes, String text, String link, String imageUrl,
                                 long timeStamp) {
        // The link doubles as the id, so two posts with the same link share an id, and a null link
        // gives a null id.
        this(channelName, iconRes, text, link, imageUrl, timeStamp, link);
    }

    public DefaultSocialFeedItem(String channelName, int iconRes, String text, String link, String imageUrl,
                                 long timeStamp, String id) {
        mChannelName = channelName;
        mIconRes = iconRes;
        // Only the text is normalised; channel name, link, image URL and id may stay null.
        mText = text == null ? "" : text;
        mLink = link;
        mImageUrl = imageUrl;
        mTimeStamp = timeStamp;
        mId = id;
    }

    /**
     * The string value of key, or "" when the object has none (or null).
     */
    public static String getPropertyOrEmpty(JSONObject object, String key) {
        // Nulls and missing keys are checked first because org.json's optString turns a JSON null
        // into the text "null". For example, {"a":null} with key "a" gives "", not "null"; a null
        // object also gives "".
        if (object == null || !object.has(key) || object.isNull(key)) {
            return "";
        }
        // A non-string value comes back as its text, so a JSON number 5 gives "5".
        return object.optString(key, "");
    }

    @Override
    public String getId() {
        return mId;
    }

    @Override
    public String getChannelName() {
        return mChannelName;
    }

    @Override
    public int getIconRes() {
        return mIconRes;
    }

    @Override
    public String getText() {
        return mText;
    }

    @Override
    public String getLink() {
        return mLink;
    }

    @Override
    public String getImageUrl() {
        return mImageUrl;
    }

    @Override
    public long getTimeStamp() {
        return mTimeStamp;
    }
}
