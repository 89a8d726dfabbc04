/*
 * Stand-in for Stripe's ApiResultCallback (see stubs/stripe/README.md): Stripe's servers can't be reached here,
 * so the stand-ins only ever call onError.
 */
package com.stripe.android

interface ApiResultCallback<in ResultType> {
    fun onSuccess(result: ResultType)

    fun onError(e: Exception)
}
