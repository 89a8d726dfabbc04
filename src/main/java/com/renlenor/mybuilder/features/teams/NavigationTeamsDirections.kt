/*
 * Builds the navigation request that opens the team announcement screen from anywhere in the teams
 * graph. The companion's factory wraps its three values in a private NavDirections. The navigator
 * then asks that object for the action id and an argument Bundle. The Bundle's keys ("team",
 * "backAllowed", "canAddAsset") must match the ones TeamAnnouncementFragmentArgs.fromBundle reads
 * back.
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

class NavigationTeamsDirections private constructor() {
  private data class ActionToTeamAnnouncementFragment(
    val team: TeamWrapper,
    val backAllowed: Boolean,
    val canAddAsset: Boolean = true
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_to_teamAnnouncementFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
      val result = Bundle()
      // TeamWrapper is Parcelable, so this first branch is the one taken; the other two only apply
      // if the type stops being Parcelable.
      if (Parcelable::class.java.isAssignableFrom(TeamWrapper::class.java)) {
        result.putParcelable("team", this.team as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(TeamWrapper::class.java)) {
        result.putSerializable("team", this.team as Serializable)
      } else {
        throw UnsupportedOperationException(TeamWrapper::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putBoolean("backAllowed", this.backAllowed)
      result.putBoolean("canAddAsset", this.canAddAsset)
      return result
    }
  }

  companion object {
    fun actionToTeamAnnouncementFragment(
      team: TeamWrapper,
      backAllowed: Boolean,
      canAddAsset: Boolean = true
    ): NavDirections = ActionToTeamAnnouncementFragment(team, backAllowed, canAddAsset)
  }
}
