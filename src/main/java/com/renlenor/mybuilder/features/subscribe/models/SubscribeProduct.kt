package com.renlenor.mybuilder.features.subscribe.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmList
import io.realm.RealmObject

/**
 * A subscription product: its name, its Play Store product id, how often it renews ("monthly",
 * "yearly") and the features it unlocks.
 */
open class SubscribeProduct : RealmObject() {
    /**
     * The product's server id, the one products/purchase.json takes.
     */
    @Expose
    @SerializedName("id")
    var id: String = ""

    @Expose
    @SerializedName("name")
    var name: String? = null

    @Expose
    @SerializedName("iap_google_id")
    var iapGoogleId: String? = null

    @Expose
    @SerializedName("recurrence")
    var recurrence: String? = null

    @Expose
    @SerializedName("features")
    var features: RealmList<SubscribeFeature> = RealmList()
}
