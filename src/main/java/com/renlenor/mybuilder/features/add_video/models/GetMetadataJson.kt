package com.renlenor.mybuilder.features.add_video.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The answer of the video service's metadata call: the video's metadata (its data, interactions, calls to action).
 */
class GetMetadataJson(
    @Expose
    @SerializedName("metadata")
    var metadataJson: MetadataJson? = null
)
