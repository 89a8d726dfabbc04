package com.renlenor.mybuilder.features.news_feed.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One thing a contact did with an asset (viewed it, clicked one of its interactions), as listed for
 * a news feed entry.
 */
class Interaction {
    @Expose @SerializedName("interaction_type") var interactionType: String? = null
    @Expose @SerializedName("label") var label: String? = null
    @Expose @SerializedName("action") var action: String? = null
    @Expose @SerializedName("image_url") var imageUrl: String? = null
    @Expose @SerializedName("created") var created: String? = null
}
