/*
 * Hosts one full-screen WebView built in code. On first creation it loads the URL passed under
 * EXTRA_URL; after recreation it restores the WebView's saved state. openWebsite is the way in: it
 * ignores a null context or blank URL, adds any caller extras to the intent, and adds
 * FLAG_ACTIVITY_NEW_TASK when started from a non-Activity context, as Android requires. Back moves
 * through the page history before closing.
 */
package com.renlenor.mybuilder.features.webview

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import com.renlenor.mybuilder.base.BaseActivity

/**
 * Shows a web page inside the app. Extras given by the caller (e.g. a promo code) travel with the
 * intent.
 */
class WebsiteActivity : BaseActivity() {

    private lateinit var webView: WebView

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        webView = WebView(this).apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            // A WebViewClient keeps followed links loading in this WebView instead of handing them
            // to a browser.
            webViewClient = WebViewClient()
        }
        setContentView(webView)

        val url = intent.getStringExtra(EXTRA_URL)
        // A missing or blank URL closes the screen at once.
        if (url.isNullOrBlank()) {
            finish()
            return
        }
        // Restoring reuses the saved history and page instead of reloading the first URL.
        if (savedInstanceState == null) webView.loadUrl(url) else webView.restoreState(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        webView.saveState(outState)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back steps through the pages visited before leaving the screen.
        if (webView.canGoBack()) webView.goBack() else super.onBackPressed()
    }

    companion object {
        const val EXTRA_URL = "extra:url"

        @JvmStatic
        @JvmOverloads
        fun openWebsite(context: Context?, url: String?, extras: Bundle? = null) {
            if (context == null || url.isNullOrBlank()) return
            val intent = Intent(context, WebsiteActivity::class.java).putExtra(EXTRA_URL, url)
            // Extras are added after the URL, so a bundle that carries EXTRA_URL replaces it.
            extras?.let { intent.putExtras(it) }
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        @JvmStatic
        @JvmOverloads
        fun openWebsite(fragment: Fragment, url: String?, extras: Bundle? = null) {
            openWebsite(fragment.context, url, extras)
        }
    }
}
