package com.renlenor.mybuilder.features.samples.data.Credits

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

/**
 * The sample order an allowance was spent on.
 */
open class MyshipOrder : RealmObject() {
    @Expose
    @SerializedName("id")
    var id: String? = null

    @Expose
    @SerializedName("order_date")
    var orderDate: String? = null
}
