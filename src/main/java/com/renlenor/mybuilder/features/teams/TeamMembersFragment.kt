/*
 * Shows the full member list passed in by the edit screen. onCreateView inflates the layout and
 * sets the toolbar title, and onViewCreated reads the members from the arguments and hands them to
 * an adapter that lists them all. onDestroyView then drops the binding.
 */
package com.renlenor.mybuilder.features.teams

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseFragment
import com.renlenor.mybuilder.databinding.FragmentTeamMembersBinding
import com.renlenor.mybuilder.extensions.translate
import com.renlenor.mybuilder.features.teams.adapters.TeamMembersAdapter
import com.renlenor.mybuilder.features.teams.models.TeamSubscribersWrapper

/**
 * Every member of the leader's team, from the "extra:team_members" argument (a
 * TeamSubscribersWrapper) the edit screen passes.
 */
class TeamMembersFragment : BaseFragment() {

    companion object {
        const val EXTRA_TEAM_MEMBERS = "extra:team_members"
    }

    private var _binding: FragmentTeamMembersBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentTeamMembersBinding.inflate(inflater, container, false)
        val root = binding.root
        updateMenu(root, getString(R.string.team_members).translate())
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without the argument the screen shows an empty list instead of failing.
        val members: TeamSubscribersWrapper =
            arguments?.getParcelable(EXTRA_TEAM_MEMBERS) ?: TeamSubscribersWrapper()

        // There is no click listener, since this is already the full list, and showAll true lifts
        // the three-member preview limit.
        val adapter = TeamMembersAdapter(null, true)
        binding.recyclerview.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerview.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
        binding.recyclerview.adapter = adapter
        adapter.addTeamMembers(members)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view is gone but the fragment may live on, so the binding is released to stop it
        // holding the old views.
        _binding = null
    }
}
