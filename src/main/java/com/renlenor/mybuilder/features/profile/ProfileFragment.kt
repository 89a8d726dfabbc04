package com.renlenor.mybuilder.features.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseFragment
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.data.managers.UserManager

/**
 * The profile hub: the user's avatar and name, and one row per profile screen. A tap posts the
 * matching ProfileState to the activity's ProfileViewModel, and ProfileActivity opens the screen.
 */
class ProfileFragment : BaseFragment() {

    private lateinit var profileViewModel: ProfileViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_profile, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        updateMenu(view, LocalizationManager.translate(getString(R.string.profile)))
        profileViewModel = ViewModelProvider(requireActivity())[ProfileViewModel::class.java]

        // Anonymous users have no account data to show; their share setup creates an account.
        val isAnonymous = UserManager.isUserAnonymous()
        row(view, R.id.profile_info, R.string.profile_my_info, !isAnonymous) { ProfileViewModel.ProfileState.ProfileInfo() }
        row(view, R.id.profile_share_setup, R.string.share_setup, true) { ProfileViewModel.ProfileState.ProfileShareOptions() }
        row(view, R.id.profile_awards, R.string.profile_awards, UserManager.isLearnEnabled()) { ProfileViewModel.ProfileState.ProfileAwards() }
        row(view, R.id.profile_quick_tips, R.string.quick_tips, UserManager.isAllowedQuickTips()) { ProfileViewModel.ProfileState.ProfileQuickTips() }
        row(view, R.id.profile_whats_new, R.string.profile_whats_new, true) { ProfileViewModel.ProfileState.ProfileWhatsNew() }
        row(view, R.id.profile_market_language, R.string.market_language, true) { ProfileViewModel.ProfileState.ProfileMarketLanguage() }
        row(view, R.id.profile_teams, R.string.profile_teams, UserManager.isTeamsEnabled()) { ProfileViewModel.ProfileState.ProfileTeams() }
        row(view, R.id.profile_settings, R.string.settings, true) { ProfileViewModel.ProfileState.ProfileSettings() }
    }

    /** Name and avatar are read again on every resume, as the info screen may have changed them. */
    override fun onResume() {
        super.onResume()
        val root = view ?: return
        root.findViewById<TextView>(R.id.profile_name).text = UserManager.getDisplayName()
        initAvatarPhoto(root.findViewById<ImageView>(R.id.profile_avatar))
    }

    private fun row(view: View, id: Int, title: Int, shown: Boolean, state: () -> ProfileViewModel.ProfileState) {
        view.findViewById<TextView>(id).apply {
            visibility = if (shown) View.VISIBLE else View.GONE
            text = LocalizationManager.translate(getString(title))
            setOnClickListener {
                profileViewModel.setState(state())
                // The state is an event: cleared so it does not fire again for a new observer.
                profileViewModel.reset()
            }
        }
    }

    companion object {
        fun newInstance(): ProfileFragment = ProfileFragment()
    }
}
