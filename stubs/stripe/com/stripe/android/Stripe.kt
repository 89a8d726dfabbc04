/*
 * Stand-in for Stripe's client (see stubs/stripe/README.md): a payment method is created in memory (no charge);
 * confirming a payment always ends in the caller's error callback, never in a success.
 */
package com.stripe.android

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import com.stripe.android.model.ConfirmPaymentIntentParams
import com.stripe.android.model.PaymentMethod
import com.stripe.android.model.PaymentMethodCreateParams
import java.io.IOException
import java.util.UUID

class Stripe(context: Context, publishableKey: String) {

    /** Keeps a card payment method (brand and last 4 digits of the number) in memory; onSuccess on the main thread. */
    fun createPaymentMethod(
        paymentMethodCreateParams: PaymentMethodCreateParams,
        callback: ApiResultCallback<PaymentMethod>
    ) {
        val number = paymentMethodCreateParams.number
        val brand = when {
            number.startsWith("4") -> "visa"
            number.startsWith("5") -> "mastercard"
            number.startsWith("34") || number.startsWith("37") -> "amex"
            else -> "unknown"
        }
        val method = PaymentMethod("pm_" + UUID.randomUUID().toString().replace("-", "").take(24), PaymentMethod.Card(brand, number.takeLast(4)))
        created[method.id!!] = method
        mainHandler.post { callback.onSuccess(method) }
    }

    /**
     * The confirmation fails: its result is delivered to the fragment's onActivityResult with
     * PAYMENT_REQUEST_CODE, where onPaymentResult turns it into onError.
     */
    fun confirmPayment(fragment: Fragment, confirmPaymentIntentParams: ConfirmPaymentIntentParams) {
        val data = Intent().putExtra(EXTRA_ERROR, UNREACHABLE)
        mainHandler.post {
            if (fragment.isAdded) {
                @Suppress("DEPRECATION")
                fragment.onActivityResult(PAYMENT_REQUEST_CODE, Activity.RESULT_OK, data)
            }
        }
    }

    /** Returns false for results that are not a payment confirmation's; otherwise reports its error. */
    fun onPaymentResult(
        requestCode: Int,
        data: Intent?,
        callback: ApiResultCallback<PaymentIntentResult>
    ): Boolean {
        if (requestCode != PAYMENT_REQUEST_CODE || data == null) return false
        callback.onError(IOException(data.getStringExtra(EXTRA_ERROR) ?: UNREACHABLE))
        return true
    }

    companion object {
        const val API_VERSION = "2020-03-02"
        const val PAYMENT_REQUEST_CODE = 50000

        internal const val UNREACHABLE = "Stripe's servers cannot be reached"
        private const val EXTRA_ERROR = "com.stripe.android.EXTRA_ERROR"
        /** The payment methods created, by id (CustomerSession attaches them). */
        internal val created = HashMap<String, PaymentMethod>()
        internal val mainHandler by lazy { Handler(Looper.getMainLooper()) }
    }
}
