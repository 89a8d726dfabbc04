/*
 * Hosts the profile screen and routes its navigation. ProfileFragment goes into the container
 * once, and two view models scoped to this activity deliver navigation requests. Each
 * ProfileViewModel state either starts another activity or, for ProfileSettings, pushes
 * SettingsFragment. Each SettingsViewModel click pushes the matching settings or policy fragment.
 * Every push goes through onItemClicked, which replaces the container and records a back-stack
 * entry, so Back walks through the previous screens before the activity itself closes with its
 * slide-down animation.
 */
package com.renlenor.mybuilder.features.profile

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseActivity
import com.renlenor.mybuilder.data.managers.AnalyticsManager
import com.renlenor.mybuilder.data.managers.UserManager
import com.renlenor.mybuilder.databinding.ActivityOffMainBinding
import com.renlenor.mybuilder.features.account_settings.UserChangeNamePasswordFragment
import com.renlenor.mybuilder.features.account_settings.UserContactInformationActivity
import com.renlenor.mybuilder.features.account_settings.UserSettingsActivity
import com.renlenor.mybuilder.features.asset_detail.WhatsNewTutorialActivity
import com.renlenor.mybuilder.features.hidden_people.ContactsHideFragment
import com.renlenor.mybuilder.features.hidden_people.HiddenContactsFragment
import com.renlenor.mybuilder.features.localization_settings.LocalizationActivity
import com.renlenor.mybuilder.features.profile.awards.AwardsActivity
import com.renlenor.mybuilder.features.settings.CompanyPoliciesFragment
import com.renlenor.mybuilder.features.settings.ContactsSyncTypeFragment
import com.renlenor.mybuilder.features.settings.DeleteContactsFragment
import com.renlenor.mybuilder.features.settings.HiddenVsDeleteFragment
import com.renlenor.mybuilder.features.settings.QuickTipsActivity
import com.renlenor.mybuilder.features.settings.SettingsFragment
import com.renlenor.mybuilder.features.settings.TimeZonesPreferenceFragment
import com.renlenor.mybuilder.features.settings.viewholders.SettingsViewModel
import com.renlenor.mybuilder.features.teams.TeamsActivity
import com.renlenor.mybuilder.features.terms_conditions.PolicyFragment

class ProfileActivity : BaseActivity() {

