package com.renlenor.mybuilder.features.samples.viewmodels

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.renlenor.mybuilder.App
import com.renlenor.mybuilder.data.services.ApiService
import com.renlenor.mybuilder.features.downline_reporting.models.server.CreateLinkResponse
import com.renlenor.mybuilder.features.webview.WebsiteActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

/**
 * "Buy credits" when the app takes no card payments: credits are bought in the company's back
 * office, reached through an autologin link (users/create_autologin_link.json) opened in the
 * in-app website screen. It is started for result (REQUEST_BUY_CREDITS), so the credits screen
 * reloads the summary on return.
 */
class BuyCreditsViewModel : ViewModel() {

    private val api: ApiService = App.getApiManager().apiService
    private val disposable = CompositeDisposable()

    fun processClick(fragment: Fragment) {
        disposable.add(
            api.createAutologinLink(PROVIDER)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableObserver<CreateLinkResponse>() {
                    override fun onNext(response: CreateLinkResponse) {
                        val url = response.url
                        if (response.isError || url.isNullOrBlank() || !fragment.isAdded) return
                        fragment.startActivityForResult(
                            Intent(fragment.requireContext(), WebsiteActivity::class.java)
                                .putExtra(WebsiteActivity.EXTRA_URL, url),
                            REQUEST_BUY_CREDITS
                        )
                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                    }

                    override fun onComplete() {}
                })
        )
    }

    override fun onCleared() {
        disposable.dispose()
        super.onCleared()
    }

    companion object {
        /** The request code CreditsFragment reloads on. */
        const val REQUEST_BUY_CREDITS = 54325
        /** The autologin provider of the sample-shipping (myship) back office. */
        const val PROVIDER = "myship"
    }
}
