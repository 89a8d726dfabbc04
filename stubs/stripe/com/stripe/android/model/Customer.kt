/*
 * Stand-in for Stripe's Customer model (see stubs/stripe/README.md): the default source and the customer's sources.
 */
package com.stripe.android.model

class Customer(val defaultSource: String?, private val sources: List<CustomerPaymentSource>) {
    fun getSourceById(sourceId: String): CustomerPaymentSource? = sources.firstOrNull { it.id == sourceId }
}
