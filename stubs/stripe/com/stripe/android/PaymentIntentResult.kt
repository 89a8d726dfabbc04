/*
 * Stand-in for Stripe's PaymentIntentResult (see stubs/stripe/README.md): the outcome of a confirmation, which
 * can't succeed here since Stripe's servers are unreachable.
 */
package com.stripe.android

import com.stripe.android.model.PaymentIntent

class PaymentIntentResult(val intent: PaymentIntent)
