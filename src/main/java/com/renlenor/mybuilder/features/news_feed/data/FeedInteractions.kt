package com.renlenor.mybuilder.features.news_feed.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** The answer of contact_activities/interactions.json: a contact's interactions with an asset. */
class FeedInteractions {
    @Expose @SerializedName("interactions") var interactions: List<Interaction> = emptyList()
}
