package com.renlenor.mybuilder.features.news_feed

import android.widget.EditText
import android.widget.TextView
import com.renlenor.mybuilder.App
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.data.managers.AppConfigManager
import com.renlenor.mybuilder.data.managers.UserManager
import com.renlenor.mybuilder.features.app_launch.InitialScreenActivity
import com.renlenor.mybuilder.features.app_launch.LoginActivity
import com.renlenor.mybuilder.features.main.MainActivity
import com.renlenor.mybuilder.features.tutorial.WelcomeActivity
import com.renlenor.mybuilder.host.AppHost
import org.robolectric.RuntimeEnvironment
import stubserver.StubServer

/** The backend stand-in, the app pointed at it, and the seed user logged in from the launcher to the main screen. */
internal class FeedScreen {
    val server: StubServer = StubServer.start(0)
    val host = AppHost()

    init {
        AppConfigManager.getInstance().setApiUrl(server.baseUrl())
        App.restartApiManager(RuntimeEnvironment.getApplication())
    }

    fun loginToMain(): FeedScreen = apply {
        host.launch().runUntil { it is LoginActivity || it is InitialScreenActivity }
        if (host.current is InitialScreenActivity) {
            host.view<TextView>(R.id.initial_login_button).performClick()
            host.runUntil { it is LoginActivity }
        }
        host.view<EditText>(R.id.username_text).setText("demo")
        host.view<EditText>(R.id.password_text).setText("demo-pass-1")
        host.view<TextView>(R.id.on_login_button).performClick()
        host.runUntil { it is MainActivity }
        host.idleFor(1000)
        while (host.current is WelcomeActivity) {
            host.tap("Skip")
            host.idleFor(500)
        }
    }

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

    fun stop() {
        server.stop()
        UserManager.setUsername(null)
        UserManager.setEmail(null)
    }
}
