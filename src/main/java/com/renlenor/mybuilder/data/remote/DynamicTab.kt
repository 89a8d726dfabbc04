package com.renlenor.mybuilder.data.remote

import com.google.gson.annotations.SerializedName

/**
 * Gson fills fields by the serialized names. A missing status stays null, and getEffectiveStatus()
 * reads it as 2.
 */
data class DynamicTab(
    @SerializedName("id")
    val id: Int,
    @SerializedName("label")
    val label: String,
    @SerializedName("slug")
    val slug: String,
    @SerializedName("sort_order")
    val order: Int,
    @SerializedName("enabled")
    val enabled: Boolean,
    @SerializedName("status")
    val status: Int? = null,
    @SerializedName("icon_url")
    val iconUrl: String? = null,
) {
    // Kept out of equals/hashCode/copy
    var imageResource: Int? = null

    // Helper - defaults to 2 if not provided
    fun getEffectiveStatus(): Int = status ?: 2
}
