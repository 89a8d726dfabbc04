package com.renlenor.mybuilder.features.samples.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The answer of myship_orders/create?calculate: the cost per recipient and the order's total, or
 * an error. currency is not sent; the app sets it to the sample's currency.
 */
class DetailedCharges {
    @Expose
    @SerializedName("costs")
    var costs: List<Cost> = emptyList()

    @Expose
    @SerializedName("total")
    var total: Cost? = null

    @Expose
    @SerializedName("error")
    var error: Error? = null

    var currency: String? = null

    class Error {
        @Expose
        @SerializedName("message")
        var message: String? = null

        @Expose
        @SerializedName("id")
        var id: String? = null

        /**
         * The message followed by the error id in brackets when there is one, e.g.
         * "No address (42)".
         */
        val messageAndId: String
            get() = listOfNotNull(message, id?.let { "($it)" }).joinToString(" ")
    }
}
