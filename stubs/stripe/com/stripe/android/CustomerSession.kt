/*
 * Stand-in for Stripe's CustomerSession (see stubs/stripe/README.md): each call asks the app's
 * EphemeralKeyProvider for a key as the SDK does, then fails, since Stripe's servers can't be reached here.
 */
package com.stripe.android

import android.content.Context
import com.stripe.android.core.StripeError
import com.stripe.android.model.Customer
import com.stripe.android.model.PaymentMethod

class CustomerSession private constructor(private val keyProvider: EphemeralKeyProvider) {

    interface RetrievalListener {
        fun onError(errorCode: Int, errorMessage: String, stripeError: StripeError?)
    }

    interface CustomerRetrievalListener : RetrievalListener {
        fun onCustomerRetrieved(customer: Customer)
    }

    interface PaymentMethodRetrievalListener : RetrievalListener {
        fun onPaymentMethodRetrieved(paymentMethod: PaymentMethod)
    }

    interface PaymentMethodsRetrievalListener : RetrievalListener {
        fun onPaymentMethodsRetrieved(paymentMethods: List<PaymentMethod>)
    }

    fun retrieveCurrentCustomer(listener: CustomerRetrievalListener) = callStripe(listener)

    fun attachPaymentMethod(paymentMethodId: String, listener: PaymentMethodRetrievalListener) = callStripe(listener)

    fun detachPaymentMethod(paymentMethodId: String, listener: PaymentMethodRetrievalListener) = callStripe(listener)

    fun getPaymentMethods(paymentMethodType: PaymentMethod.Type, listener: PaymentMethodsRetrievalListener) =
        callStripe(listener)

    /**
     * Gets an ephemeral key from the provider; a key failure is passed on as it came, and with a key the call
     * fails because Stripe's servers can't be reached (error code 0: no HTTP answer).
     */
    private fun callStripe(listener: RetrievalListener) {
        keyProvider.createEphemeralKey(Stripe.API_VERSION, object : EphemeralKeyUpdateListener {
            override fun onKeyUpdate(stripeResponseJson: String) {
                Stripe.mainHandler.post { listener.onError(0, Stripe.UNREACHABLE, null) }
            }

            override fun onKeyUpdateFailure(responseCode: Int, message: String) {
                Stripe.mainHandler.post { listener.onError(responseCode, message, null) }
            }
        })
    }

    companion object {
        private var instance: CustomerSession? = null

        /** shouldPrefetchEphemeralKey is accepted and not acted on: keys are fetched per call. */
        @JvmStatic
        fun initCustomerSession(
            context: Context,
            ephemeralKeyProvider: EphemeralKeyProvider,
            shouldPrefetchEphemeralKey: Boolean
        ) {
            instance = CustomerSession(ephemeralKeyProvider)
        }

        /** Throws IllegalStateException when initCustomerSession has not been called. */
        @JvmStatic
        fun getInstance(): CustomerSession =
            instance ?: throw IllegalStateException("Attempted to get instance of CustomerSession without initialization.")
    }
}
