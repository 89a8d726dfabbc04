package com.renlenor.mybuilder.features.samples.data.Credits

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * A stored sample allowance: the credit, whose it is, and the order and product it went to.
 */
open class Allowance : RealmObject() {
    @PrimaryKey
    @Expose
    @SerializedName("id")
    var id: String? = null

    @Expose
    @SerializedName("allowance")
    var allowance: Credit? = null

    @Expose
    @SerializedName("distributor")
    var distributor: Distributor? = null

    @Expose
    @SerializedName("myship_order")
    var myshipOrder: MyshipOrder? = null

    @Expose
    @SerializedName("myship_asset")
    var myshipAsset: MyshipAsset? = null
}
