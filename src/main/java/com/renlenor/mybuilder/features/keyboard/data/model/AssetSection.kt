package com.renlenor.mybuilder.features.keyboard.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.renlenor.mybuilder.features.keyboard.data.MenuKeyboardType

/**
 * menuType has no JSON key, and the other fields follow the API's snake_case names.
 * The main Retrofit reads only @Expose fields.
 */
data class AssetSection(
    @Expose @SerializedName("id") val id: String = "",
    @Expose @SerializedName("title") val title: String = "",
    @Expose @SerializedName("asset_type") val assetType: String = "",
    @Expose @SerializedName("sort_order") val sortOrder: Int = 0,
    @Expose @SerializedName("is_enabled") val isEnabled: Boolean = false,
    @Expose @SerializedName("tag") val tag: String = "",
    @Expose @SerializedName("image_url") val imageUrl: String = "",
    @Expose @SerializedName("asset_type_parsed") val assetTypeParsed: String = "",
    var menuType: MenuKeyboardType = MenuKeyboardType.ASSET_SESSION
)
