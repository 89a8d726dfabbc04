/*
 * Stand-in for Stripe's client (see stubs/stripe/README.md): Stripe's servers can't be reached here, so creating a
 * payment method and confirming a payment always end in the callers' error callbacks, never in a success.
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

class Stripe(context: Context, publishableKey: String) {

    /** Calls back onError on the main thread: the payment method can't be created without Stripe's servers. */
    fun createPaymentMethod(
        paymentMethodCreateParams: PaymentMethodCreateParams,
        callback: ApiResultCallback<PaymentMethod>
    ) {
        mainHandler.post { callback.onError(IOException(UNREACHABLE)) }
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
        internal val mainHandler by lazy { Handler(Looper.getMainLooper()) }
    }
}
