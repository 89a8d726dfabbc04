package com.renlenor.mybuilder.features.samples.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * What sending a sample costs, in cents: the product, its shipping and the tax, their total, and
 * the credits (allowances) used. One per recipient (id is the contact id); the order's total has
 * no id.
 */
class Cost {
    @Expose
    @SerializedName("id")
    var id: String? = null

    @Expose
    @SerializedName("product")
    var product: Int? = null

    @Expose
    @SerializedName("shipping")
    var shipping: Int? = null

    @Expose
    @SerializedName("tax")
    var tax: Int? = null

    @Expose
    @SerializedName("total")
    var total: Int? = null

    @Expose
    @SerializedName("allowances")
    var allowances: Int? = null
}
