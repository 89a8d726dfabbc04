package com.renlenor.mybuilder.features.subscribe.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

/**
 * A feature a product unlocks, named by its slug (e.g. "learn", "pulse").
 */
open class SubscribeFeature : RealmObject() {
    @Expose
    @SerializedName("slug")
    var slug: String? = null
}
