/*
 * Builds the NavDirections for leaving the edit-team screen. One returns to my team with the team
 * as argument, one goes to the members screen with no arguments, and one goes to the announcement
 * screen through the graph-wide action. The concrete classes are private, so callers see only
 * NavDirections.
 */
package com.renlenor.mybuilder.features.teams

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.features.teams.models.TeamWrapper
import java.io.Serializable
import kotlin.Boolean
import kotlin.Int
import kotlin.Suppress

class EditMyTeamFragmentDirections private constructor() {
  private data class ActionEditTeamFragmentToMyTeamFragment(
    val team: TeamWrapper
  ) : NavDirections {
    /**
     * navigate throws unless this id is an action reachable from the current destination in the
     * graph.
     */
    override fun getActionId(): Int = R.id.action_editTeamFragment_to_myTeamFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
      val result = Bundle()
      // This is the same encoding MyTeamFragmentArgs.fromBundle expects under "team" on the
      // receiving side.
      if (Parcelable::class.java.isAssignableFrom(TeamWrapper::class.java)) {
        result.putParcelable("team", this.team as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(TeamWrapper::class.java)) {
        result.putSerializable("team", this.team as Serializable)
      } else {
        throw UnsupportedOperationException(TeamWrapper::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  companion object {
    fun actionEditTeamFragmentToMyTeamFragment(team: TeamWrapper): NavDirections =
        ActionEditTeamFragmentToMyTeamFragment(team)

    /**
     * Carries only the action id and an empty argument bundle.
     */
    fun actionEditTeamFragmentToTeamMembersFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_editTeamFragment_to_teamMembersFragment)

    /**
     * Forwards to the global action in NavigationTeamsDirections; canAddAsset is true unless
     * given.
     */
    fun actionToTeamAnnouncementFragment(
      team: TeamWrapper,
      backAllowed: Boolean,
      canAddAsset: Boolean = true
    ): NavDirections = NavigationTeamsDirections.actionToTeamAnnouncementFragment(team,
        backAllowed, canAddAsset)
  }
}
