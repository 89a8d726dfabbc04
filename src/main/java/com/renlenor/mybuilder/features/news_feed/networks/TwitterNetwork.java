/*
 * Loads a Twitter account's tweets using application-only authentication. A client_credentials
 * grant is posted with Basic credentials built by signRequest from the configured key and secret,
 * or from the App constants when those are not configured. The bearer token from the reply is then
 * used to fetch the timeline of the account named by the last segment of the configured URL. Each
 * tweet becomes a DefaultSocialFeedItem with its text, a status link, its first media image and
 * its time. A missing URL, an unsuccessful feed response or malformed JSON yields an empty list,
 * while IOException propagates.
 */
package com.renlenor.mybuilder.features.news_feed.networks;

import android.content.Context;

import com.renlenor.mybuilder.App;
import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.data.managers.AppConfigManager;
import com.renlenor.mybuilder.extensions.Logger;
import com.renlenor.mybuilder.utils.UrlEscapeUtils;
import com.renlenor.mybuilder.utils.billing.Base64;

import java.io.IOException;
import java.nio.charset.Charset;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TwitterNetwork extends SocialNetwork {
    private final static String TWITTER_DATE_FORMAT_PATTERN = "EEE MMM dd HH:mm:ss ZZZZZ yyyy";
    /**
     * Matches a day name, month name, day of month, time, numeric offset and year; the English
     * locale lets the day and month names parse on any device.
     */
    private final static SimpleDateFormat TWITTER_DATE_FORMAT = new SimpleDateFormat(TWITTER_DATE_FORMAT_PATTERN,
            Locale.ENGLISH);
    /**
     * The %s takes the account id and the tweet's id_str is appended, so account "acme" and id
     * "123" produce a link ending in acme/status/123.
     */
    private static final String URL_STATUS_PREFIX = "https://twitter.com/%s/status/";

    public TwitterNetwork(final Context ctx, final OkHttpClient okHttpClient) {
        super(ctx, okHttpClient);
    }

    @Override
    public List<SocialFeedItem> loadPage(int page, int countPerPage) throws IOException {
        if (AppConfigManager.TWITTER_URL() == null) {
            Logger.logW(this, "No data for Twitter Feed");
            return Collections.emptyList();
        }

        String twitterUrl = AppConfigManager.TWITTER_URL();
        String[] twitterUrlSplit = twitterUrl.split("/");
        String id = twitterUrlSplit[twitterUrlSplit.length - 1];

        String tokenUrl = "https://api.twitter.com/oauth2/token";
        String feedUrl = String.format(mContext.getString(R.string.twitter_feed), id);
        // Remains null if the token body cannot be parsed as JSON or lacks access_token.
        String accessToken = null;

        // A form body with the single field grant_type=client_credentials; signRequest adds the
        // authorization headers.
        final MultipartBody tokenRequestBody = new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("grant_type", "client_credentials").build();
        final Request tokenRequest = signRequest(new Request.Builder()
                .url(tokenUrl)
                .post(tokenRequestBody)
                .build());
        final Response response = mOkHttpClient.newCall(tokenRequest).execute();

        try {
            JSONObject authToken = new JSONObject(response.body().string());
            accessToken = authToken.getString("access_token");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        final Request feedRequest = new Request.Builder()
                .url(feedUrl)
                .get()
                .addHeader("Authorization", "Bearer " + accessToken)
                .addHeader("Content-Type", "application/x-www-form-urlencoded;charset=UTF-8")
                .build();

        final Response feedResponse = mOkHttpClient.newCall(feedRequest).execute();
        if (!feedResponse.isSuccessful()) {
            Logger.logD(this, "Response isn't successful");
            // Closing the unsuccessful response releases its connection, because its body is never
            // read.
            feedResponse.close();
            return Collections.emptyList();
        }

        // try-with-resources closes the body after parsing, and also when a JSONException is
        // thrown.
        try (final ResponseBody body = feedResponse.body()) {
            final JSONArray jsonUserTweets = new JSONArray(body.string());
            final List<SocialFeedItem> feedItems = new ArrayList<>();
            for (int i = 0, length = jsonUserTweets.length(); i < length; i++) {
                final JSONObject object = jsonUserTweets.getJSONObject(i);


                String source = "";

                // Only the first media entry's media_url is used as the image; tweets without
                // extended_entities get "".
                if (object.has("extended_entities")) {
                    JSONArray media = object.getJSONObject("extended_entities").getJSONArray("media");
                    if (media.length() > 0) {
                        JSONObject media0 = media.getJSONObject(0);
                        source = media0.getString("media_url");
                    }
                }

                // Stays 0 when created_at is missing or unparsable.
                long timeStamp = 0;
                try {
                    timeStamp = TWITTER_DATE_FORMAT.parse(DefaultSocialFeedItem.getPropertyOrEmpty(object, "created_at")).getTime();
                } catch (ParseException ignored) {
                }

                feedItems.add(new DefaultSocialFeedItem(
                        "@" + getSocialNetworkLogin(AppConfigManager.TWITTER_URL()),
                        R.drawable.ic_twitter_circle_gray,
                        DefaultSocialFeedItem.getPropertyOrEmpty(object, "text"),
                        String.format(URL_STATUS_PREFIX, id) + DefaultSocialFeedItem.getPropertyOrEmpty(object, "id_str"),
                        source,
                        timeStamp
                ));
            }

            return feedItems;
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return Collections.emptyList();
    }

    /**
     * Returns a copy of the request with the Authorization and Content-Type headers added. The
     * credential is the Base64 of the URL-escaped key, a colon and the URL-escaped secret, so key
     * "k" and secret "s" give "k:s", which is sent as "Basic azpz".
     */
    private Request signRequest(final Request request) throws IOException {
        String twitterKeyId = AppConfigManager.TWITTER_ID() != null ? AppConfigManager.TWITTER_ID() : App.TWITTER_KEY;
        String twitterKeySecret = AppConfigManager.TWITTER_SECRET() != null ? AppConfigManager.TWITTER_SECRET() : App.TWITTER_SECRET;

        final String userData =
                UrlEscapeUtils.escape(twitterKeyId) +
                        ":" +
                        UrlEscapeUtils.escape(twitterKeySecret);
        final String credentials = Base64.encode(userData.getBytes(Charset.defaultCharset()));

        final Request.Builder builder = request.newBuilder()
                .addHeader("Authorization", "Basic " + credentials)
                .addHeader("Content-Type", "application/x-www-form-urlencoded;charset=UTF-8");

        return builder.build();
    }
}
