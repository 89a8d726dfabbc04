/*
 * Turns failed network calls into feedback for the user. Every public entry point sends an
 * HttpException to maintenanceError. That method parses the error body into a RequestError, or
 * builds localized maintenance text when parsing fails. It then, by status code, asks the given
 * view to show maintenance or login messages, or falls back to a ConfirmationDialog. Other errors
 * are printed, and some variants also notify the login view or clear the accept-conditions flag.
 */
package com.renlenor.mybuilder.features.app_launch

import android.content.Context
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.MaintenanceMvpView
import com.renlenor.mybuilder.base.MvpView
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.data.managers.UserManager
import com.renlenor.mybuilder.features.app_launch.contracts.LoginFragmentContract
import com.renlenor.mybuilder.features.launch_steps.data.launch_step.RequestError
import com.renlenor.mybuilder.features.main.contracts.MainContract
import com.renlenor.mybuilder.ui.ConfirmationDialog
import com.renlenor.mybuilder.utils.ErrorType
import kotlin.jvm.JvmStatic
import retrofit2.HttpException

object ErrorManager {
    /**
     * The body is parsed before the code is checked, so it is read for every status. Only 503 and
     * 404 produce visible output; any other code, such as 500, is dropped after parsing.
     */
    private fun maintenanceError(error: HttpException, context: Context, mvpView: MvpView) {
        val e: RequestError = parseErrorResponse(error, context)
        when (error.code()) {
            503 -> {
                handle503Error(e, mvpView, context)
            }
            404 -> {
                handle404Error(e, mvpView, context)
            }
        }
    }

    @JvmStatic
    fun manageError(error: Throwable, context: Context, mvpView: MvpView) {
        // Only HTTP errors reach the user here; anything else, such as a timeout exception, is
        // just printed.
        if (error is HttpException) {
            maintenanceError(error, context, mvpView)
        } else error.printStackTrace()
    }

    private fun parseErrorResponse(error: HttpException, context: Context): RequestError {
        var e: RequestError
        try {
            val gson = Gson()
            val body= error.response()?.errorBody()
            // fromJson returns null for a missing or empty body, and that null is rethrown as a
            // JsonSyntaxException. Empty and malformed bodies therefore share the fallback below;
            // other exception types are not caught here.
            e = gson.fromJson(body?.string(), RequestError::class.java)
                ?: throw JsonSyntaxException("Error body is empty")
        } catch (jse: JsonSyntaxException) {
            // The fallback message is three localized sentences joined by single spaces, paired
            // with a localized unavailability title.
            val message = "${
                LocalizationManager.translate(
                    context.getString(
                        R.string.maintenance_description
                    )
                )
            } ${
                LocalizationManager.translate(
                    context.getString(
                        R.string.maintenance_description_apology
                    )
                )
            } ${
                LocalizationManager.translate(
                    context.getString(
                        R.string.maintenance_description_later
                    )
                )
            }"
            val title = LocalizationManager.translate(context.getString(R.string.maintenance_app_unavailable))
            e = RequestError(message, title)
        }
        return e
    }

    /**
     * The view is typed Any and checked at runtime. A MaintenanceMvpView shows the maintenance
     * state itself; any other view gets a maintenance dialog with the same title and message.
     */
    private fun handle503Error(response: RequestError, mvpView: Any, context: Context) {
        if (mvpView is MaintenanceMvpView<*>) {
            mvpView.showMaintenance(
                response.title,
                response.message
            )
        } else {
            ConfirmationDialog.maintenanceMode(
                context,
                response.title,
                response.message
            ).show()
        }
    }

    private fun handle404Error(response: RequestError, mvpView: Any, context: Context) {
        // A login view treats 404 as a connection failure: it calls showDialog(null) and shows the
        // localized connection-error notification instead of the parsed body.
        if (mvpView is LoginFragmentContract.View) {
            mvpView.showDialog(null)
            mvpView.showNotification(LocalizationManager.translate(context.getString(R.string.login_error_connection)), true)
        } else {
            ConfirmationDialog.maintenanceMode(
                context,
                response.title,
                response.message
            ).show()
        }
    }

    @JvmStatic
    fun manageLoginScreenErrors(error: Throwable, mvpView: LoginFragmentContract.View, context: Context) {
        error.printStackTrace()
        if (error is HttpException) {
            maintenanceError(error, context, mvpView)
        }else {
            mvpView.showDialog(null)
            mvpView.showNotification(LocalizationManager.translate(context.getString(R.string.login_error_connection)), true)
        }
    }

    @JvmStatic
    fun manageLoginScreenErrors(error: Throwable, mvpView: LoginFragmentContract.View, context: Context, errorType: ErrorType, userManager: UserManager) {
        // The three-argument handling runs first, then errorType adds its own step.
        // ACCEPT_CONDITIONS clears the requirement flag and starts the app whatever the error was.
        manageLoginScreenErrors(error, mvpView, context)
        when (errorType) {
            ErrorType.ACCEPT_CONDITIONS -> {
                userManager.setRequireAcceptConditions(false)
                mvpView.startApp()
            }
            else -> {
                if (error is HttpException) {
                    mvpView.showNotification(LocalizationManager.translate(context.getString(R.string.login_error_connection)), true)
                }
            }
        }
    }

    @JvmStatic
    fun manageMainScreenError(error: Throwable, context: Context, mvpView: MainContract.View) {
        manageMainScreenError(error, context, mvpView, null, ErrorType.DEFAULT)
    }

    @JvmStatic
    fun manageMainScreenError(error: Throwable, context: Context, mvpView: MainContract.View, userManager: UserManager?) {
        manageMainScreenError(error, context, mvpView, userManager, ErrorType.DEFAULT)
    }

    @JvmStatic
    fun manageMainScreenError(error: Throwable, context: Context, mvpView: MainContract.View, userManager: UserManager? = null, errorType: ErrorType = ErrorType.DEFAULT) {
        error.printStackTrace()
        if (error is HttpException) {
            maintenanceError(error, context, mvpView)
        }else if (errorType === ErrorType.ACCEPT_CONDITIONS && userManager != null){
            userManager.setRequireAcceptConditions(false)
        }
    }
}
