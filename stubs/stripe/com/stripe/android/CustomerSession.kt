/*
 * Stand-in for Stripe's CustomerSession (see stubs/stripe/README.md): each call asks the app's
 * EphemeralKeyProvider for a key as the SDK does; the key's customer keeps its attached cards in memory.
 */
package com.stripe.android

import android.content.Context
import com.stripe.android.core.StripeError
import com.stripe.android.model.Customer
import com.stripe.android.model.PaymentMethod
import org.json.JSONObject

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

    /** The customer has no default source: attached payment methods are not sources. */
    fun retrieveCurrentCustomer(listener: CustomerRetrievalListener) = withKey(listener) {
        listener.onCustomerRetrieved(Customer(null, emptyList()))
    }

    fun attachPaymentMethod(paymentMethodId: String, listener: PaymentMethodRetrievalListener) = withKey(listener) { customer ->
        val method = Stripe.created[paymentMethodId]
        if (method == null) listener.onError(404, "No such PaymentMethod: '$paymentMethodId'", null)
        else listener.onPaymentMethodRetrieved(method.also { cards.getOrPut(customer) { mutableListOf() }.add(it) })
    }

    fun detachPaymentMethod(paymentMethodId: String, listener: PaymentMethodRetrievalListener) = withKey(listener) { customer ->
        val method = cards[customer]?.firstOrNull { it.id == paymentMethodId }
        if (method == null) listener.onError(404, "No such PaymentMethod: '$paymentMethodId'", null)
        else listener.onPaymentMethodRetrieved(method.also { cards[customer]!!.remove(it) })
    }

    fun getPaymentMethods(paymentMethodType: PaymentMethod.Type, listener: PaymentMethodsRetrievalListener) =
        withKey(listener) { customer -> listener.onPaymentMethodsRetrieved(cards[customer].orEmpty().toList()) }

    /**
     * Gets an ephemeral key from the provider; a key failure is passed on as it came, and with a key the call
     * runs for the key's customer (its first associated object).
     */
    private fun withKey(listener: RetrievalListener, call: (customerId: String) -> Unit) {
        keyProvider.createEphemeralKey(Stripe.API_VERSION, object : EphemeralKeyUpdateListener {
            override fun onKeyUpdate(stripeResponseJson: String) {
                val customer = JSONObject(stripeResponseJson).getJSONArray("associated_objects").getJSONObject(0).getString("id")
                Stripe.mainHandler.post { call(customer) }
            }

            override fun onKeyUpdateFailure(responseCode: Int, message: String) {
                Stripe.mainHandler.post { listener.onError(responseCode, message, null) }
            }
        })
    }

    companion object {
        private var instance: CustomerSession? = null
        /** Per customer id: the attached payment methods, in the order attached. */
        private val cards = HashMap<String, MutableList<PaymentMethod>>()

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
