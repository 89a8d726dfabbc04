/*
 * Shows one drip item, either as a web preview or as SMS text. onCreateView reads the argument
 * flags and, when a "drip_extra" item is present, calls downloadData. downloadData fetches the
 * drip's items on an IO thread and picks the entry whose id matches the passed item. setData then
 * fills the SMS views or the WebView. Subscriptions share one CompositeDisposable that
 * onDestroyView disposes before clearing the binding.
 */
package com.renlenor.mybuilder.features.drips_campaign

import android.os.Build
import android.os.Bundle
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebViewClient
import com.renlenor.mybuilder.App
import com.renlenor.mybuilder.base.BaseFragment
import com.renlenor.mybuilder.databinding.FragmentDripBinding
import com.renlenor.mybuilder.extensions.gone
import com.renlenor.mybuilder.extensions.show
import com.renlenor.mybuilder.features.drips_campaign.data.DripItem
import com.renlenor.mybuilder.features.drips_campaign.data.drip_items.DripItemsIndex
import com.renlenor.mybuilder.features.drips_campaign.data.drip_items.index.DripDetailed
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

class DripFragment : BaseFragment() {

    private var binding: FragmentDripBinding? = null

    private var mDripItem: DripItem? = null

    private var mDisposable: CompositeDisposable? = null

    private var mHasContacts = false

    /**
     * When true, setData shows the SMS text views instead of the WebView.
     */
    private var mSmsCampaign = false

    companion object {

        const val EXTRA_CONTACTS = "contacts"

        fun newInstance(args: Bundle): DripFragment {
            val fragment = DripFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentDripBinding.inflate(inflater, container, false)
        val view = binding!!.root
        // A new container is needed each time the view is created, because onDestroyView disposes
        // the previous one and a disposed CompositeDisposable disposes anything added to it later.
        mDisposable = CompositeDisposable()
        val args = arguments
        if (args != null) {
            if (args.get("drip_extra") != null) {
                // The download starts before mSmsCampaign is read below. Results are delivered
                // through observeOn on the main thread after this method returns, so setData
                // already sees the flag.
                downloadData(args)
            }
            if (args.get(EXTRA_CONTACTS) != null) {
                mHasContacts = args.getBoolean(EXTRA_CONTACTS, false)
            }
            if (args.get("drip_sms") != null) {
                mSmsCampaign = args.getBoolean("drip_sms", false)
            }
        }
        return view
    }

    private fun downloadData(args: Bundle) {
        showProgress(true)
        mDripItem = args.getParcelable("drip_extra")
        val dripId = args.getString("Drip")
        if (dripId != null) {
            mDisposable!!.add(
                App.apiManager.apiService.getDripItems(dripId, null)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(object : DisposableObserver<DripItemsIndex>() {
                        override fun onNext(t: DripItemsIndex) {
                            // An empty result and a missing matching id are handled the same way:
                            // the spinner is hidden and the content views stay empty.
                            if (t.dripItems.isNotEmpty()) {
                                var dripDetailed: DripDetailed? = null
                                // This is a linear scan, so if several entries share the id, the
                                // last one wins.
                                for (d in t.dripItems) {
                                    if (d.dripItem!!.id == mDripItem!!.id) {
                                        dripDetailed = d.dripItem
                                    }
                                }
                                if (dripDetailed == null) {
                                    showProgress(false)
                                } else {
                                    setData(dripDetailed!!)
                                }
                            } else {
                                showProgress(false)
                            }
                        }

                        // Failures are only logged, and the spinner is hidden so the screen does
                        // not stay in the loading state.
                        override fun onError(e: Throwable) {
                            e.printStackTrace()
                            showProgress(false)
                        }

                        override fun onComplete() {

                        }
                    })
            )
        }
    }

    private fun setData(dripDetailed: DripDetailed) {
        if (mSmsCampaign) {
            binding!!.webview.gone()
            binding!!.dripSms.show()
            binding!!.dripTitle.text = dripDetailed.subject
            // Prefers the dedicated SMS text. Without it, the text becomes the subject, a colon
            // and a space, then the preview URL; for example, subject "Hi" gives "Hi: " followed
            // by the URL.
            binding!!.dripText.text =
            when {
                dripDetailed.sms != null -> dripDetailed.sms
                else -> dripDetailed.subject.plus(": ").plus(dripDetailed.previewUrl)
            }
            // Makes web URLs in the SMS text tappable, which matters for the fallback that embeds
            // the preview URL.
            Linkify.addLinks(binding!!.dripText, Linkify.WEB_URLS)
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                binding!!.webview.settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
            }
            // A plain WebViewClient keeps link navigation inside this WebView instead of handing
            // it to another app.
            binding!!.webview.webViewClient = WebViewClient()
            binding!!.webview.loadUrl(dripDetailed.previewUrl!!)
        }
        showProgress(false)
    }

    private fun showProgress(show: Boolean) {
        if (show) {
            binding!!.loadingLayout.mediaFeedLoading.show()
        } else {
            binding!!.loadingLayout.mediaFeedLoading.gone()
        }
    }

    /**
     * Disposing first stops pending callbacks, which reach the views through binding!!, from
     * running after the binding is cleared.
     */
    override fun onDestroyView() {
        if (mDisposable != null) {
            if (!mDisposable!!.isDisposed) {
                mDisposable!!.dispose()
            }
        }
        super.onDestroyView()
        binding = null
    }

}
