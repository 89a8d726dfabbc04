package com.renlenor.mybuilder.features.samples

import android.content.Intent
import android.os.Bundle
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseActivity
import com.renlenor.mybuilder.features.app_launch.contracts.OauthLoginFragmentContract
import com.renlenor.mybuilder.features.downline_reporting.OauthManager

/**
 * Hosts the credits screen (CreditsFragment). It is also where the company login (OAuth) that
 * the credits summary may ask for comes back: the authorization response arrives as a new intent,
 * its token is fetched and shared through the activity's OauthViewModel, and the fragment then
 * reloads the credits.
 */
class CreditsActivity : BaseActivity(), OauthLoginFragmentContract.View {

    private lateinit var oauthManager: OauthManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_credits)
        oauthManager = OauthManager(this, this)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.credits_container, CreditsFragment())
                .commit()
        }
        checkIntent(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        checkIntent(intent)
    }

    /**
     * An authorization response is read once: the intent is marked as used.
     */
    private fun checkIntent(intent: Intent?) {
        if (intent != null && !intent.hasExtra(USED_INTENT) && intent.hasExtra(AUTHORIZATION_RESPONSE)) {
            intent.putExtra(USED_INTENT, true)
            initOauthLogin(intent.getStringExtra(AUTHORIZATION_RESPONSE))
        }
    }

    override fun initOauthLogin(responseQuery: String?) {
        oauthManager.parseOauthToken(responseQuery)
    }

    override fun onDestroy() {
        oauthManager.clear()
        super.onDestroy()
    }

    companion object {
        private const val AUTHORIZATION_RESPONSE = "net.openid.appauth.AuthorizationResponse"
        private const val USED_INTENT = "USED_INTENT"
    }
}
