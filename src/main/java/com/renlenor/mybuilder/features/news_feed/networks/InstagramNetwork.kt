/*
 * Fetches a configured Instagram profile page over HTTP, pulls the JSON assigned to
 * window._sharedData out of the page's HTML, and turns each post that has a caption into a feed
 * item. loadPage blocks, because it uses OkHttp's synchronous execute. It returns an empty list
 * when no URL is configured, on an HTTP error, when the embedded JSON is missing or malformed, or
 * when a later page has no cursor. Paging relies on mPagesIds: each page stores its last post's id
 * as the max_id cursor for the next page number, so pages must be loaded in order from page 1.
 */
package com.renlenor.mybuilder.features.news_feed.networks

import android.content.Context

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.data.managers.AppConfigManager
import com.renlenor.mybuilder.extensions.logD
import com.renlenor.mybuilder.features.news_feed.data.instagram_http.InstagramBase

import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request

class InstagramNetwork(ctx: Context, client: OkHttpClient) : SocialNetwork(ctx, client) {
    /**
     * Maps a page number to the max_id cursor for that page; page 1 never has an entry, and a null
     * value means there is no further page.
     */
    private val mPagesIds = HashMap<Int, String?>()

    override fun loadPage(page: Int, countPerPage: Int): List<SocialFeedItem> {
        if (AppConfigManager.INSTAGRAM_URL() == null) {
            logD("No data for Instagram Feed")
            return emptyList()
        }
        val instagramUrl = AppConfigManager.INSTAGRAM_URL()!!
        val urlParts = instagramUrl
                .split("[/]".toRegex())
                .dropLastWhile { it.isEmpty() }
                .toTypedArray()
        // The account name is the fourth path segment of the feed URL
        val channelName = if (urlParts.size > 3) urlParts[3] else "sample_channel"
        // Later pages start after the cursor the page before stored; with none there are no more posts
        val cursor = mPagesIds[page]
        // Page 1 and lower always fetch without a cursor, which gives the newest posts.
        if (page > 1 && cursor == null) return emptyList()
        // max_id is added only when a cursor exists, so the first request uses the configured URL
        // unchanged.
        val request = Request.Builder()
                .url(instagramUrl.toHttpUrl().newBuilder().apply { cursor?.let { addQueryParameter("max_id", it) } }.build())
                .get()
                .addHeader("content-type", "application/json")
                .build()
        // execute blocks until the response arrives, so loadPage must run off the main thread.
        val response = mOkHttpClient.newCall(request).execute()
        val responseBody = response.body
        return if (response.isSuccessful) {
            val gson = Gson()
            if (responseBody != null) {
                val result = responseBody.string()
                val st = "<script type=\"text/javascript\">window._sharedData = "
                val end = ";</script>"
                val index = result.indexOf(st)
                // The end marker is searched for only after the start marker, so a script that
                // closes earlier in the page cannot cut the JSON short.
                val last = if (index == -1) -1 else result.indexOf(end, index)
                if (index == -1 || last == -1) {
                    emptyList<SocialFeedItem>()
                } else {
                    val instagram: InstagramBase? = try {
                        // The JSON lies between the end of the start marker and the first
                        // ";</script>" after it; a parse error returns an empty list straight out
                        // of loadPage.
                        gson.fromJson(result.substring(index + st.length, last), InstagramBase::class.java)
                    } catch (e: JsonSyntaxException) {
                        e.printStackTrace()
                        return emptyList()
                    }
                    val list = mutableListOf<SocialFeedItem>()
                    // Any null along this chain gives no edges and so an empty list, and only the
                    // first profile page entry is read.
                    val edges = instagram?.entryData?.profilePage?.get(0)?.graphql?.user?.edgeOwnerToTimelineMedia?.edges
                    edges?.forEach {
                        val node = it.node
                        val captionEdges = node?.edgeMediaToCaption?.edges
                        // Posts with no caption are skipped here, but they still count toward the
                        // cursor chosen below.
                        if (captionEdges != null && captionEdges.isNotEmpty()) {
                            val edge = captionEdges[0]
                            val text = edge.node?.text
                            val permalink = String.format("https://www.instagram.com/p/%s/?taken-by=%s", node?.shortcode, channelName)
                            val urlToMedia = node?.thumbnailSrc
                            // The post timestamp is in seconds and is scaled to milliseconds, so
                            // 1000 becomes 1000000; a missing timestamp falls back to the current
                            // time.
                            val publishDate = (node?.takenAtTimestamp ?: (System.currentTimeMillis() / 1000)) * 1000
                            list.add(DefaultSocialFeedItem(channelName, R.drawable.ic_instagram_circle_gray, text, permalink, urlToMedia, publishDate))
                        }
                    }
                    // The next page's cursor is the id of the last edge, even if that post had no
                    // caption; an empty page stores nothing, so the next page returns empty.
                    if (edges != null && edges.isNotEmpty()) {
                        val lastNodeId = edges[edges.size - 1].node?.id
                        mPagesIds[page + 1] = lastNodeId
                    }
                    list
                }
            } else {
                emptyList()
            }
        } else {
            response.close()
            logD("Response isn't successful")
            emptyList()
        }
    }
}
