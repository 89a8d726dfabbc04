package com.renlenor.mybuilder.features.news_feed

import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.host.SignedInApp

/** The seed user logged in to the main screen (SignedInApp), and the Feed tab. */
internal class FeedScreen {
    private val app = SignedInApp()
    val server get() = app.server
    val host get() = app.host

    fun loginToMain(): FeedScreen = apply { app.toMain() }

    /** Opens the Feed tab and waits for [text] on it. */
    fun openFeed(text: String) {
        host.tap("Feed", host.view(R.id.tabs))
        // The feed tutorial opens over the feed until it is dismissed once.
        host.runUntil { it is NewsFeedTutorialActivity || text in host.visibleTexts() }
        if (host.current is NewsFeedTutorialActivity) {
            host.tap("Got it")
            waitFor(text)
        }
    }

    fun waitFor(text: String) {
        host.runUntil { text in host.visibleTexts() }
    }

    fun stop() = app.close()
}
