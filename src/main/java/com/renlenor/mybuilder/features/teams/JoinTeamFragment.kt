/*
 * Lets the user type a team code to join a team, and lists the teams they are already subscribed
 * to; tapping a row offers to leave that team. The fragment shares an activity-scoped
 * TeamsViewModel and sends join and leave requests to it. It reacts to the one subscriber-state
 * LiveData that the view model exposes. After a successful join or leave it asks for the
 * subscribed teams again, and only the TeamSubscriberSuccess branch redraws the list. onResume
 * also requests that list, so it reloads each time the screen comes back.
 */
package com.renlenor.mybuilder.features.teams

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseFragment
import com.renlenor.mybuilder.data.managers.ThemeManager
import com.renlenor.mybuilder.databinding.FragmentTeamJoinBinding
import com.renlenor.mybuilder.extensions.setShow
import com.renlenor.mybuilder.extensions.toStringDefaultEmpty
import com.renlenor.mybuilder.extensions.translate
import com.renlenor.mybuilder.features.teams.TeamsViewModel.TeamSubscriberState.TeamSubscriberAlreadyJoined
import com.renlenor.mybuilder.features.teams.TeamsViewModel.TeamSubscriberState.TeamSubscriberFailed
import com.renlenor.mybuilder.features.teams.TeamsViewModel.TeamSubscriberState.TeamSubscriberJoinSuccess
import com.renlenor.mybuilder.features.teams.TeamsViewModel.TeamSubscriberState.TeamSubscriberLeaveSuccess
import com.renlenor.mybuilder.features.teams.TeamsViewModel.TeamSubscriberState.TeamSubscriberStart
import com.renlenor.mybuilder.features.teams.TeamsViewModel.TeamSubscriberState.TeamSubscriberSuccess
import com.renlenor.mybuilder.features.teams.adapters.JoinTeamAdapter
import com.renlenor.mybuilder.features.teams.models.TeamSubscriberWrapper
import com.renlenor.mybuilder.interfaces.ItemClickListener
import com.renlenor.mybuilder.ui.ConfirmationDialog

class JoinTeamFragment : BaseFragment() {

    private var _binding: FragmentTeamJoinBinding? = null
    /**
     * Non-null access to the binding; it throws if read before onCreateView has set _binding.
     */
    private val binding get() = _binding!!

    private lateinit var teamsViewModel: TeamsViewModel
    private lateinit var adapter: JoinTeamAdapter

    companion object {
        internal const val KEY_TEAM_CODE = "team_code"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so any other fragment of the same activity that asks for
        // TeamsViewModel gets this same instance.
        teamsViewModel = ViewModelProvider(requireActivity()).get(TeamsViewModel::class.java)
        // A row click opens a confirmation dialog. Only the positive button sends a leave request,
        // and a row with no subscription id is ignored.
        val listener =
            ItemClickListener.OnOneClickListener<TeamSubscriberWrapper> {
                ConfirmationDialog.showLeaveTeamAlert(activity) { _, which ->
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        it.subscription?.id?.let { subscriberId ->
                            teamsViewModel.leaveTeam(subscriberId, it)
                        }
                    }
                }.show()
                true
            }
        // The adapter is created once per fragment instance, so its rows survive view recreation
        // until the next TeamSubscriberSuccess clears them.
        adapter = JoinTeamAdapter(listener)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTeamJoinBinding.inflate(inflater, container, false)
        val view = binding.root
        setHasOptionsMenu(true)
        updateMenu(view, getString(R.string.join_team).translate())
        return view
    }

    private fun initRecycler() {
        binding.recyclerview.let {
            it.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            it.setHasFixedSize(true)
            it.adapter = adapter
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecycler()

        // Prefills the code field when the fragment is opened with a team code argument.
        arguments?.getString(KEY_TEAM_CODE)?.let {
            binding.etEnterTeamCode.setText(
                it
            )
        }

        binding.bJoin.setTextColor(Color.parseColor(ThemeManager.ACCENT_COLOR()))
        binding.bJoin.setOnClickListener {
            // Only an empty field (length zero) shows the required-code dialog; whitespace counts
            // as input and is sent to joinTeam.
            if (TextUtils.isEmpty(binding.etEnterTeamCode.text)) {
                // show error required
                ConfirmationDialog.showRequiredTeamCode(activity).show()
            } else {
                teamsViewModel.joinTeam(code = binding.etEnterTeamCode.text.toString())
                // The code is already converted to a String for the request, so clearing the field
                // and hiding the keyboard does not affect it.
                binding.etEnterTeamCode.clearFocus()
                binding.etEnterTeamCode.setText("")
                hideKeyboard()
            }
        }

        // Tied to viewLifecycleOwner, so the observer is removed with the view and attached again
        // for each new view.
        teamsViewModel.getTeamSubscriberState().observe(viewLifecycleOwner, Observer { data ->
            when {
                // The start state needs no change on screen.
                data == TeamSubscriberStart -> {
                }

                data == TeamSubscriberAlreadyJoined -> {
                    val alert = getString(R.string.join_team_already_member).translate()
                    Toast.makeText(activity, alert, Toast.LENGTH_SHORT).show()
                }

                data is TeamSubscriberFailed -> {
                    Toast.makeText(activity, data.message, Toast.LENGTH_SHORT).show()
                }

                data is TeamSubscriberSuccess -> {
                    // Clearing first makes showPanel see a count of 0 and hide the panel; each
                    // added subscriber shows it again, so an empty subscriber list leaves it
                    // hidden.
                    adapter.clearAllJoinedTeams()
                    showPanel(adapter.itemCount)
                    data.subscribers.forEach {
                        addJoinTeam(
                            it
                        )
                    }
                }

                data is TeamSubscriberJoinSuccess -> {
                    // Requests a fresh subscription list; the rows are redrawn only in the
                    // TeamSubscriberSuccess branch above.
                    teamsViewModel.getSubscribedTeams()
                    // The TEAM_NAME placeholder in the translated text is replaced by the team
                    // name, or by toStringDefaultEmpty's result when the team or its name is null.
                    val alert = getString(R.string.join_team_successfully).translate().replace(
                        "TEAM_NAME",
                        data.subscriber.team?.name.toStringDefaultEmpty()
                    )
                    Toast.makeText(activity, alert, Toast.LENGTH_SHORT).show()
                }

                data is TeamSubscriberLeaveSuccess -> {
                    teamsViewModel.getSubscribedTeams()
                    val alert = getString(R.string.leave_team_successfully).translate().replace(
                        "TEAM_NAME",
                        data.subscriber.team?.name.toStringDefaultEmpty()
                    )
                    Toast.makeText(activity, alert, Toast.LENGTH_SHORT).show()
                }
            }
        })
    }

    /**
     * Sets the panel from the adapter's existing rows before the reload arrives, because the
     * adapter outlives the view.
     */
    override fun onResume() {
        super.onResume()
        showPanel(adapter.itemCount)
        teamsViewModel.getSubscribedTeams()
    }

    private fun addJoinTeam(joinTeamItem: TeamSubscriberWrapper) {
        adapter.addJoinTeam(joinTeamItem)
        showPanel(adapter.itemCount)
    }

    private fun showPanel(nItem: Int) {
        // The panel is visible only when there is at least one row; a count of 0 hides it.
        binding.joinTeamPanel.setShow(nItem > 0)
    }
}
