/*
 * Shows a page in the layout's WebView, with the URL kept in the arguments by newInstance so it
 * survives recreation. onViewCreated restores saved WebView state when there is some, else loads
 * the URL. onBackPressed tells the host whether the page history used the press. onDestroyView
 * drops the view reference so the fragment holds no destroyed view.
 */
package com.renlenor.mybuilder.features.webview

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseFragment

/**
 * A web page inside a tab (the business tab's linked sites). Back steps through the pages visited
 * before leaving the screen.
 */
class WebviewFragment : BaseFragment() {

    /**
     * Non-null only between onViewCreated and onDestroyView, which is why every use checks it.
     */
    private var webView: WebView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_webview, container, false)

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        val url = arguments?.getString(ARG_URL)
        updateMenu(view, url ?: "")
        webView = view.findViewById<WebView>(R.id.webview).apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            webViewClient = WebViewClient()
            // Saved state wins over the URL; a blank or missing URL leaves the view empty.
            if (savedInstanceState != null) restoreState(savedInstanceState)
            else if (!url.isNullOrBlank()) loadUrl(url)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        webView?.saveState(outState)
    }

    override fun onBackPressed(): Boolean {
        val web = webView
        if (web != null && web.canGoBack()) {
            web.goBack()
            return true
        }
        // With no page history left, the decision passes to BaseFragment.
        return super.onBackPressed()
    }

    override fun onDestroyView() {
        webView = null
        super.onDestroyView()
    }

    companion object {
        private const val ARG_URL = "website_url_string"

        fun newInstance(url: String?): WebviewFragment = WebviewFragment().apply {
            arguments = Bundle().apply { putString(ARG_URL, url) }
        }
    }
}
