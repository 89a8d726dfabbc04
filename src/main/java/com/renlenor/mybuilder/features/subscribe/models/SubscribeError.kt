package com.renlenor.mybuilder.features.subscribe.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

/**
 * The error part of a products or purchase answer.
 */
open class SubscribeError : RealmObject() {
    @Expose
    @SerializedName("message")
    var message: String? = null
}
