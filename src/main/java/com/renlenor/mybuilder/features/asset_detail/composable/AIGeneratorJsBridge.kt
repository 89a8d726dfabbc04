/*
 * Exposes methods that JavaScript in a WebView page can call. getData hands the page the messaging
 * data as JSON. Each callback posts its work to the main looper, because bridge calls arrive on a
 * WebView thread and the view model and the close callback run on the main thread there. Done
 * saves the tags and generates a new message, copy saves the tags and the message, and cancel only
 * closes.
 */
package com.renlenor.mybuilder.features.asset_detail.composable

import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import com.google.gson.Gson
import com.renlenor.mybuilder.features.asset_detail.SocialComposeViewModel
import com.renlenor.mybuilder.features.asset_detail.model.AIMessagingData

class AIGeneratorJsBridge(
    private val messagingData: AIMessagingData,
    private val viewModel: SocialComposeViewModel,
    private val onCancelTap: () -> Unit
) {
    @JavascriptInterface
    fun getData(): String {
        // Serializes the data captured when the bridge was built, not the view model's current
        // value.
        return Gson().toJson(messagingData)
    }

    @JavascriptInterface
    fun onDoneSelected(appliedTags: String?) {
        val handler = Handler(Looper.getMainLooper())
        handler.post {
            // appliedTags is parsed as a JSON string array, so ["a","b"] becomes listOf("a", "b").
            val tags = Gson().fromJson(
                appliedTags,
                Array<String>::class.java
            ).toList()
            viewModel.updateAIMessagingData(
                viewModel.aiMessagingData.value.copy(
                    tags = tags
                )
            )
            // Runs after the tags are written, within the same posted block.
            viewModel.generateNewAIMessage()
            onCancelTap.invoke()
        }

    }

    @JavascriptInterface
    fun onCancelSelected(variable: String?) {
        val handler = Handler(Looper.getMainLooper())
        handler.post {
            onCancelTap.invoke()
        }
    }

    @JavascriptInterface
    fun onCopySelected(appliedTags: String?, message: String?) {
        val handler = Handler(Looper.getMainLooper())
        handler.post {
            val tags = Gson().fromJson(
                appliedTags,
                Array<String>::class.java
            ).toList()
            viewModel.updateCurrentMessage(message)

            viewModel.updateAIMessagingData(
                viewModel.aiMessagingData.value.copy(
                    tags = tags,
                    currentMessage = message ?: viewModel.aiMessagingData.value.currentMessage
                )
            )
            onCancelTap.invoke()
        }
    }
}
