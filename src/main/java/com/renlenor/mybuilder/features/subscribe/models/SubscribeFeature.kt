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

/**
 * The subscribe slides of these features, in their order; a slug without a slide
 * (IasSpikePaymentBuilder) is left out.
 */
fun List<SubscribeFeature>.toSubscribeSlides(): List<SubscribeSlide> =
    mapNotNull { IasSpikePaymentBuilder.instance.getSubscribeSlide(it.slug) }
