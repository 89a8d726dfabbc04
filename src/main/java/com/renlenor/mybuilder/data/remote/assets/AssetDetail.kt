package com.renlenor.mybuilder.data.remote.assets

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.renlenor.mybuilder.data.remote.Asset
import com.renlenor.mybuilder.features.samples.data.Sample

/**
 * The answer of assets/detail.json: the asset under its type (`{"success": {"video": Asset}}`), or a sample
 * under `myship_asset`.
 */
class AssetDetail(
    @Expose
    @SerializedName("success")
    var detailedAssetMap: Map<String, Asset>? = null,
    @Expose
    @SerializedName("myship_asset")
    var myshipAsset: Sample? = null
)
