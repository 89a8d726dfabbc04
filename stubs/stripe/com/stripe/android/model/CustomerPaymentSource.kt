/*
 * Stand-in for Stripe's CustomerPaymentSource (see stubs/stripe/README.md): one of a Customer's sources.
 */
package com.stripe.android.model

interface CustomerPaymentSource {
    val id: String?
}
