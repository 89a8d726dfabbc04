/*
 * Shows a caller-supplied WebView inside the app's Material theme and handles the back key for it:
 * each press goes back one page in the history, and onBackPressed runs only once the history is
 * empty.
 */
package com.renlenor.mybuilder.features.pulse.composable

import android.view.KeyEvent
import android.webkit.WebView

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView

import com.renlenor.mybuilder.utils.MaterialThemeProviderComposable

@Composable
fun PulseWebViewScreenComposable(webview: WebView, onBackPressed: () -> Unit) {
    var backEnabled by remember { mutableStateOf(false) }
    var webView by remember { mutableStateOf(webview) }
    val context = LocalContext.current

    MaterialThemeProviderComposable {
        // The factory returns the given WebView itself, so its pages and history carry over;
        // update reattaches the key listener.
        AndroidView(
            factory = {
                webView.also { backEnabled = it.canGoBack() }
            },
            update = { view ->
                // Back key navigates the web history first, then leaves the screen
                view.setOnKeyListener { _, keyCode, event ->
                    if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                        // Only ACTION_UP acts, so one press navigates once; returning true marks
                        // the event consumed.
                        if (view.canGoBack()) view.goBack() else onBackPressed()
                        true
                    } else {
                        false
                    }
                }
            }
        )
    }
}
