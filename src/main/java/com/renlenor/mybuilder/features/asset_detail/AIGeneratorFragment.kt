package com.renlenor.mybuilder.features.asset_detail

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.renlenor.mybuilder.features.asset_detail.composable.AIGeneratorWebViewComposable

/**
 * The AI message generator page, over the social compose screen. The page picks the tags, and the
 * shared view model writes the new message; closing pops this fragment.
 */
class AIGeneratorFragment : Fragment() {

    companion object {
        private const val PAGE_URL = "file:///android_asset/ai_generator/index.html"

        fun newInstance() = AIGeneratorFragment()
    }

    // The compose screen's view model, created by SocialComposeFragment in the same activity.
    private val viewModel: SocialComposeViewModel by activityViewModels()

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val webView = WebView(requireContext()).apply {
            settings.javaScriptEnabled = true
        }
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AIGeneratorWebViewComposable(
                    data = viewModel.aiMessagingData.value,
                    onCancelButtonTap = { close() },
                    webView = webView,
                    socialComposeViewModel = viewModel
                )
            }
            webView.loadUrl(PAGE_URL)
        }
    }

    private fun close() {
        if (isAdded) parentFragmentManager.popBackStack()
    }
}
