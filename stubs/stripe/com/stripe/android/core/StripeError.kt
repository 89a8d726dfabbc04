/*
 * Stand-in for Stripe's StripeError (see stubs/stripe/README.md): the error body of a Stripe API answer. None
 * arrives here (Stripe's servers are unreachable), so the stand-ins pass null.
 */
package com.stripe.android.core

class StripeError
