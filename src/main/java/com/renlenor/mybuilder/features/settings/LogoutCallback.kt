package com.renlenor.mybuilder.features.settings

import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.authentication.storage.SecureCredentialsManager
import com.auth0.android.callback.Callback
import com.renlenor.mybuilder.extensions.Logger

/**
 * Ends the Auth0 web logout started from the settings screen: the stored Auth0 credentials are
 * cleared and the app logs out. A cancelled or failed browser logout leaves the user signed in.
 */
class LogoutCallback(
    private val credentialsManager: SecureCredentialsManager,
    private val fragment: SettingsFragment
) : Callback<Void?, AuthenticationException> {

    override fun onSuccess(result: Void?) {
        credentialsManager.clearCredentials()
        if (fragment.isAdded) {
            fragment.closeAndBroadcast()
        }
    }

    override fun onFailure(error: AuthenticationException) {
        Logger.logD(this, "Auth0 logout failed: ${error.getDescription()}")
    }
}
