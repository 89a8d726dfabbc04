/*
 * Stores the sample product of an allowance, with its id and name read from JSON and kept in
 * Realm.
 */
package com.renlenor.mybuilder.features.samples.data.Credits

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

/**
 * The sample product an allowance is for.
 */
open class MyshipAsset : RealmObject() {
    @Expose
    @SerializedName("id")
    var id: String? = null

    @Expose
    @SerializedName("name")
    var name: String? = null
}
