/*
 * Decides the splash screen's destination from a single app-config request. requestStartApp
 * fetches the config on the io scheduler, stores each emitted config on the main thread, and posts
 * a routing Action to data when the request completes, or a ScreenError if it fails; both are
 * wrapped in DestinationView. The CompositeDisposable holds the one live request, so a repeated
 * call replaces the previous request and onCleared ends it.
 */
package com.renlenor.mybuilder.features.app_launch

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.renlenor.mybuilder.App
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.data.managers.AppConfigManager
import com.renlenor.mybuilder.data.managers.SharedPreferencesManager
import com.renlenor.mybuilder.data.managers.UserManager
import com.renlenor.mybuilder.data.remote.AppConfig
import com.renlenor.mybuilder.features.launch_steps.data.launch_step.LaunchContainer
import com.renlenor.mybuilder.features.launch_steps.data.launch_step.RequestError
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import retrofit2.HttpException

/**
 * Decides where the app starts. The site's app configuration is fetched first (it tells whether
 * anonymous users are allowed, and a 503 from it means maintenance); then:
 * - a logged-in user goes to the main screen, or to the launch steps while they are forced and not
 *   completed;
 * - a new or anonymous user goes to the initial screen when the site allows anonymous users;
 * - anyone else, and an anonymous user who asked to log in, goes to the login.
 */
class SplashScreenViewModel : ViewModel() {

    private val disposable = CompositeDisposable()
    private val _data = MutableLiveData<DestinationView>()
    val data: LiveData<DestinationView> = _data

    fun requestStartApp(context: Context, userWantsToLoginFromAnonymousUser: Boolean) {
        // The callbacks keep the application context rather than the caller's, because they may
        // run after the calling screen is gone.
        val appContext = context.applicationContext
        // clear, unlike dispose, cancels any earlier request but leaves the composite usable, so
        // only the latest call's result reaches _data.
        disposable.clear()
        // A null or empty stored site id falls back to the R.string.site_id resource.
        val siteId = UserManager.getSiteId().takeUnless { it.isNullOrEmpty() } ?: appContext.getString(R.string.site_id)
        disposable.add(
            App.getApiManager().getApiService()
                .getAppConfig(AppConfigManager.LANGUAGE_ID(), siteId, AppConfigManager.MARKET_ID())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableObserver<AppConfig>() {
                    override fun onNext(appConfig: AppConfig) {
                        saveConfiguration(appContext, appConfig)
                    }

                    override fun onError(e: Throwable) {
                        _data.value = DestinationView(toScreenError(e, appContext))
                    }

                    override fun onComplete() {
                        // Routing waits for completion, so any config from onNext is already
                        // stored.
                        _data.value = DestinationView(route(userWantsToLoginFromAnonymousUser))
                    }
                })
        )
    }

    private fun saveConfiguration(context: Context, appConfig: AppConfig) {
        // A response without config stores nothing, yet onComplete still routes.
        val config = appConfig.config ?: return
        SharedPreferencesManager(context).change("AppConfig", config)
        AppConfigManager.setTabsConfiguration(config.tabs)
        AppConfigManager.getInstance().setUserSubscribed(config.iasStatus, config.iasGracePeriodExpirationDate)
    }

    /**
     * The order of the cases matters: an explicit login request wins even for a logged-in user,
     * and a user with a username who is anonymous is not logged in, so they go to the initial
     * screen or to the login depending on isAllowAnonymous.
     */
    private fun route(userWantsToLoginFromAnonymousUser: Boolean): Action {
        val loggedIn = UserManager.getUsername() != null && !UserManager.isUserAnonymous()
        return when {
            userWantsToLoginFromAnonymousUser -> Action.GoToLogin
            loggedIn -> {
                val launchSteps = App.getDataManager().getItem(LaunchContainer::class.java)
                // The launch steps are shown only when they are forced, a LaunchContainer is
                // stored, and it is not completed; if any of these fails, the user goes to the
                // main screen.
                if (UserManager.isLaunchStepsForced() && launchSteps != null && !launchSteps.isCompleted) {
                    Action.GoToLaunchSteps(launchSteps)
                } else {
                    Action.GoToMain
                }
            }
            UserManager.isAllowAnonymous() -> Action.GoToInitialState
            else -> Action.GoToLogin
        }
    }

    /**
     * IOException becomes Network; any other non-HTTP failure gets the generic strings; for HTTP
     * errors the body is read as a RequestError and the status code decides the kind.
     */
    private fun toScreenError(error: Throwable, context: Context): ScreenError {
        error.printStackTrace()
        if (error is IOException) return ScreenError.Network
        if (error !is HttpException) {
            return ScreenError.ErrorMessageResId(R.string.error, R.string.login_error_connection)
        }
        // A missing body, or one that cannot be read or parsed, leaves requestError null, and it
        // is then treated as carrying no server message.
        val requestError = try {
            Gson().fromJson(error.response()?.errorBody()?.string(), RequestError::class.java)
        } catch (e: Exception) {
            null
        }
        // 503 is tested before the message, so it is always Maintenance, with each field falling
        // back on its own: a 503 with only a message gives maintenance_title plus that message.
        return if (error.code() == 503) {
            ScreenError.Maintenance(
                requestError?.title ?: context.getString(R.string.maintenance_title),
                requestError?.message ?: context.getString(R.string.maintenance_message)
            )
        } else if (requestError?.message != null) {
            ScreenError.ErrorMessage(requestError.title, requestError.message)
        } else {
            ScreenError.ErrorMessageResId(R.string.error, R.string.login_error_connection)
        }
    }

    override fun onCleared() {
        // After dispose the composite cancels anything added later, which is fine once the
        // ViewModel is finished.
        disposable.dispose()
        super.onCleared()
    }
}
