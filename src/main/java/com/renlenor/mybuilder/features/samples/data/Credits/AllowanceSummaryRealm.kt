package com.renlenor.mybuilder.features.samples.data.Credits

import io.realm.RealmList
import io.realm.RealmObject

/**
 * The stored credits summary: the total, the credits good for any product and those of each
 * product.
 */
open class AllowanceSummaryRealm : RealmObject() {
    var total: Int = 0
    var anyProduct: ProductAllowance? = null
    var productSpecific: RealmList<ProductAllowance>? = RealmList()

    /**
     * The per-product allowances, to look one up by product id.
     */
    val productSpecific_2: List<ProductAllowance>?
        get() = productSpecific

    /**
     * Credits are bought with points when the any-product allowance gives both the points and
     * the points a credit costs.
     */
    fun hasPoints(): Boolean = anyProduct?.points != null && anyProduct?.pointsPerCredit != null
}
