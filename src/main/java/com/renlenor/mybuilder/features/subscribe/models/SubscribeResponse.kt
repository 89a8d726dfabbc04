package com.renlenor.mybuilder.features.subscribe.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

/**
 * The answer of products/index.json: the products on sale, or an error.
 */
open class SubscribeResponse : RealmObject() {
    @Expose
    @SerializedName("success")
    var success: SubscribeSuccess? = null

    @Expose
    @SerializedName("error")
    var error: SubscribeError? = null
}
