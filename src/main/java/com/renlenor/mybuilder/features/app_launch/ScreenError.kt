package com.renlenor.mybuilder.features.app_launch

import androidx.annotation.StringRes

/**
 * Why the splash could not route the user.
 */
sealed class ScreenError {
    /** A message from the backend; dismissing it ends the app. */
    class ErrorMessage(val title: String?, val description: String?) : ScreenError()

    /** A message from the app's own strings; dismissing it ends the app. */
    class ErrorMessageResId(@StringRes val titleResId: Int?, @StringRes val descriptionResId: Int?) : ScreenError()

    /** The backend answered 503: it is under maintenance. */
    class Maintenance(val title: String?, val description: String?) : ScreenError()

    /** The backend could not be reached; the splash offers to try again. */
    object Network : ScreenError()
}
