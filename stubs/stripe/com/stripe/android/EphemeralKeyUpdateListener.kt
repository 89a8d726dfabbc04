/*
 * Stand-in for Stripe's EphemeralKeyUpdateListener (see stubs/stripe/README.md): how an EphemeralKeyProvider
 * hands back the key JSON, or the failure, to CustomerSession.
 */
package com.stripe.android

interface EphemeralKeyUpdateListener {
    fun onKeyUpdate(stripeResponseJson: String)

    fun onKeyUpdateFailure(responseCode: Int, message: String)
}
