/*
 * Stores an allowance's distributor, with name and location fields mapped from the backend's
 * snake_case JSON keys. Every field is nullable, so a missing key is left null.
 */
package com.renlenor.mybuilder.features.samples.data.Credits

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

/**
 * The distributor an allowance belongs to, with the place samples ship from.
 */
open class Distributor : RealmObject() {
    @Expose
    @SerializedName("id")
    var id: String? = null

    @Expose
    @SerializedName("first_name")
    var firstName: String? = null

    @Expose
    @SerializedName("last_name")
    var lastName: String? = null

    @Expose
    @SerializedName("city")
    var city: String? = null

    @Expose
    @SerializedName("state")
    var state: String? = null

    @Expose
    @SerializedName("zip")
    var zip: String? = null

    @Expose
    @SerializedName("country")
    var country: String? = null
}
