/*
 * Holds one tab record parsed from JSON by Gson, with keys such as sort_order and icon_url mapped
 * onto Kotlin property names.
 */
package com.renlenor.mybuilder.data.remote

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * imageResource has no JSON mapping and sits outside the constructor, so it is set after parsing,
 * and a copy() result starts with it null.
 */
data class DynamicTab(
    @SerializedName("id")
    @Expose
    val id: Int,
    @SerializedName("label")
    @Expose
    val label: String,
    @SerializedName("slug")
    @Expose
    val slug: String,
    @SerializedName("sort_order")
    @Expose
    val order: Int,
    @SerializedName("enabled")
    @Expose
    val enabled: Boolean,
    @SerializedName("status")
    @Expose
    val status: Int? = null,
    @SerializedName("icon_url")
    @Expose
    val iconUrl: String? = null,
) {
    // Kept out of equals/hashCode/copy
    var imageResource: Int? = null

    // Helper - defaults to 2 if not provided
    fun getEffectiveStatus(): Int = status ?: 2
}
