/*
 * Shows a caller-supplied WebView full screen inside a Scaffold with IME padding, and binds an
 * AIGeneratorJsBridge to it under the JavaScript name "Android". A WebViewClient reports each
 * history update, and that sets whether the Compose BackHandler is active. While the page has
 * history, back steps the WebView back. Otherwise the handler is off and back goes to the usual
 * dispatcher.
 */
package com.renlenor.mybuilder.features.asset_detail.composable

import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.viewmodel.compose.viewModel
import com.renlenor.mybuilder.features.asset_detail.SocialComposeViewModel
import com.renlenor.mybuilder.features.asset_detail.model.AIMessagingData

@Composable
fun AIGeneratorWebViewComposable(
    data: AIMessagingData,
    onCancelButtonTap: () -> Unit,
    webView: WebView,
    socialComposeViewModel: SocialComposeViewModel = viewModel(),
) {
    // Remembered once and shadows the parameter, so a different WebView passed on a later
    // recomposition is ignored.
    var webView by remember {
        mutableStateOf(
            webView
        )
    }
    // Starts false, so back is not intercepted until the page reports history it can return to.
    var backHandlerEnabled by remember { mutableStateOf(false) }

    Scaffold { paddingValues ->
        Box(
            modifier = Modifier.imePadding().padding(paddingValues)
        ) {
            // The factory reuses the given WebView instead of creating one. Update adds a fresh
            // bridge each time it runs, under the same name "Android".
            AndroidView(
                factory = {
                    webView.apply {
                        // Back handling is only taken over while the page has its own history
                        webViewClient = object : WebViewClient() {
                            override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
                                super.doUpdateVisitedHistory(view, url, isReload)
                                // Example: after the first load canGoBack is false and the handler
                                // stays off. After navigating to a second page it becomes true.
                                backHandlerEnabled = view?.canGoBack() == true
                            }
                        }
                    }
                },
                modifier = Modifier.fillMaxSize(),
                update = {
                    it.addJavascriptInterface(
                        AIGeneratorJsBridge(data, socialComposeViewModel, onCancelButtonTap),
                        "Android"
                    )
                }
            )
            BackHandler(enabled = backHandlerEnabled, onBack = {
                if (webView.canGoBack()) {
                    webView.goBack()
                } else {
                    // Reached only if canGoBack turned false after backHandlerEnabled was last set
                    // to true.
                    onCancelButtonTap()
                }
            })

        }
    }
}
