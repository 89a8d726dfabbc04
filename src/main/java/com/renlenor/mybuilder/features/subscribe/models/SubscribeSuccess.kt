package com.renlenor.mybuilder.features.subscribe.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmList
import io.realm.RealmObject

/**
 * The products of a products/index.json answer.
 */
open class SubscribeSuccess : RealmObject() {
    @Expose
    @SerializedName("products")
    var products: RealmList<SubscribeProduct> = RealmList()
}
