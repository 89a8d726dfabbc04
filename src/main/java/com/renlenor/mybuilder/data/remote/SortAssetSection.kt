/*
 * Maps id, enabled and sort_order from JSON as mutable Ints, each defaulting to 0; enabled is an
 * Int here, not a Boolean.
 */
package com.renlenor.mybuilder.data.remote

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SortAssetSection(
    @SerializedName("id")
    @Expose
    var id: Int = 0,
    @SerializedName("enabled")
    @Expose
    var enabled: Int = 0,
    @SerializedName("sort_order")
    @Expose
    var sort_order: Int = 0,
)
