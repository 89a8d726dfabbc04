package com.renlenor.mybuilder.features.pulse.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * An asset suggested (or picked) to send with a follow-up message.
 */
data class MessageMedia(
    @Expose @SerializedName("id") val id: String,
    @Expose @SerializedName("title") val title: String,
    @Expose @SerializedName("type") val type: String,
    @Expose @SerializedName("thumbnail_url") val thumbnailUrl: String,
    @Expose @SerializedName("key") val key: String,
    @Expose @SerializedName("url") val url: String? = null
)
