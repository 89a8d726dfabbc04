/*
 * Creates the NavDirections leaving the my-team screen: to editing with the team, or to the
 * announcement screen. The announcement screen is reached either by this fragment's own action or
 * by the graph-wide one, and both carry the team, backAllowed and canAddAsset. The concrete data
 * classes are private, and the companion functions are their only constructors.
 */
package com.renlenor.mybuilder.features.teams

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.features.teams.models.TeamWrapper
import java.io.Serializable
import kotlin.Boolean
import kotlin.Int
import kotlin.Suppress

class MyTeamFragmentDirections private constructor() {
  private data class ActionMyTeamFragmentToEditTeamFragment(
    val team: TeamWrapper
  ) : NavDirections {
    /**
     * The action id must be one the graph declares for this destination, or navigate throws.
     */
    override fun getActionId(): Int = R.id.action_myTeamFragment_to_editTeamFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
      val result = Bundle()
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

  /**
   * Being a data class, two directions with equal arguments compare equal.
   */
  private data class ActionMyTeamFragmentToTeamAnnouncementFragment(
    val team: TeamWrapper,
    val backAllowed: Boolean,
    val canAddAsset: Boolean = true
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_myTeamFragment_to_teamAnnouncementFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(TeamWrapper::class.java)) {
        result.putParcelable("team", this.team as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(TeamWrapper::class.java)) {
        result.putSerializable("team", this.team as Serializable)
      } else {
        throw UnsupportedOperationException(TeamWrapper::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // The booleans go in as plain values. For example,
      // actionMyTeamFragmentToTeamAnnouncementFragment(team, false) yields "team",
      // backAllowed=false and canAddAsset=true.
      result.putBoolean("backAllowed", this.backAllowed)
      result.putBoolean("canAddAsset", this.canAddAsset)
      return result
    }
  }

  companion object {
    fun actionMyTeamFragmentToEditTeamFragment(team: TeamWrapper): NavDirections =
        ActionMyTeamFragmentToEditTeamFragment(team)

    /**
     * Uses this fragment's own action id; the arguments are identical to the global variant below.
     */
    fun actionMyTeamFragmentToTeamAnnouncementFragment(
      team: TeamWrapper,
      backAllowed: Boolean,
      canAddAsset: Boolean = true
    ): NavDirections = ActionMyTeamFragmentToTeamAnnouncementFragment(team, backAllowed,
        canAddAsset)

    /**
     * Same three arguments, but under the global action id from NavigationTeamsDirections.
     */
    fun actionToTeamAnnouncementFragment(
      team: TeamWrapper,
      backAllowed: Boolean,
      canAddAsset: Boolean = true
    ): NavDirections = NavigationTeamsDirections.actionToTeamAnnouncementFragment(team,
        backAllowed, canAddAsset)
  }
}
