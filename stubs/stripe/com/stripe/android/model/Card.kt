/*
 * Stand-in for Stripe's Card model (see stubs/stripe/README.md): the card summary a CustomerCard carries.
 */
package com.stripe.android.model

data class Card(val id: String?, val brand: String?, val last4: String?)
