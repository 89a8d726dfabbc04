package com.renlenor.mybuilder.features.teams

import android.app.ProgressDialog
import androidx.lifecycle.MutableLiveData
import com.renlenor.mybuilder.features.teams.models.TeamWrapper
import com.renlenor.mybuilder.features.teams.models.TeamsWrapper
import io.reactivex.observers.DisposableSingleObserver

/**
 * Answer of teams/index.json for TeamsViewModel.openMyTeam: shows the progress dialog (if any)
 * while it runs and hands the leader's team to the team changes and to openTeam. A user without a team (error answer or
 * failed call) gets an empty TeamWrapper, whose team is null.
 */
class OpenMyTeamObserver(
    private val dialog: ProgressDialog?,
    private val viewModel: TeamsViewModel
) : DisposableSingleObserver<TeamsWrapper>() {

    override fun onStart() {
        dialog?.show()
    }

    override fun onSuccess(t: TeamsWrapper) {
        dialog?.dismiss()
        // The fetched team is also the newest team change: My team, which observes the changes, would
        // otherwise take over it an older team left there by an earlier create or edit (no members).
        t.success?.let { (viewModel.getTeamChanges() as MutableLiveData<TeamWrapper>).value = it }
        viewModel.openTeam?.value = t.success ?: TeamWrapper()
    }

    override fun onError(e: Throwable) {
        dialog?.dismiss()
        e.printStackTrace()
        viewModel.openTeam?.value = TeamWrapper()
    }
}
