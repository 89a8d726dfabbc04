package com.renlenor.mybuilder.features.drips_campaign.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The answer of the drip lookup by asset: the drip, or null when the asset has none.
 */
class DripWrapper(
    @Expose
    @SerializedName("drip")
    val drip: Drip? = null,
)
