package com.renlenor.mybuilder.features.app_launch

import com.renlenor.mybuilder.features.launch_steps.data.launch_step.LaunchContainer

/**
 * Where the splash sends the user once the start checks are done.
 */
sealed class Action {
    /** A logged-in user who still has launch steps to go through; value is handed to the steps. */
    class GoToLaunchSteps(val value: LaunchContainer) : Action()

    /** No account yet (or an anonymous one) on a site that allows anonymous users. */
    object GoToInitialState : Action()

    object GoToLogin : Action()

    object GoToMain : Action()
}
