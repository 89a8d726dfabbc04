/*
 * Stand-in for Stripe's CustomerCard (see stubs/stripe/README.md): a Customer's source that is a card.
 */
package com.stripe.android.model

data class CustomerCard(val card: Card) : CustomerPaymentSource {
    override val id: String?
        get() = card.id
}
