/*
 * Shows one team taken from the navigation argument, with its code and member count. From here the
 * user can edit the team, copy an invite text to the clipboard or open the announcement screen.
 * mTeam starts as the argument and is replaced whenever the activity-scoped TeamsViewModel's
 * team-changes LiveData emits a non-null team; the title and the panel are then redrawn. The
 * binding exists only between onCreateView and onDestroyView.
 */
package com.renlenor.mybuilder.features.teams

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseFragment
import com.renlenor.mybuilder.databinding.FragmentTeamMyteamBinding
import com.renlenor.mybuilder.extensions.translate
import com.renlenor.mybuilder.features.teams.models.TeamWrapper
import com.renlenor.mybuilder.features.top_notifications.NotificationManager

class MyTeamFragment : BaseFragment() {

    private var _binding: FragmentTeamMyteamBinding? = null
    /**
     * Throws when used outside the onCreateView–onDestroyView window, where _binding is null.
     */
    private val binding get() = _binding!!

    private val args: MyTeamFragmentArgs by navArgs()
    /**
     * Assigned in onViewCreated, before any listener or observer that reads it can run.
     */
    private lateinit var mTeam: TeamWrapper

    private lateinit var teamsViewModel: TeamsViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Activity scope hands this fragment the same instance as any other fragment of the
        // activity that asks for TeamsViewModel.
        teamsViewModel = ViewModelProvider(requireActivity()).get(TeamsViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTeamMyteamBinding.inflate(inflater, container, false)
        val view = binding.root
        updateMenu(view, getString(R.string.my_team).translate())
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view is not held while the fragment itself stays
        // alive.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each new view first takes the argument again; LiveData then delivers its latest team to
        // the new observer, which replaces it.
        mTeam = args.team
        updateTeamTitle()
        binding.bEdit.setOnClickListener {
            findNavController().navigate(
                MyTeamFragmentDirections.actionMyTeamFragmentToEditTeamFragment(
                    team = mTeam
                )
            )
        }

        // In the translated template, the TEAM_CODE and NEW_LINE placeholders become the team's
        // code and real line breaks. The !! operators throw if the team or its code is null.
        binding.bSendInvitation.setOnClickListener {
            // copy the invite text to the clipboard
            val invite =
                getString(R.string.team_invite).translate()
                    .replace("TEAM_CODE", mTeam.team!!.code!!)
                    .replace("NEW_LINE", "\n")

            (context?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager)?.let {
                // The team name is used only as the clip's label; the invite text is its content.
                it.setPrimaryClip(
                    ClipData.newPlainText(
                        mTeam.team?.name,
                        invite
                    )
                )
            }

            Toast.makeText(
                requireContext(),
                getString(R.string.invitation_clipboard_success).translate(),
                Toast.LENGTH_SHORT
            ).show()
        }

        binding.sendNotificationBtn.setOnClickListener {
            // An empty team gets a notification instead of opening the announcement screen.
            if (mTeam.isEmpty()) {
                NotificationManager.notify(
                    requireContext(),
                    "",
                    getString(R.string.team_empty).translate()
                )
            } else {
                findNavController().navigate(
                    MyTeamFragmentDirections.actionMyTeamFragmentToTeamAnnouncementFragment(
                        mTeam,
                        true
                    )
                )
            }
        }

        // Null emissions are skipped, so the last team shown stays on screen.
        teamsViewModel.getTeamChanges().observe(viewLifecycleOwner) {
            it?.let {
                mTeam = it
                updateTeamTitle()
                updatePanelUi()
            }
        }

        // Fills the panel from the argument at once, without waiting for any LiveData emission.
        updatePanelUi()
    }

    private fun updateTeamTitle() {
        mTeam.team?.name?.let { title ->
            updateMenu(view, title)
        }
    }

    private fun updatePanelUi() {
        binding.tvCodeValue.text = mTeam.team?.code
        // The member count is the size of the subscribers list; for example, three subscribers
        // shows "3".
        binding.tvMembersValue.text = mTeam.subscribers.size.toString()
    }
}
