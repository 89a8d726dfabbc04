/*
 * Runs the two halves of the OAuth login, which must come in order: requestOauthLogin sends the
 * browser request, and parseOauthToken later takes the serialized response and exchanges its code
 * at the token endpoint. The manager keeps three pieces of state: an AuthorizationService it
 * creates on first use and reuses, a CompositeDisposable for the token call, and the view that
 * decides which ViewModelStoreOwner gets the token. clear() releases all three. After clear, a
 * token answer that was still pending no longer reaches any view model.
 */
package com.renlenor.mybuilder.features.downline_reporting

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.auth0.android.Auth0
import com.renlenor.mybuilder.App
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.data.managers.AppConfigManager
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.data.remote.OauthToken
import com.renlenor.mybuilder.extensions.toast
import com.renlenor.mybuilder.features.app_launch.contracts.OauthLoginFragmentContract
import com.renlenor.mybuilder.features.oauth.viewmodels.OauthViewModel
import com.renlenor.mybuilder.utils.FlavorUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration
import org.json.JSONException
import org.json.JSONObject

/**
 * The company's OAuth login (AppAuth): requestOauthLogin opens the authorization page, whose
 * response comes back to the given activity as the "net.openid.appauth.AuthorizationResponse" extra;
 * the view hands it to parseOauthToken, which trades the code for tokens, stores them and posts the
 * access token to the activity's OauthViewModel.
 */
class OauthManager(private var view: OauthLoginFragmentContract.View?, context: Context) {

    /**
     * Keeps the application context, not the caller's, for the intent, the AuthorizationService
     * and the error toast.
     */
    private val context: Context = context.applicationContext
    private val disposable = CompositeDisposable()
    /**
     * Null until the first requestOauthLogin, and null again after clear().
     */
    private var authService: AuthorizationService? = null

    fun requestOauthLogin(responseActivity: Class<*>) {
        // The authorize and token endpoints come from FlavorUtils. The same token URL is passed
        // again to getOauthToken in parseOauthToken.
        val configuration = AuthorizationServiceConfiguration(
            Uri.parse(FlavorUtils.getOauthAuthorizeUrl()),
            Uri.parse(FlavorUtils.getOauthTokenUrl())
        )
        // AppAuth's builder adds a PKCE code verifier to the request by default. parseOauthToken
        // reads it back from the serialized request and sends it with the code.
        val request = AuthorizationRequest.Builder(
            configuration,
            FlavorUtils.getOauthClientId(),
            FlavorUtils.getOauthResponseType(),
            FlavorUtils.getOauthRedirect()
        ).setScope(FlavorUtils.getOauthScope()).build()

        // With SINGLE_TOP and CLEAR_TOP, an instance of responseActivity already in the task gets
        // the response through onNewIntent, and the activities above it are closed, instead of a
        // second instance starting.
        val completion = Intent(context, responseActivity)
            .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // One service per manager: a repeated login reuses it until clear() disposes it.
        val service = authService ?: AuthorizationService(context).also { authService = it }
        service.performAuthorizationRequest(
            request,
            PendingIntent.getActivity(context, 0, completion,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE)
        )
    }

    /**
     * responseQuery is AuthorizationResponse.jsonSerializeString(): the code, and the request with
     * its PKCE code verifier.
     */
    fun parseOauthToken(responseQuery: String?) {
        // No response means no request and no message.
        if (responseQuery == null) return
        val code: String
        // Stays empty when the serialized response has no request or no codeVerifier, and is then
        // sent as an empty string.
        var codeVerifier = ""
        try {
            val json = JSONObject(responseQuery)
            // getString throws JSONException when there is no code. That is caught below, and the
            // method returns after printing the stack trace, with no toast.
            code = json.getString("code")
            if (json.has("request")) {
                codeVerifier = json.getJSONObject("request").optString("codeVerifier", "")
            }
        } catch (e: JSONException) {
            e.printStackTrace()
            return
        }

        // Arguments are, in order: token URL, client id, client secret, redirect as text, grant
        // type, code and verifier. The call runs on io and delivers on the main thread.
        disposable.add(
            App.getApiManager().getApiService().getOauthToken(
                FlavorUtils.getOauthTokenUrl(),
                FlavorUtils.getOauthClientId(),
                FlavorUtils.getOauthClientSecret(),
                FlavorUtils.getOauthRedirect().toString(),
                "authorization_code",
                code,
                codeVerifier
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<OauthToken>() {
                    override fun onSuccess(oauthToken: OauthToken) {
                        // Both tokens are stored before the view model is told, so anything
                        // reacting to postToken can read them from AppConfigManager.
                        AppConfigManager.getInstance().setAccessToken(oauthToken.accessToken)
                        AppConfigManager.setRefreshToken(oauthToken.refreshToken)
                        // The view model is the activity's, which its fragments share.
                        val owner: ViewModelStoreOwner? = when (val v = view) {
                            is Fragment -> v.activity
                            is ViewModelStoreOwner -> v
                            else -> null
                        }
                        // No owner means the tokens are still stored but nothing is posted. That
                        // happens after clear(), for a fragment no longer attached to an activity,
                        // or for a view that is neither a Fragment nor a ViewModelStoreOwner.
                        owner?.let {
                            ViewModelProvider(it).get(OauthViewModel::class.java).postToken(oauthToken.accessToken)
                        }
                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                        // Every failure of the token call, whatever its cause, shows the same
                        // translated connection-error toast.
                        context.toast(LocalizationManager.translate(context.getString(R.string.login_error_connection)))
                    }
                })
        )
    }

    /**
     * Disposing the pending token call keeps its callbacks from running later. A later
     * requestOauthLogin builds a new AuthorizationService.
     */
    fun clear() {
        disposable.clear()
        authService?.dispose()
        authService = null
        view = null
    }

    companion object {
        /** The Auth0 account of the app's com_auth0_client_id and com_auth0_domain strings. */
        @JvmStatic
        fun getAuth0Account(): Auth0 = Auth0(App.instance)
    }
}