    /**
     * Both view models come from ViewModelProvider(this). They outlive configuration changes, and
     * any caller that asks with this activity as owner gets the same instances.
     */
    private lateinit var profileViewModel: ProfileViewModel
    private lateinit var settingsViewModel: SettingsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Plays the slide-up entrance. onPause plays the matching slide-down only when the
        // activity is finishing.
        overridePendingTransition(R.anim.slide_in_bottom, R.anim.stay)
        setContentView(ActivityOffMainBinding.inflate(layoutInflater).root)
        profileViewModel = ViewModelProvider(this).get(ProfileViewModel::class.java)
        settingsViewModel = ViewModelProvider(this).get(SettingsViewModel::class.java)
        // On recreation the FragmentManager restores the existing ProfileFragment by itself.
        // Adding it only when there is no saved state stops a second copy from being placed in the
        // container.
        if (savedInstanceState == null) {
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.container, ProfileFragment.newInstance())
                .commit()
        }

        // LiveData gives a new observer the current value once its lifecycle is active. The null
        // written by ProfileViewModel.reset is dropped by the let, so nothing is launched for it.
        profileViewModel.state.observe(this) { profileState ->
            profileState?.let {
                // These are separate ifs, but no ProfileState subclass extends another, so any
                // state matches exactly one branch.
                if (it is ProfileViewModel.ProfileState.ProfileInfo) {
                    Intent(this, UserContactInformationActivity::class.java).apply {
                        // This launch and the create-account launch below open the same activity
                        // and differ only in which boolean extra key is set.
                        putExtra("account_info_title", true)
                        startActivity(this)
                    }
                }

                if (it is ProfileViewModel.ProfileState.ProfileShareOptions) {
                    // Anonymous users are sent to the create-account flow instead of
                    // UserSettingsActivity. Their stored avatar URLs are blanked before that
                    // screen opens.
                    if (UserManager.isUserAnonymous()) {
                        UserManager.setAvatarHttp("")
                        UserManager.setAvatarHttps("")
                        Intent(
                            this,
                            UserContactInformationActivity::class.java
                        ).apply {
                            putExtra("extra_create_account", true)
                            startActivity(this)
                        }
                    } else {
                        startActivity(Intent(this, UserSettingsActivity::class.java))
                    }
                    // Recorded for both branches, after the launch has been requested.
                    AnalyticsManager.settingsShareSetup()
                }

                if (it is ProfileViewModel.ProfileState.ProfileAwards) {
                    startActivity(Intent(this, AwardsActivity::class.java))
                }

                if (it is ProfileViewModel.ProfileState.ProfileQuickTips) {
                    startActivity(Intent(this, QuickTipsActivity::class.java))
                }

                if (it is ProfileViewModel.ProfileState.ProfileWhatsNew) {
                    WhatsNewTutorialActivity.startWhatsNewQuickTip(this)
                }

                if (it is ProfileViewModel.ProfileState.ProfileMarketLanguage) {
                    // Here the analytics call comes before the launch, unlike the share path
                    // above.
                    AnalyticsManager.settingsMarket()
                    startActivity(Intent(this, LocalizationActivity::class.java))
                }

                if (it is ProfileViewModel.ProfileState.ProfileTeams) {
                    TeamsActivity.start(this)
                }

                if (it is ProfileViewModel.ProfileState.ProfileSettings) {
                    // Settings stays inside this activity: SettingsFragment replaces the current
                    // fragment and joins the back stack. Clicks reported to settingsViewModel are
                    // handled by the observer below.
                    onItemClicked(SettingsFragment.newInstance())
                }

            }
        }

        // Each SettingsClick type maps to one fragment pushed through onItemClicked. The five
        // policy clicks all use PolicyFragment.newInstanceWithActionbar and differ only in
        // POLICY_TYPE.
        settingsViewModel.getClick().observe(this) { settingsClick ->
            settingsClick?.let { click ->
                if (click is SettingsViewModel.SettingsClick.AccountPreferencesClick) {
                    onItemClicked(UserChangeNamePasswordFragment.newInstance())
                }
                if (click is SettingsViewModel.SettingsClick.ContactSyncClick) {
                    onItemClicked(ContactsSyncTypeFragment.newInstance())
                }
                if (click is SettingsViewModel.SettingsClick.ClientPoliciesClick) {
                    onItemClicked(CompanyPoliciesFragment.newInstance())
                }
                if (click is SettingsViewModel.SettingsClick.DataProcessingClick) {
                    onItemClicked(
                        PolicyFragment.newInstanceWithActionbar(
                            PolicyFragment.POLICY_TYPE.DATA_PROCESSING
                        )
                    )
                }
                if (click is SettingsViewModel.SettingsClick.PrivacyPolicyClick) {
                    onItemClicked(
                        PolicyFragment.newInstanceWithActionbar(
                            PolicyFragment.POLICY_TYPE.PRIVACY
                        )
                    )
                }
                if (click is SettingsViewModel.SettingsClick.PrivacyPolicyClientClick) {
                    onItemClicked(
                        PolicyFragment.newInstanceWithActionbar(
                            PolicyFragment.POLICY_TYPE.PRIVACY_CLIENT
                        )
                    )
                }
                if (click is SettingsViewModel.SettingsClick.TermsConditionsClientClick) {
                    onItemClicked(
                        PolicyFragment.newInstanceWithActionbar(
                            PolicyFragment.POLICY_TYPE.TERMS_CLIENT
                        )
                    )
                }
                if (click is SettingsViewModel.SettingsClick.TermsConditionsClick) {
                    onItemClicked(PolicyFragment.newInstanceWithActionbar(PolicyFragment.POLICY_TYPE.TERMS))
                }
                if (click is SettingsViewModel.SettingsClick.ContactsHideClick) {
                    onItemClicked(ContactsHideFragment.newInstance())
                }
                if (click is SettingsViewModel.SettingsClick.HiddenPeopleClick) {
                    onItemClicked(HiddenContactsFragment.newInstance())
                }
                if (click is SettingsViewModel.SettingsClick.HiddenDeleteClick) {
                    onItemClicked(HiddenVsDeleteFragment.newInstance())
                }
                if (click is SettingsViewModel.SettingsClick.DeleteContactsClick) {
                    onItemClicked(DeleteContactsFragment.newInstance())
                }
                if (click is SettingsViewModel.SettingsClick.TimezoneClick) {
                    onItemClicked(TimeZonesPreferenceFragment.newInstance())
                }
            }

        }
    }

    /**
     * isFinishing is false for a pause caused by another screen or a configuration change. So the
     * slide-down exit plays only when the activity is really closing.
     */
    override fun onPause() {
        super.onPause()
        if (isFinishing) {
            overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom)
        }
    }


    /**
     * Replaces whatever fragment is in the container with item and records the transaction on the
     * back stack. Back then pops to the previous fragment using the popEnter and popExit
     * animations. setCustomAnimations comes before replace, which it must do to affect that
     * replace. The result is always true.
     */
    fun onItemClicked(item: Fragment) : Boolean {
        supportFragmentManager.beginTransaction()
            .addToBackStack(null)
            .setCustomAnimations(R.anim.slide_in_right,  // enter
                R.anim.slide_out_left,  // exit
                R.anim.slide_in_left,   // popEnter
                R.anim.slide_out_right) // popExit
            .replace(R.id.container, item)
            .commit()
        return true
    }

}
