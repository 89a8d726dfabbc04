/*
 * Builds the navigation directions that lead out of the splash screen to one of four destinations,
 * each as a NavDirections for a NavController to navigate with. Three carry only an action id; the
 * launch-steps one wraps a LaunchContainer and writes it into its argument Bundle under
 * "launch_steps_extra" only when getArguments is called.
 */
package com.renlenor.mybuilder.features.app_launch

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.features.launch_steps.`data`.launch_step.LaunchContainer
import java.io.Serializable
import kotlin.Int
import kotlin.Suppress

class SplashScreenFragmentDirections private constructor() {
  private data class ActionSplashToLaunchStepsScreen(
    val launchStepsExtra: LaunchContainer
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_splash_to_launch_steps_screen

    /**
     * The casts below run only after isAssignableFrom has confirmed the type, so the warning they
     * raise is suppressed.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
      val result = Bundle()
      // Parcelable is tested first, so a LaunchContainer that implemented both interfaces would
      // travel as a Parcelable.
      if (Parcelable::class.java.isAssignableFrom(LaunchContainer::class.java)) {
        result.putParcelable("launch_steps_extra", this.launchStepsExtra as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(LaunchContainer::class.java)) {
        result.putSerializable("launch_steps_extra", this.launchStepsExtra as Serializable)
      } else {
        // This fails only when the arguments are read, not when the directions are created.
        throw UnsupportedOperationException(LaunchContainer::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  companion object {
    fun actionSplashToLaunchStepsScreen(launchStepsExtra: LaunchContainer): NavDirections =
        ActionSplashToLaunchStepsScreen(launchStepsExtra)

    fun actionSplashToInitialScreen(): NavDirections =
        ActionOnlyNavDirections(R.id.action_splash_to_initial_screen)

    fun actionSplashToLogin(): NavDirections = ActionOnlyNavDirections(R.id.action_splash_to_login)

    fun actionSplashToMainScreen(): NavDirections =
        ActionOnlyNavDirections(R.id.action_splash_to_main_screen)
  }
}
