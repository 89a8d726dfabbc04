/*
 * Loads the posts of a configured Facebook page as feed items. It first requests an app access
 * token from the OAuth endpoint using the configured id and secret, falling back to the App
 * constants when they are not configured. It then fetches the feed of the page whose id is the
 * last path segment of the configured URL. Each post is mapped to a DefaultSocialFeedItem. A
 * missing URL, a response that is not successful, a missing token or malformed feed JSON all yield
 * an empty list, while IOException from the HTTP calls propagates to the caller.
 */
package com.renlenor.mybuilder.features.news_feed.networks;

import android.content.Context;

import com.renlenor.mybuilder.App;
import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.data.managers.AppConfigManager;
import com.renlenor.mybuilder.extensions.Logger;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FacebookNetwork extends SocialNetwork {
    private final static String FACEBOOK_DATE_FORMAT_PATTERN = "yyyy-MM-dd'T'HH:mm:ssZ";
    /**
     * Parses timestamps of the form date 'T' time followed by a numeric offset such as +0000; the
     * English locale keeps parsing independent of the device locale.
     */
    private final static SimpleDateFormat FACEBOOK_DATE_FORMAT = new SimpleDateFormat(FACEBOOK_DATE_FORMAT_PATTERN,
            Locale.ENGLISH);

    public FacebookNetwork(final Context ctx, final OkHttpClient okHttpClient) {
        super(ctx, okHttpClient);
    }

    @Override
    public List<SocialFeedItem> loadPage(int page, int countPerPage) throws IOException {
        // With no page URL configured, no request is made at all.
        if (AppConfigManager.FACEBOOK_URL() == null) {
            Logger.logW(this, "No data for Facebook Feed");
            return Collections.emptyList();
        }

        String facebookId = AppConfigManager.FACEBOOK_ID() != null ? AppConfigManager.FACEBOOK_ID() : App.FACEBOOK_KEY;
        String facebookSecret = AppConfigManager.FACEBOOK_SECRET() != null
                ? AppConfigManager.FACEBOOK_SECRET() : App.FACEBOOK_SECRET;
        // The facebook_oauth resource is a format string that takes the id, then the secret.
        String facebookOAuthUrl = String.format(mContext.getString(R.string.facebook_oauth), facebookId, facebookSecret);
        final Request facebookTokenRequest = new Request.Builder()
                .url(facebookOAuthUrl)
                .get()
                .addHeader("content-type", "application/json")
                .build();
        String accessToken;
        Response oauthResponse = mOkHttpClient.newCall(facebookTokenRequest).execute();
        ResponseBody oauthBody = oauthResponse.body();
        // split drops trailing empty strings, so both "x/MyPage" and "x/MyPage/" yield "MyPage" as
        // the page id.
        String[] facebookUrlSplit = AppConfigManager.FACEBOOK_URL().split("/");

        String facebookPageId = facebookUrlSplit[facebookUrlSplit.length - 1];
        // The body is read before the success check so that its text can be logged on failure.
        String oauthAnswer = oauthBody.string();
        if (!oauthResponse.isSuccessful()) {
            Logger.logD(this, "Token response isn't successful: " + oauthAnswer);
            return Collections.emptyList();
        }


        // A JSON body must contain access_token; a body that is not JSON is treated as form text,
        // and its "access_token=" prefix is stripped to leave the token.
        try {
            JSONObject oauthData = new JSONObject(oauthAnswer);
            if (!oauthData.has("access_token")) {
                Logger.logD(this, "No access token in response: " + oauthAnswer);
                return Collections.emptyList();
            }
            accessToken = oauthData.getString("access_token");
        } catch (JSONException e) {
            e.printStackTrace();
            accessToken = oauthAnswer.replace("access_token=", "");
        }

        // The facebook_feed resource takes the page id, then the token.
        String facebookFeedUrl = String.format(mContext.getString(R.string.facebook_feed), facebookPageId, accessToken);

        final Request facebookFeedRequest = new Request.Builder()
                .url(facebookFeedUrl)
                .get()
                .addHeader("content-type", "application/json")
                .build();

        Response response = mOkHttpClient.newCall(facebookFeedRequest).execute();
        ResponseBody responseBody = response.body();

        if (!response.isSuccessful()) {
            Logger.logD(this, "Response isn't successful: " + (responseBody != null ? responseBody.string() : null));
            return Collections.emptyList();
        }

        try {
            JSONArray jsonArray = new JSONObject(responseBody.string()).getJSONArray("data");
            List<SocialFeedItem> feedItems = new ArrayList<>();
            for (int i = 0, length = jsonArray.length(); i < length; i++) {
                JSONObject object = jsonArray.getJSONObject(i);

                // Stays 0 when created_time is missing or cannot be parsed, so the post is still
                // listed.
                long timeStamp = 0;
                try {
                    timeStamp = FACEBOOK_DATE_FORMAT.parse(DefaultSocialFeedItem.getPropertyOrEmpty(object, "created_time")).getTime();
                } catch (ParseException ignored) {
                }

                // Each post becomes one item carrying the login derived from the page URL, the
                // Facebook icon, and the message, link, full_picture, time and id fields.
                feedItems.add(new DefaultSocialFeedItem(
                        getSocialNetworkLogin(AppConfigManager.FACEBOOK_URL()),
                        R.drawable.ic_facebook_circle_gray,
                        DefaultSocialFeedItem.getPropertyOrEmpty(object, "message"),
                        DefaultSocialFeedItem.getPropertyOrEmpty(object, "link"),
                        DefaultSocialFeedItem.getPropertyOrEmpty(object, "full_picture"),
                        timeStamp,
                        DefaultSocialFeedItem.getPropertyOrEmpty(object, "id")
                ));
            }

            return feedItems;
        } catch (JSONException e) {
            // Malformed feed JSON falls through to the empty list below.
            e.printStackTrace();
        }

        return Collections.emptyList();
    }
}
