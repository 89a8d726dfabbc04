package com.renlenor.mybuilder.features.pulse.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class BucketsResponse(
    @Expose @SerializedName("data") val data: List<Bucket>?
) {
    /** The buckets in their sort order; none when the answer has no data. */
    fun toBuckets(): List<Bucket> = data.orEmpty().sortedBy { it.sort_order }
}
