package com.renlenor.mybuilder.features.app_launch

import android.content.Intent
import android.os.Bundle
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseActivity

/**
 * Hosts LoginFragment (the splash's login destination). The company's OAuth authorization
 * (OauthManager) comes back here, and its response is handed to the fragment.
 */
class LoginActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, LoginFragment(), TAG_LOGIN)
                .commitNow()
        }
        handleOauthResponse(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        handleOauthResponse(intent)
    }

    private fun handleOauthResponse(intent: Intent?) {
        // The extra is removed once read, so a recreated activity does not trade the code again.
        val response = intent?.getStringExtra(EXTRA_OAUTH_RESPONSE) ?: return
        intent.removeExtra(EXTRA_OAUTH_RESPONSE)
        (supportFragmentManager.findFragmentByTag(TAG_LOGIN) as? LoginFragment)?.initOauthLogin(response)
    }

    companion object {
        private const val TAG_LOGIN = "login"
        /** AppAuth's AuthorizationResponse.EXTRA_RESPONSE. */
        private const val EXTRA_OAUTH_RESPONSE = "net.openid.appauth.AuthorizationResponse"
    }
}
