package com.renlenor.mybuilder.features.drips_campaign.data.drip_items

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.renlenor.mybuilder.features.drips_campaign.data.drip_items.index.DripDetailed

/**
 * The answer of drip_items/index.json: the messages of a drip, each under its "drip_item" key.
 */
class DripItemsIndex(
    @Expose
    @SerializedName("drip_items")
    val dripItems: List<Entry> = emptyList(),
) {
    class Entry(
        @Expose
        @SerializedName("drip_item")
        val dripItem: DripDetailed? = null,
    )
}
