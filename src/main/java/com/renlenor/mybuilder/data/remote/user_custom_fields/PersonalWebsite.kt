package com.renlenor.mybuilder.data.remote.user_custom_fields

import com.google.gson.annotations.SerializedName

/**
 * One of the user's personal websites (PWS), kept as JSON in the "pws" custom field.
 */
data class PersonalWebsite(
    @SerializedName("title") val title: String?,
    @SerializedName("url") val url: String?
)
