package com.renlenor.mybuilder.features.samples.data.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A Stripe payment intent as Stripe's payment_intents calls answer: its id, the secret to confirm
 * it with and its status.
 */
class CreatePaymentIntent {
    @Expose
    @SerializedName("id")
    var id: String? = null

    @Expose
    @SerializedName("client_secret")
    var clientSecret: String? = null

    @Expose
    @SerializedName("status")
    var status: String? = null
}
