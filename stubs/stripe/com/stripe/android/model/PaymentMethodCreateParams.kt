/*
 * Stand-in for Stripe's PaymentMethodCreateParams (see stubs/stripe/README.md): the card details that
 * CardMultilineWidget collected, to be sent to Stripe (which can't be reached here).
 */
package com.stripe.android.model

class PaymentMethodCreateParams internal constructor(
    internal val number: String,
    internal val expMonth: Int,
    internal val expYear: Int,
    internal val cvc: String
)
