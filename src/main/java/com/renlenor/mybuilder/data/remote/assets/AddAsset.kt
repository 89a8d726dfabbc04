/*
 * Describes one asset record for Gson, mapping each snake_case JSON key to a read-only property
 * through @SerializedName, with @Expose on every field. Tags and markets arrive as string lists,
 * while created and modified stay as raw strings rather than parsed dates.
 */
package com.renlenor.mybuilder.data.remote.assets

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Properties typed String? accept null values; the rest, such as title, linkType and both lists,
 * are non-null with no defaults, so direct construction must supply every argument.
 */
data class AddAsset(
    @SerializedName("title") @Expose val title: String,
    @SerializedName("description") @Expose val description: String,
    @SerializedName("preview_url") @Expose val previewUrl: String?,
    @SerializedName("view_url") @Expose val viewUrl: String?,
    @SerializedName("image") @Expose val image: String?,
    @SerializedName("image_url") @Expose val image_url: String?,
    @SerializedName("thumbnail_url") @Expose val thumbnail_url: String?,
    @SerializedName("list_order") @Expose val listOrder: Int,
    @SerializedName("pdf_url") @Expose val pdfUrl: String?,
    @SerializedName("is_shareable") @Expose val isShareable: Boolean,
    @SerializedName("link_type") @Expose val linkType: String,
    @SerializedName("language") @Expose val language: String?,
    @SerializedName("id") @Expose val id: Int,
    @SerializedName("tags") @Expose val tags: List<String>,
    @SerializedName("markets") @Expose val markets: List<String>,
    @SerializedName("created") @Expose val created: String,
    @SerializedName("modified") @Expose val modified: String,
    @SerializedName("community_shared") @Expose val communityShared: String?,
    @SerializedName("personal_website") @Expose val personalWebsite: String?,
    @SerializedName("featured") @Expose val featured: String?
)
