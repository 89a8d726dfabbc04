package com.renlenor.mybuilder.features.drips_campaign.data.drip_items.index

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A drip message with its content: the subject, the SMS text (null for an email) and the URL of
 * the email's preview.
 */
class DripDetailed(
    @Expose
    @SerializedName("id")
    val id: String? = null,
    @Expose
    @SerializedName("subject")
    val subject: String? = null,
    @Expose
    @SerializedName("sms")
    val sms: String? = null,
    @Expose
    @SerializedName("preview_url")
    val previewUrl: String? = null,
)
