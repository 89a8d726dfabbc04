package com.renlenor.mybuilder.data.remote

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One corporate social feed of the app config (blog, facebook, instagram, twitter). Two feeds are
 * equal when their names are: AppConfigManager.setCorporateFeed finds a feed by name that way.
 */
class CorporateFeed {
    @SerializedName("feed_name")
    @Expose
    var feedName: String? = null

    @SerializedName("url")
    @Expose
    var url: String? = null

    @SerializedName("app_id")
    @Expose
    var appId: String? = null

    @SerializedName("app_secret")
    @Expose
    var appSecret: String? = null

    override fun equals(other: Any?): Boolean = other is CorporateFeed && other.feedName == feedName

    override fun hashCode(): Int = feedName?.hashCode() ?: 0
}
