package com.renlenor.mybuilder.features.samples

import android.content.Intent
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
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubserver.StubServer

/** Sample credits (myship allowances) from the app's start, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class CreditsTest {

    private lateinit var server: StubServer
    private val host = AppHost()

    @Before
    fun setUp() {
        server = StubServer.start(0)
        AppConfigManager.getInstance().setApiUrl(server.baseUrl())
        App.restartApiManager(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        server.stop()
        UserManager.setUsername(null)
        UserManager.setEmail(null)
    }

    private fun loginToMain(username: String, password: String) {
        host.launch().runUntil { it is LoginActivity || it is InitialScreenActivity }
        if (host.current is InitialScreenActivity) {
            host.view<TextView>(R.id.initial_login_button).performClick()
            host.runUntil { it is LoginActivity }
        }
        host.view<EditText>(R.id.username_text).setText(username)
        host.view<EditText>(R.id.password_text).setText(password)
        host.view<TextView>(R.id.on_login_button).performClick()
        host.runUntil { it is MainActivity }
        host.idleFor(1000)
        while (host.current is WelcomeActivity) {
            host.tap("Skip")
            host.idleFor(500)
        }
    }

    /** What the Tools tab's credits badge does (MediaFragment.onClick). */
    private fun openCredits() {
        host.current!!.startActivity(Intent(host.current, CreditsActivity::class.java))
        host.runUntil { it is CreditsActivity }
    }

    @Test
    fun creditsScreenShowsTheServersAllowanceTotal() {
        loginToMain("demo", "demo-pass-1")
        openCredits()
        host.runUntil { host.view<TextView>(R.id.credits_total).text.toString() == "3" }
        println("== credits: ${host.visibleTexts()}")
    }
}
