/*
 * Edits an existing team or creates a new one from the team passed in the navigation arguments,
 * and lists its members. onCreate gets the TeamsViewModel shared at activity scope and builds the
 * member adapter once. onViewCreated fills the name and code fields, wires Save and Delete to the
 * view model and observes its edit state. Each non-null state is handled and then followed by a
 * call to resetState. onResume requests subscribers, which come back as TeamSubscribersGetSuccess
 * and fill the adapter.
 */
package com.renlenor.mybuilder.features.teams

import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseFragment
import com.renlenor.mybuilder.databinding.FragmentTeamEditBinding
import com.renlenor.mybuilder.extensions.setShow
import com.renlenor.mybuilder.extensions.toStringDefaultEmpty
import com.renlenor.mybuilder.extensions.translate
import com.renlenor.mybuilder.features.teams.adapters.TeamMembersAdapter
import com.renlenor.mybuilder.features.teams.models.TeamSubscribersWrapper
import com.renlenor.mybuilder.features.teams.models.TeamWrapper
import com.renlenor.mybuilder.interfaces.ItemClickListener
import com.renlenor.mybuilder.ui.ConfirmationDialog

class EditMyTeamFragment : BaseFragment() {

    private var _binding: FragmentTeamEditBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    private val args: EditMyTeamFragmentArgs by navArgs()
    private lateinit var teamsViewModel: TeamsViewModel
    private val mTeam by lazy { args.team }
    private lateinit var adapter: TeamMembersAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoping the provider to the activity means other fragments of the same activity get this
        // same TeamsViewModel instance.
        teamsViewModel = ViewModelProvider(requireActivity()).get(TeamsViewModel::class.java)
        // Opening a member passes the clicked wrapper to the members screen under the
        // "extra:team_members" key and reports the click as handled.
        val teamMemberClickListener =
            ItemClickListener.OnOneClickListener<TeamSubscribersWrapper> { wrapper ->
                findNavController().navigate(
                    R.id.action_editTeamFragment_to_teamMembersFragment,
                    bundleOf("extra:team_members" to wrapper)
                )
                true
            }
        // The adapter is built in onCreate, so it outlives each view; initRecycler reattaches it
        // to every new RecyclerView.
        adapter = TeamMembersAdapter(teamMemberClickListener, false)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTeamEditBinding.inflate(inflater, container, false)
        val root: View = binding.root
        // Sets a generic title first; onViewCreated replaces it with the team name when one
        // exists.
        updateMenu(root, getString(R.string.my_team).translate())

        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mTeam.team?.name?.let { updateMenu(view, it) }

        initRecycler()

        // Hides the member panel until subscribers arrive; the TeamSubscribersGetSuccess branch
        // shows it again.
        binding.teamMemberPanel.setShow(adapter.itemCount > 0)

        binding.etTeamName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Only changes the Save button's alpha, so an empty name must still be checked in
                // the click handler.
                enableButton(!s.isNullOrEmpty())
            }
        })

        binding.bSave.setOnClickListener {
            val empty = binding.etTeamName.text?.length == 0
            if (empty) {
                ConfirmationDialog.showGenericDialog(
                    requireActivity(),
                    getString(R.string.magic_whoops).translate(),
                    getString(R.string.edit_team_required_fields).translate()
                ).show()
                return@setOnClickListener
            }

            // Only a non-null team whose isNew() is false is edited. A null team gives null, and
            // null == false is false, so a null team goes to createTeam.
            if (mTeam.team?.isNew() == false) {
                teamsViewModel.editTeam(
                    binding.etTeamName.text.toString(),
                    binding.etTeamCode.text.toStringDefaultEmpty(),
                    mTeam.subscribers
                )
            } else {
                teamsViewModel.createTeam(
                    binding.etTeamName.text.toString(),
                    binding.etTeamCode.text.toStringDefaultEmpty()
                )
            }
            hideKeyboard()
        }

        // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed.
        teamsViewModel.getTeamEditState().observe(viewLifecycleOwner) { state ->
            if (state != null) {
                if (state is TeamsViewModel.TeamEditState.TeamEditStart) {
                } else if (state is TeamsViewModel.TeamEditState.TeamEditFailed) {
                    Toast.makeText(activity, state.message, Toast.LENGTH_SHORT).show()
                } else if (state is TeamsViewModel.TeamEditState.TeamCreateSuccess) {

                    // show the message returned with the team, if any
                    state.team.message?.let {
                        Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
                    }

                    // After creation, the new team is wrapped and opened on the my-team screen
                    // instead of simply going back.
                    findNavController().navigate(
                        EditMyTeamFragmentDirections
                            .actionEditTeamFragmentToMyTeamFragment(TeamWrapper(state.team))
                    )
                } else if (state is TeamsViewModel.TeamEditState.TeamEditSuccess) {

                    // show the message returned with the team, if any
                    state.team.message?.let {
                        Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
                    }

                    findNavController().popBackStack()
                } else if (state is TeamsViewModel.TeamEditState.TeamDeleteSuccess) {
                    Toast.makeText(requireContext(), state.team.message, Toast.LENGTH_SHORT).show()
                    // Pops back to teamsFragment and keeps it on the stack, because inclusive is
                    // false.
                    findNavController().popBackStack(R.id.teamsFragment, false)

                } else if (state is TeamsViewModel.TeamEditState.TeamSubscribersGetSuccess) {
                    adapter.addTeamMembers(state.wrapper)
                    binding.teamMemberPanel.setShow(adapter.itemCount > 0)

                }
                // Runs after any non-null state, including TeamEditStart, which needs no UI
                // change.
                teamsViewModel.resetState()
            }
        }

        // The text watcher is registered earlier, so this prefill already sets the Save button's
        // alpha to match the initial name.
        binding.etTeamName.setText(mTeam.team?.name)
        binding.etTeamCode.setText(mTeam.team?.code)

        // Delete is offered only when the team has both a name and a code; a null team hides it.
        binding.bDeleteTeam.setShow(!TextUtils.isEmpty(mTeam.team?.name) && !TextUtils.isEmpty(mTeam.team?.code))
        binding.bDeleteTeam.setOnClickListener {
            ConfirmationDialog.showDeleteTeamAlert(requireContext()) { _, which ->
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    teamsViewModel.deleteTeam()
                }
            }.show()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from the members screen, so the member list
        // is requested again each time.
        teamsViewModel.getTeamSubscribers()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding with the view so the fragment holds no views while it has none.
        _binding = null
    }

    private fun initRecycler() {
        binding.recyclerview.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.recyclerview.setHasFixedSize(true)
        binding.recyclerview.adapter = adapter
    }

    private fun enableButton(enable: Boolean) {
        // Full opacity when a name is entered, 0.25 when it is empty.
        binding.bSave.alpha = if (enable) 1f else 0.25f
    }
}
