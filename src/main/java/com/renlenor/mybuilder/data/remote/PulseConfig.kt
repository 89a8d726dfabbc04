package com.renlenor.mybuilder.data.remote

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The Pulse (follow-up tasks) service's settings from the app config: its base URL and client key,
 * the contact web view URL, and whether order details hide product images.
 */
class PulseConfig {
    @SerializedName("api_url")
    @Expose
    var api_url: String? = null

    @SerializedName("api_key")
    @Expose
    var api_key: String? = null

    @SerializedName("web_view_contact_url")
    @Expose
    var webViewContactUrl: String? = null

    @SerializedName("hide_order_details_image")
    @Expose
    var isHideOrderDetailsImage: Boolean = false
}
