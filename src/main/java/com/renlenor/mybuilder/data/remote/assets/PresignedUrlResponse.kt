package com.renlenor.mybuilder.data.remote.assets

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The answer of assets/get_presigned_url.json: where to PUT the file, and the URL it is served from afterwards.
 */
class PresignedUrlResponse(
    @Expose
    @SerializedName("success")
    var success: PresignedUrl? = null
) {
    class PresignedUrl(
        @Expose
        @SerializedName("presigned_url")
        var presignedUrl: String = "",
        @Expose
        @SerializedName("source_url")
        var sourceUrl: String? = null
    )
}
