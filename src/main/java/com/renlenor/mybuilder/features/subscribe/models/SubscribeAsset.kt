package com.renlenor.mybuilder.features.subscribe.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

/**
 * An asset of the subscription catalogue, known to the Realm schema; the app reads only its id.
 */
open class SubscribeAsset : RealmObject() {
    @Expose
    @SerializedName("id")
    var id: String? = null
}
