/*
 * Moves the edit-team screen's one required argument, the team, in and out of a Bundle under the
 * key "team". toBundle stores TeamWrapper as Parcelable, and as Serializable only if it is not
 * Parcelable. fromBundle reads it back and throws IllegalArgumentException when the key is missing
 * or holds null.
 */
package com.renlenor.mybuilder.features.teams

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.renlenor.mybuilder.features.teams.models.TeamWrapper
import java.io.Serializable
import kotlin.Suppress
import kotlin.jvm.JvmStatic

data class EditMyTeamFragmentArgs(
  val team: TeamWrapper
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a type implementing both is written as Parcelable.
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

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): EditMyTeamFragmentArgs {
      // TeamWrapper is an app class, so the bundle needs the app's class loader to unparcel it.
      bundle.setClassLoader(EditMyTeamFragmentArgs::class.java.classLoader)
      val __team : TeamWrapper?
      if (bundle.containsKey("team")) {
        if (Parcelable::class.java.isAssignableFrom(TeamWrapper::class.java) ||
            Serializable::class.java.isAssignableFrom(TeamWrapper::class.java)) {
          // A value of another type under "team" makes this cast throw ClassCastException.
          __team = bundle.get("team") as TeamWrapper?
        } else {
          throw UnsupportedOperationException(TeamWrapper::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__team == null) {
          throw IllegalArgumentException("Argument \"team\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"team\" is missing and does not have an android:defaultValue")
      }
      return EditMyTeamFragmentArgs(__team)
    }
  }
}
