/*
 * Loads the URL string resource of a POLICY_TYPE into a WebView. In toolbar mode it also shows the
 * toolbar with the translated title and an up arrow. The type and the mode both travel as fragment
 * arguments set by the two factories, so they survive recreation. onViewCreated reads them each
 * time the view is built.
 */
package com.renlenor.mybuilder.features.terms_conditions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseFragment
import com.renlenor.mybuilder.data.managers.LocalizationManager

/**
 * One of the policies (terms, privacy, data processing, and the company's own terms and privacy),
 * shown as its web page; with a toolbar when opened among the app's screens (Settings, Profile).
 */
class PolicyFragment : BaseFragment() {

    /**
     * Each type pairs the string resource of its title, used only in toolbar mode, with the string
     * resource of its page URL.
     */
    enum class POLICY_TYPE(val titleRes: Int, val urlRes: Int) {
        TERMS(R.string.policy_title_terms, R.string.policy_url_terms),
        PRIVACY(R.string.policy_title_privacy, R.string.policy_url_privacy),
        DATA_PROCESSING(R.string.policy_title_data, R.string.policy_url_data),
        PRIVACY_CLIENT(R.string.policy_title_privacy_client, R.string.policy_url_privacy_client),
        TERMS_CLIENT(R.string.policy_title_terms_client, R.string.policy_url_terms_client),
        /** The terms of adding one's own media (AcceptAddToolActivity). */
        TOOLS_TERMS(R.string.policy_title_tools_terms, R.string.policy_url_tools_terms)
    }

    /**
     * Throws if the fragment was made without the companion factories, because the arguments would
     * then be missing.
     */
    private val policyType: POLICY_TYPE
        get() = requireArguments().getSerializable(ARG_POLICY_TYPE) as POLICY_TYPE

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_policy, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val type = policyType
        // Only newInstanceWithActionbar sets this flag; otherwise the toolbar's visibility is left
        // as the layout has it.
        if (requireArguments().getBoolean(ARG_ACTIONBAR)) {
            view.findViewById<View>(R.id.main_toolbar).visibility = View.VISIBLE
            updateMenu(view, LocalizationManager.translate(getString(type.titleRes)))
            // The up arrow goes back (BaseFragment.onOptionsItemSelected).
            (activity as? AppCompatActivity)?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
            // Lets this fragment receive the up-arrow item in onOptionsItemSelected.
            setHasOptionsMenu(true)
        }
        view.findViewById<WebView>(R.id.policy_webview).apply {
            // With a WebViewClient set, links followed from the page load inside this WebView
            // instead of being handed to another app.
            webViewClient = WebViewClient()
            loadUrl(getString(type.urlRes))
        }
    }

    companion object {
        private const val ARG_POLICY_TYPE = "policy_type"
        private const val ARG_ACTIONBAR = "policy_actionbar"

        @JvmStatic
        fun newInstance(type: POLICY_TYPE): PolicyFragment = create(type, false)

        @JvmStatic
        fun newInstanceWithActionbar(type: POLICY_TYPE): PolicyFragment = create(type, true)

        /**
         * The arguments are set before the fragment is attached, so the system can recreate it
         * with the same type and mode.
         */
        private fun create(type: POLICY_TYPE, actionbar: Boolean) = PolicyFragment().apply {
            arguments = Bundle().apply {
                putSerializable(ARG_POLICY_TYPE, type)
                putBoolean(ARG_ACTIONBAR, actionbar)
            }
        }
    }
}
