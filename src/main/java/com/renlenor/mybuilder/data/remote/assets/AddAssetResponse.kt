package com.renlenor.mybuilder.data.remote.assets

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The answer of assets/add.json, assets/edit.json and live_videos/edit: {"success": {"link": the saved asset}}.
 */
class AddAssetResponse(
    @Expose
    @SerializedName("success")
    var success: AddedAsset? = null
) {
    class AddedAsset(
        @Expose
        @SerializedName("link")
        var link: AddAsset? = null
    )
}
