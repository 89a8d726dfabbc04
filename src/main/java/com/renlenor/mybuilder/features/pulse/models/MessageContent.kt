package com.renlenor.mybuilder.features.pulse.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The suggested follow-up for one kind of task (type, as BucketItem.getMessageContentType gives
 * it): message text, e-mail subject and media.
 */
data class MessageContent(
    @Expose @SerializedName("type") val type: String,
    @Expose @SerializedName("message") val message: String,
    @Expose @SerializedName("subject") val subject: String?,
    @Expose @SerializedName("media") val media: List<MessageMedia>?
)
