/*
 * Purchase token, state and product id of one purchase, carried in IAPLogging and written by Gson
 * under the given JSON names; each may be null.
 */
package com.renlenor.mybuilder.features.logger.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class IAPTransaction(
        @Expose
        @SerializedName("purchase_token")
        val purchase_token: String?,

        @Expose
        @SerializedName("purchase_state")
        val purchase_state: String?,

        @Expose
        @SerializedName("product_id")
        val product_id: String?
)
