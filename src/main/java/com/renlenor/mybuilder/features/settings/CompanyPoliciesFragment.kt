/*
 * Shows two localized policy rows and turns each tap into a click event on SettingsViewModel, so
 * this screen never opens a policy itself. The view model comes from
 * ViewModelProvider(requireActivity()), which returns one instance per activity, so the clicks
 * reach whatever observes the activity's view model.
 */
package com.renlenor.mybuilder.features.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseFragment
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.features.settings.viewholders.SettingsViewModel

/**
 * Settings → company policies: the company's privacy policy and terms. A tap posts the click to
 * the activity's SettingsViewModel, whose host opens the policy.
 */
class CompanyPoliciesFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_company_policies, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        updateMenu(view, LocalizationManager.translate(getString(R.string.company_policies)))
        // Scoped to the activity rather than this fragment, so the same instance outlives the
        // fragment and an observer in the activity sees the posted click.
        val settingsViewModel = ViewModelProvider(requireActivity())[SettingsViewModel::class.java]

        view.findViewById<TextView>(R.id.company_privacy_policy).apply {
            text = LocalizationManager.translate(getString(R.string.policy_title_privacy_client))
            setOnClickListener {
                // Each tap builds a new click object and posts it.
                settingsViewModel.setClick(SettingsViewModel.SettingsClick.PrivacyPolicyClientClick())
            }
        }
        view.findViewById<TextView>(R.id.company_terms_conditions).apply {
            text = LocalizationManager.translate(getString(R.string.policy_title_terms_client))
            setOnClickListener {
                settingsViewModel.setClick(SettingsViewModel.SettingsClick.TermsConditionsClientClick())
            }
        }
    }

    companion object {
        /**
         * Lets Java callers use newInstance as a static method on the class.
         */
        @JvmStatic
        fun newInstance(): CompanyPoliciesFragment = CompanyPoliciesFragment()
    }
}
