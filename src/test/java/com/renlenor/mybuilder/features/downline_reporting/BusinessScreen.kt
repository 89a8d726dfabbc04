package com.renlenor.mybuilder.features.downline_reporting

import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.host.SignedInApp

/** The seed user logged in to the main screen (SignedInApp), and the Business tab. */
internal class BusinessScreen {
    private val app = SignedInApp()
    val server get() = app.server
    val host get() = app.host

    /** The Business tab is a paid tab in the seed config: [subscribed] has the seed user's subscription active. */
    fun loginToMain(subscribed: Boolean = true): BusinessScreen = apply {
        if (subscribed) server.store().setIasStatus("demo", "active")
        app.toMain()
    }

    /** Opens the Business tab and waits for [text] on it. */
    fun openBusiness(text: String) {
        host.tap("Business", host.view(R.id.tabs))
        waitFor(text)
    }

    fun waitFor(text: String) {
        host.runUntil { text in host.visibleTexts() }
    }

    fun page() = app.page()

    fun stop() = app.close()
}
