package com.renlenor.mybuilder.data.remote

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The AI message composer's settings from the app config: its service URL, the suggested tag lists
 * and the blacklist, and whether the compose field starts with the description ("0") or a generated
 * message ("1").
 */
class AIConfig {
    @SerializedName("api_url")
    @Expose
    var apiUrl: String? = null

    @SerializedName("default_message_compose_input")
    @Expose
    var defaultMessageComposeInput: String? = null

    @SerializedName("suggested_tags")
    @Expose
    var suggestedTags: List<String>? = null

    @SerializedName("suggested_tags_general")
    @Expose
    var suggestedTagsGeneral: List<String>? = null

    @SerializedName("suggested_tags_audience")
    @Expose
    var suggestedTagsAudience: List<String>? = null

    @SerializedName("suggested_tags_tone")
    @Expose
    var suggestedTagsTone: List<String>? = null

    @SerializedName("suggested_tags_purpose")
    @Expose
    var suggestedTagsPurpose: List<String>? = null

    @SerializedName("blacklist")
    @Expose
    var blacklist: List<String>? = null
}
