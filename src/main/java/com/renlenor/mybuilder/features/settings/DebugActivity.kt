/*
 * Builds a single text block of "label: value" lines from AppConfigManager and UserManager values
 * and shows it in one TextView.
 */
package com.renlenor.mybuilder.features.settings

import android.os.Bundle
import android.widget.TextView
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseActivity
import com.renlenor.mybuilder.data.managers.AppConfigManager
import com.renlenor.mybuilder.data.managers.UserManager

/**
 * Settings' debug screen: the account and server settings the app is running with, for support.
 */
class DebugActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_debug)
        // Pairs are joined with newlines in list order. A null value prints as an empty string
        // after the colon, so a missing site id gives "Site: " rather than "Site: null".
        findViewById<TextView>(R.id.debug_values).text = listOf(
            "API" to AppConfigManager.getApiUrl(),
            "Username" to UserManager.getUsername(),
            "Site" to UserManager.getSiteId(),
            "Market" to AppConfigManager.MARKET_ID(),
            "Language" to AppConfigManager.LANGUAGE_ID(),
            "Content language" to AppConfigManager.MEDIA_LANGUAGE_ID(),
            "Time zone" to UserManager.getTimezone()
        ).joinToString("\n") { (label, value) -> "$label: ${value ?: ""}" }
    }
}
