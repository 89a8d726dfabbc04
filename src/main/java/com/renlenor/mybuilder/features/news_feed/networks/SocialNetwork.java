/*
 * Base class for the external feed sources: it holds the Android context and the shared OkHttp
 * client for subclasses, declares loadPage, and derives a display login from a profile URL.
 */
package com.renlenor.mybuilder.features.news_feed.networks;

import android.content.Context;

import com.renlenor.mybuilder.utils.LocalizationUtils;

import java.io.IOException;
import java.util.List;

import okhttp3.OkHttpClient;

public abstract class SocialNetwork {
    protected final Context mContext;
    protected final OkHttpClient mOkHttpClient;

    public SocialNetwork(final Context ctx, final OkHttpClient okHttpClient) {
        mContext = ctx;
        mOkHttpClient = okHttpClient;
    }

    public abstract List<SocialFeedItem> loadPage(int page, int countPerPage) throws IOException;

    /**
     * Returns the capitalized last non-empty segment of the URL, so "site/Name/" gives "Name"; the
     * loop stops before index 0, and "rain" is returned for a null, empty or slash-less URL, or
     * when no later segment has text.
     */
    protected static String getSocialNetworkLogin(final String url) {
        if (url == null || url.isEmpty() || url.indexOf("/") == -1) {
            return "rain";
        }
        final String[] split = url.split("/");
        for (int i = split.length - 1; i > 0; --i) {
            if (split[i] != null && split[i].length() > 0) {
                return LocalizationUtils.capitalize(split[i]);
            }
        }

        return "rain";
    }
}
