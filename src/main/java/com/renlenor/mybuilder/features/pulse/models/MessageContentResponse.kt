package com.renlenor.mybuilder.features.pulse.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class MessageContentResponse(
    @Expose @SerializedName("data") val data: List<MessageContent>?
) {
    /**
     * The content for bucketType; a blank one (no message, subject or media) when the server has
     * none for it.
     */
    fun buildSuggestedMedia(bucketType: String): MessageContent {
        return data?.firstOrNull { it.type == bucketType }
                ?: MessageContent(bucketType, "", null, null)
    }
}
