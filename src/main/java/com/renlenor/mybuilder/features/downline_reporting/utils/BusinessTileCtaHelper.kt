/*
 * Opens a call-to-action. A blank SSO value opens the plain URL in the website screen. A non-blank
 * SSO value instead requests an autologin link from the API on an IO thread, shows a progress
 * dialog, and delivers the result on the main thread to an AutologinLinkObserver. The companion
 * holds the shared state: one API service, one CompositeDisposable for all pending requests, and
 * one progress dialog reference. Screens using the helper call onDestroy so the dialog is
 * dismissed and pending requests are dropped.
 */
package com.renlenor.mybuilder.features.downline_reporting.utils

import android.app.ProgressDialog
import android.content.Context
import android.text.TextUtils
import com.renlenor.mybuilder.App
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.data.services.ApiService
import com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Cta
import com.renlenor.mybuilder.features.webview.WebsiteActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class BusinessTileCtaHelper {
    companion object {
        /**
         * This is resolved once, when the companion is first touched, so the App's API manager
         * must exist before any CTA is opened.
         */
        private val api: ApiService = App.getApiManager().apiService
        private val disposable: CompositeDisposable = CompositeDisposable()
        /**
         * Only the latest dialog is kept, so a second request replaces the reference, and
         * hideProgressLoading then dismisses only the newest dialog.
         */
        private var progressDialog: ProgressDialog? = null

        fun openCta(context: Context?, cta: Cta) {
            val ssoLink = cta.sso
            // isEmpty is true for both null and "", so both open cta.url; past this check ssoLink
            // is non-null, which makes the !! below hold.
            if (TextUtils.isEmpty(ssoLink)) {
                WebsiteActivity.openWebsite(context, cta.url)
                return
            }
            createAutologinLink(context, ssoLink!!)
        }

        fun onDestroy() {
            hideProgressLoading()
            // clear() keeps the shared container usable for later subscriptions
            disposable.clear()
        }

        fun createAutologinLink(context: Context?, slug: String) {
            // With a null context no dialog appears, but the request is still sent and the
            // observer receives the null context.
            if (context != null) {
                showProgressLoading(context)
            }
            disposable.add(api.createAutologinLink(slug)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(AutologinLinkObserver(context)))
        }

        private fun showProgressLoading(context: Context) {
            progressDialog = ProgressDialog(context)
            progressDialog?.setCancelable(false)
            progressDialog?.setMessage(LocalizationManager.translate(context.getString(R.string.loading)))
            progressDialog?.show()
        }

        /**
         * The field is nulled after dismissing, so a repeated call does nothing.
         */
        internal fun hideProgressLoading() {
            progressDialog?.dismiss()
            progressDialog = null
        }
    }
}
