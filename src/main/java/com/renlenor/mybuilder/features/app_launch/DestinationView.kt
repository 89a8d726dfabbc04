package com.renlenor.mybuilder.features.app_launch

/**
 * One result of SplashScreenViewModel.requestStartApp: either the place to go or the error to show.
 */
class DestinationView private constructor(private val destination: Action?, private val screenError: ScreenError?) {

    constructor(action: Action) : this(action, null)

    constructor(error: ScreenError) : this(null, error)

    val hasError: Boolean
        get() = screenError != null

    /** Only when hasError is false. */
    val action: Action
        get() = destination!!

    /** Only when hasError is true. */
    val error: ScreenError
        get() = screenError!!
}
