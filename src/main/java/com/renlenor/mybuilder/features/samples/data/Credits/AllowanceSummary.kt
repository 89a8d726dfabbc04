package com.renlenor.mybuilder.features.samples.data.Credits

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmList

/**
 * The credits summary as the backend sends it. needs_login is set when the backend could not
 * read the credits without the user signing in again.
 */
class AllowanceSummary {
    @Expose
    @SerializedName("total")
    var total: Int = 0

    @Expose
    @SerializedName("any_product")
    var anyProduct: ProductAllowance? = null

    @Expose
    @SerializedName("product_specific")
    var productSpecific: List<ProductAllowance>? = null

    @Expose
    @SerializedName("needs_login")
    private var loginNeeded: Boolean = false

    fun needsLogin(): Boolean = loginNeeded

    /**
     * A new object to store; a missing per-product list is stored empty.
     */
    val realmObject: AllowanceSummaryRealm
        get() = AllowanceSummaryRealm().also {
            it.total = total
            it.anyProduct = anyProduct
            it.productSpecific = RealmList<ProductAllowance>().apply { productSpecific?.let(::addAll) }
        }
}
