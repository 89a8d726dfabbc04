package com.renlenor.mybuilder.features.samples.data.Credits

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

/**
 * One sample credit of an allowance: what it is for, its state and when it expires.
 */
open class Credit : RealmObject() {
    @Expose
    @SerializedName("id")
    var id: String? = null

    @Expose
    @SerializedName("description")
    var description: String? = null

    @Expose
    @SerializedName("status")
    var status: String? = null

    @Expose
    @SerializedName("expire_date")
    var expireDate: String? = null

    @Expose
    @SerializedName("created")
    var created: String? = null
}
