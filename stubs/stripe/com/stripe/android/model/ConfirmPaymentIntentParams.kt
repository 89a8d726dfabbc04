/*
 * Stand-in for Stripe's ConfirmPaymentIntentParams (see stubs/stripe/README.md): what a payment confirmation
 * would send to Stripe.
 */
package com.stripe.android.model

class ConfirmPaymentIntentParams private constructor(
    val paymentMethodId: String,
    val clientSecret: String
) {
    companion object {
        @JvmStatic
        fun createWithPaymentMethodId(paymentMethodId: String, clientSecret: String) =
            ConfirmPaymentIntentParams(paymentMethodId, clientSecret)
    }
}
