/*
 * Shows the teams screen with an entry for joining a team and an entry for opening the user's own
 * team, which is visible only when UserManager.isTeamsLeaderEnabled() is true. The TeamsViewModel
 * is obtained in onCreate. The view binding exists only between onCreateView and onDestroyView.
 * The loading dialog is built in onViewCreated and handed to openMyTeam, and the TeamWrapper that
 * call emits becomes the argument for navigating to the my-team screen.
 */
package com.renlenor.mybuilder.features.teams

import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseFragment
import com.renlenor.mybuilder.data.managers.UserManager
import com.renlenor.mybuilder.databinding.FragmentTeamsBinding
import com.renlenor.mybuilder.extensions.gone
import com.renlenor.mybuilder.extensions.show
import com.renlenor.mybuilder.extensions.translate
import com.renlenor.mybuilder.features.teams.models.TeamWrapper

class TeamsFragment : BaseFragment() {

    private var _binding: FragmentTeamsBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val binding get() = _binding!!

    private var progressDialog: ProgressDialog? = null
    lateinit var teamsViewModel: TeamsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoping the provider to requireActivity() gives this fragment the same TeamsViewModel
        // instance as any other fragment of this activity that asks for it the same way.
        teamsViewModel = ViewModelProvider(requireActivity()).get(TeamsViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentTeamsBinding.inflate(inflater, container, false)

        setHasOptionsMenu(true)
        updateMenu(binding.root, getString(R.string.teams).translate())
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops view references so the binding and dialog do not outlive the fragment's view.
        progressDialog?.dismiss()
        progressDialog = null
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Built with setCancelable(false), so the user cannot dismiss the dialog with back or an
        // outside tap.
        progressDialog = ProgressDialog(context)
        progressDialog?.setMessage(getString(R.string.loading).translate())
        progressDialog?.setCancelable(false)


        binding.llJoinTeamContainer.setOnClickListener {
            findNavController().navigate(TeamsFragmentDirections.actionTeamsFragmentToJoinTeamFragment())
        }

        binding.llMyTeamContainer.setOnClickListener {
            // Each tap calls openMyTeam and adds an observer. The observer is tied to
            // viewLifecycleOwner, so it stops receiving values once this view is destroyed.
            teamsViewModel.openMyTeam(progressDialog).observe(viewLifecycleOwner) { teamWrapper: TeamWrapper ->
                // Open the leader's own team once it has been loaded
                findNavController().navigate(TeamsFragmentDirections.actionTeamsFragmentToMyTeamFragment(teamWrapper))
            }
        }

        // Visibility is set once each time the view is created, so it reflects the leader flag at
        // that moment.
        if (UserManager.isTeamsLeaderEnabled()) {
            binding.llMyTeamContainer.show()
        } else {
            binding.llMyTeamContainer.gone()
        }
    }
}
