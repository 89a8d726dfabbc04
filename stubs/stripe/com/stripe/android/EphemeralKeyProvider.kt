/*
 * Stand-in for Stripe's EphemeralKeyProvider (see stubs/stripe/README.md): the app fetches the customer's
 * ephemeral key from its own backend; CustomerSession asks for one before each call.
 */
package com.stripe.android

interface EphemeralKeyProvider {
    fun createEphemeralKey(apiVersion: String, keyUpdateListener: EphemeralKeyUpdateListener)
}
