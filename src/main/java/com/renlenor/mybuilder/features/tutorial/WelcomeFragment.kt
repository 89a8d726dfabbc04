/*
 * Builds one tutorial page from the key it is created with. The key selects a pair of string
 * resources in WelcomeActivity.SCREENS, which are translated into the page's title and body text.
 */
package com.renlenor.mybuilder.features.tutorial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.data.managers.LocalizationManager

/**
 * One page of the what's-new tutorial: the title and text WelcomeActivity.SCREENS holds for the
 * page's key.
 */
class WelcomeFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_welcome, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // An unknown or missing key leaves both texts as the layout inflates them.
        val screen = WelcomeActivity.SCREENS[requireArguments().getString(ARG_KEY)] ?: return
        // first is the title resource and second is the body resource.
        view.findViewById<TextView>(R.id.welcome_title).text = LocalizationManager.translate(getString(screen.first))
        view.findViewById<TextView>(R.id.welcome_text).text = LocalizationManager.translate(getString(screen.second))
    }

    companion object {
        private const val ARG_KEY = "welcome_key"

        /**
         * The key goes in the arguments so the page can be rebuilt after recreation.
         */
        fun newInstance(key: String): WelcomeFragment = WelcomeFragment().apply {
            arguments = Bundle().apply { putString(ARG_KEY, key) }
        }
    }
}
