/*
 * Moves the announcement screen's arguments between a Bundle and typed fields. toBundle writes
 * them under fixed keys, and fromBundle reads them back, failing when a required one is missing.
 * The keys must stay the same as in NavigationTeamsDirections, which builds the Bundle this screen
 * receives.
 */
package com.renlenor.mybuilder.features.teams

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.renlenor.mybuilder.features.teams.models.TeamWrapper
import java.io.Serializable
import kotlin.Boolean
import kotlin.Suppress
import kotlin.jvm.JvmStatic

data class TeamAnnouncementFragmentArgs(
  val team: TeamWrapper,
  val backAllowed: Boolean,
  val canAddAsset: Boolean = true
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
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

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TeamAnnouncementFragmentArgs {
      // The class loader is set before reading so the Bundle can rebuild the parcelled
      // TeamWrapper.
      bundle.setClassLoader(TeamAnnouncementFragmentArgs::class.java.classLoader)
      val __team : TeamWrapper?
      if (bundle.containsKey("team")) {
        if (Parcelable::class.java.isAssignableFrom(TeamWrapper::class.java) ||
            Serializable::class.java.isAssignableFrom(TeamWrapper::class.java)) {
          __team = bundle.get("team") as TeamWrapper?
        } else {
          throw UnsupportedOperationException(TeamWrapper::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected too, because team is non-null.
        if (__team == null) {
          throw IllegalArgumentException("Argument \"team\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"team\" is missing and does not have an android:defaultValue")
      }
      val __backAllowed : Boolean
      // backAllowed has no default, so a Bundle without it fails here; getBoolean alone would
      // quietly have returned false.
      if (bundle.containsKey("backAllowed")) {
        __backAllowed = bundle.getBoolean("backAllowed")
      } else {
        throw IllegalArgumentException("Required argument \"backAllowed\" is missing and does not have an android:defaultValue")
      }
      val __canAddAsset : Boolean
      // canAddAsset falls back to true, matching the constructor default, so a caller that never
      // set it still allows adding assets.
      if (bundle.containsKey("canAddAsset")) {
        __canAddAsset = bundle.getBoolean("canAddAsset")
      } else {
        __canAddAsset = true
      }
      return TeamAnnouncementFragmentArgs(__team, __backAllowed, __canAddAsset)
    }
  }
}
