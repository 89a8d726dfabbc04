/*
 * Gson model of the order-creation answer: success holds one Order per recipient, pairing a
 * contact id with the order id made for it, and error carries the server's message; either stays
 * null when the JSON lacks it.
 */
package com.renlenor.mybuilder.features.samples.data.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The answer of myship_orders/create: the order placed for each recipient, or an error.
 */
class PaymentResponse {
    @Expose
    @SerializedName("success")
    var success: Success? = null

    @Expose
    @SerializedName("error")
    var error: Error? = null

    class Success {
        @Expose
        @SerializedName("orders")
        var orders: List<Order> = emptyList()
    }

    class Order {
        @Expose
        @SerializedName("contact_id")
        var contactId: Long? = null

        @Expose
        @SerializedName("order_id")
        var orderId: Long? = null
    }

    class Error {
        @Expose
        @SerializedName("message")
        var message: String? = null
    }
}
