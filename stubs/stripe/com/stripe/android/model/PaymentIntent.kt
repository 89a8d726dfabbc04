/*
 * Stand-in for Stripe's PaymentIntent model (see stubs/stripe/README.md): id, status and amount (in the smallest
 * currency unit).
 */
package com.stripe.android.model

data class PaymentIntent(
    override val id: String?,
    override val status: StripeIntent.Status?,
    val amount: Long?
) : StripeIntent
