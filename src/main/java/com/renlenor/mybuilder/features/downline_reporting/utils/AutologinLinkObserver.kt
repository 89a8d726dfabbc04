package com.renlenor.mybuilder.features.downline_reporting.utils

import android.content.Context
import com.renlenor.mybuilder.features.downline_reporting.models.server.CreateLinkResponse
import com.renlenor.mybuilder.features.downline_reporting.presenters.BusinessPresenter
import io.reactivex.observers.DisposableObserver

/**
 * Receives the autologin link a tile's call to action asked for and opens it (in the browser or
 * the in-app website screen, or shows the server's error), then closes the loading dialog. With a
 * null context nothing is opened.
 */
class AutologinLinkObserver(private val context: Context?) : DisposableObserver<CreateLinkResponse>() {

    override fun onNext(createLinkResponse: CreateLinkResponse) {
        context?.let { BusinessPresenter.executeLinkResponse(it, createLinkResponse) }
    }

    override fun onError(e: Throwable) {
        e.printStackTrace()
        BusinessTileCtaHelper.hideProgressLoading()
    }

    override fun onComplete() {
        BusinessTileCtaHelper.hideProgressLoading()
    }
}
