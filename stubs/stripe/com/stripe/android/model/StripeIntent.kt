/*
 * Stand-in for Stripe's StripeIntent (see stubs/stripe/README.md): what a PaymentIntent reports.
 */
package com.stripe.android.model

interface StripeIntent {
    val id: String?
    val status: Status?

    enum class Status {
        Canceled,
        Processing,
        RequiresAction,
        RequiresConfirmation,
        RequiresPaymentMethod,
        Succeeded,
        RequiresCapture
    }
}
