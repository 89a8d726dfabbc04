package com.renlenor.mybuilder.features.samples

import com.renlenor.mybuilder.App
import com.stripe.android.EphemeralKeyProvider
import com.stripe.android.EphemeralKeyUpdateListener
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody
import retrofit2.HttpException

/**
 * Fetches the Stripe customer's ephemeral key from the app's backend (myship_orders/stripe_ephemeral_key.json)
 * for the API version CustomerSession asks for. The raw key JSON goes to CustomerSession and to the
 * ProgressListener; a failure goes to both as well, to the listener as "Error: " followed by the message.
 */
class EphemeralProvider(private val progressListener: ProgressListener) : EphemeralKeyProvider {

    private val disposable = CompositeDisposable()

    interface ProgressListener {
        fun onStringResponse(string: String?)
    }

    override fun createEphemeralKey(apiVersion: String, keyUpdateListener: EphemeralKeyUpdateListener) {
        val apiParamMap = hashMapOf("api_version" to apiVersion)

        disposable.add(
            App.getApiManager().apiService.createEphemeralKey(apiParamMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response: ResponseBody ->
                        try {
                            val rawKey = response.string()
                            keyUpdateListener.onKeyUpdate(rawKey)
                            progressListener.onStringResponse(rawKey)
                        } catch (e: Exception) {
                            keyUpdateListener.onKeyUpdateFailure(0, e.message ?: "")
                            progressListener.onStringResponse("Error: " + e.message)
                        }
                    },
                    { throwable ->
                        // An HTTP answer passes its status on; anything else (no answer) is code 0.
                        val code = (throwable as? HttpException)?.code() ?: 0
                        keyUpdateListener.onKeyUpdateFailure(code, throwable.message ?: "")
                        progressListener.onStringResponse("Error: " + throwable.message)
                    }
                )
        )
    }

    fun clear() {
        disposable.clear()
    }
}
