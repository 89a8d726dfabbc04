package com.renlenor.mybuilder.features.keyboard.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** The answer of asset_sections/index.json as the keyboard reads it: its menu of sections. */
data class AssetSectionsResponse(
    @Expose @SerializedName("asset_sections") val assetSections: List<AssetSection> = emptyList()
)
