package com.renlenor.mybuilder.features.add_tool.models

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.renlenor.mybuilder.R

/**
 * The kinds of interaction a video can carry. typeString and subtypeString are what the metadata
 * stores in interaction_type and interaction_subtype; assetType is the asset type picked for it
 * ("all" for shop, empty where no asset is picked); Back is the picker's way out, never stored.
 */
enum class InteractionType(
        val typeString: String,
        val subtypeString: String,
        val assetType: String,
        @DrawableRes val imageResId: Int,
        @StringRes val textResId: Int
) {
    Website("website", "url", "link", R.drawable.ic_asset_type_link, R.string.interaction_type_website),
    Video("video", "asset", "video", R.drawable.ic_asset_type_video, R.string.interaction_type_video),
    Image("image", "asset", "image", R.drawable.ic_asset_type_image, R.string.interaction_type_image),
    PDF("pdf", "asset", "pdf", R.drawable.ic_asset_type_pdf, R.string.interaction_type_pdf),
    Audio("audio", "asset", "audio", R.drawable.ic_asset_type_audio, R.string.interaction_type_audio),
    Shop("shop", "asset", "all", R.drawable.ic_interaction_shop, R.string.interaction_type_shop),
    Call("call", "phone", "", R.drawable.ic_interaction_call, R.string.interaction_type_call),
    Back("back", "", "", R.drawable.ic_interaction_back, R.string.interaction_type_back);

    val isShop: Boolean
        get() = this == Shop

    companion object {
        /**
         * The type with this typeString; the subtype decides only when several types share it, and
         * may be empty. An unknown type gives Website.
         */
        fun parseType(type: String, subtype: String): InteractionType {
            val matches = values().filter { it != Back && it.typeString == type }
            return matches.firstOrNull { it.subtypeString == subtype } ?: matches.firstOrNull() ?: Website
        }
    }
}
