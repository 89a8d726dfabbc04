package com.renlenor.mybuilder.host

import android.widget.EditText
import android.widget.TextView
import com.renlenor.mybuilder.App
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.data.managers.AppConfigManager
import com.renlenor.mybuilder.data.managers.SharedPreferencesManager
import com.renlenor.mybuilder.data.managers.UserManager
import com.renlenor.mybuilder.features.app_launch.InitialScreenActivity
import com.renlenor.mybuilder.features.app_launch.LoginActivity
import com.renlenor.mybuilder.features.main.MainActivity
import com.renlenor.mybuilder.features.tutorial.WelcomeActivity
import org.robolectric.RuntimeEnvironment
import stubserver.StubServer

/**
 * The app from its launcher against a fresh backend stand-in, as StartTest runs it: the API URL
 * setting points at the stand-in, the seed user logs in and reaches the main screen.
 */
class SignedInApp {
    val server: StubServer = StubServer.start(0)
    val host = AppHost()

    init {
        // One application per process on a device: the stores the managers captured follow this test's application.
        val prefs = SharedPreferencesManager(RuntimeEnvironment.getApplication())
        SharedPreferencesManager::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, prefs)
        AppConfigManager::class.java.getDeclaredField("manager").apply { isAccessible = true }.set(null, prefs)
        UserManager::class.java.getDeclaredField("manager").apply { isAccessible = true }.set(null, prefs)
        AppConfigManager.getInstance().setApiUrl(server.baseUrl())
        App.restartApiManager(RuntimeEnvironment.getApplication())
    }

    fun toLogin(): SignedInApp = apply {
        host.launch().runUntil { it is LoginActivity || it is InitialScreenActivity }
        if (host.current is InitialScreenActivity) {
            host.view<TextView>(R.id.initial_login_button).performClick()
            host.runUntil { it is LoginActivity }
        }
    }

    /** Logs in on the login screen and skips what's new, up to the main screen. */
    fun toMain(username: String = "demo", password: String = "demo-pass-1"): MainActivity {
        toLogin()
        host.view<EditText>(R.id.username_text).setText(username)
        host.view<EditText>(R.id.password_text).setText(password)
        host.view<TextView>(R.id.on_login_button).performClick()
        host.runUntil { it is MainActivity }
        host.idleFor(1000)
        while (host.current is WelcomeActivity) {
            host.tap("Skip")
            host.idleFor(500)
        }
        return host.current as MainActivity
    }

    /** Opens the Settings tab of the main screen. */
    fun openSettings() {
        host.tap("Settings", host.view(R.id.tabs))
        host.runUntil { it.findViewById<android.view.View?>(R.id.log_out_label)?.isShown == true }
    }

    /** The main screen's current page (the pager keeps its neighbours, with their own views, alive). */
    fun page(): android.view.View = (host.current as MainActivity).supportFragmentManager
        .findFragmentByTag("f" + host.view<androidx.viewpager2.widget.ViewPager2>(R.id.viewpager).currentItem)!!.requireView()

    fun close() {
        host.close()
        // One billing helper per process on a device: the next test's App makes its own, without this run's listeners.
        com.renlenor.mybuilder.utils.billing.BillingClientHelper::class.java.getDeclaredField("instance")
            .apply { isAccessible = true }.set(null, null)
        server.stop()
        UserManager.setUsername(null)
        UserManager.setEmail(null)
    }
}
