package com.renlenor.mybuilder

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.renlenor.mybuilder.data.managers.AppConfigManager
import com.renlenor.mybuilder.data.managers.UserManager
import com.renlenor.mybuilder.features.app_launch.InitialScreenActivity
import com.renlenor.mybuilder.features.app_launch.LoginActivity
import com.renlenor.mybuilder.features.main.MainActivity
import com.renlenor.mybuilder.features.tutorial.WelcomeActivity
import com.renlenor.mybuilder.host.AppHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubserver.StubServer
import java.io.File

/**
 * The start (README): the app runs from its launcher with the backend stand-in running and the
 * app's API URL setting pointed at it. It prints the texts of the screen it reaches and saves a
 * screenshot to target/start/; `-Dstart.login=user:password` types a login and taps the button.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
class StartTest {

    private lateinit var server: StubServer
    private val host = AppHost()

    @Before
    fun setUp() {
        server = StubServer.start(0)
        // The setting as a previous run would have left it; App read it before this test began.
        AppConfigManager.getInstance().setApiUrl(server.baseUrl())
        App.restartApiManager(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        server.stop()
        UserManager.setUsername(null)
        UserManager.setEmail(null)
    }

    private fun show(name: String) {
        val screen = host.current!!
        println("== ${screen.javaClass.simpleName}: ${host.visibleTexts()}")
        host.screenshot(File("target/start/$name.png"))
    }

    private fun typeLogin(username: String, password: String) {
        host.view<EditText>(R.id.username_text).setText(username)
        host.view<EditText>(R.id.password_text).setText(password)
        host.view<TextView>(R.id.on_login_button).performClick()
    }

    /** From the launcher to the login screen; the seed site allows anonymous users, so the first screen offers both. */
    private fun toLogin() {
        host.launch().runUntil { it is LoginActivity || it is InitialScreenActivity }
        if (host.current is InitialScreenActivity) {
            show("initial")
            host.view<TextView>(R.id.initial_login_button).performClick()
            host.runUntil { it is LoginActivity }
        }
    }

    @Test
    fun start() {
        toLogin()
        show("login")
        val login = System.getProperty("start.login") ?: return
        typeLogin(login.substringBefore(':'), login.substringAfter(':'))
        host.runUntil { it !is LoginActivity || host.view<TextView>(R.id.error).isShown }
        show("after-login")
    }

    private fun loginToMain(): MainActivity {
        toLogin()
        typeLogin("demo", "demo-pass-1")
        host.runUntil { it is MainActivity }
        // What's new opens over the main screen until it is skipped.
        host.idleFor(1000)
        while (host.current is WelcomeActivity) {
            host.tap("Skip")
            host.idleFor(500)
        }
        return host.current as MainActivity
    }

    @Test
    fun seedUserReachesTheMainScreenWithTheConfiguredTabs() {
        loginToMain()
        // The server's config: tools, contacts, feed, business, learn (samples is disabled), then the
        // local settings tab and the profile tab.
        assertEquals(listOf("Tools", "Contacts", "Feed", "Business", "Learn", "Pulse", "Settings", "Profile"),
            host.visibleTexts(host.view(R.id.tabs)))
        // Each tab's title shows on its tab: none is drawn in the colour behind it.
        fun titles(v: View): List<TextView> = if (v is TextView) listOf(v) else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { titles(g.getChildAt(it)) } } ?: emptyList()
        for (title in titles(host.view(R.id.tabs)).filter { it.isShown }) {
            var behind = title.parent as View
            while (behind.background !is ColorDrawable) behind = behind.parent as View
            assertNotEquals(title.text.toString(), (behind.background as ColorDrawable).color, title.currentTextColor)
        }
        assertEquals("demo", UserManager.getUsername())
    }

    @Test
    fun withoutConnectionTryAgainGoesOnOnceTheServerAnswers() {
        val port = server.port()
        server.stop()
        host.launch().runUntil { it.findViewById<View?>(R.id.rlInternetContainer)?.isShown == true }
        server = StubServer.start(port)
        host.tap("Try again")
        host.runUntil { it is LoginActivity || it is InitialScreenActivity }
    }

    @Test
    fun logOutFromSettingsReturnsToTheStart() {
        loginToMain()
        host.tap("Settings", host.view(R.id.tabs))
        host.runUntil { host.current!!.findViewById<View?>(R.id.log_out_label)?.isShown == true }
        host.view<View>(R.id.log_out_label).performClick()
        host.confirmDialog()
        host.runUntil { it is InitialScreenActivity || it is LoginActivity }
        assertNull(UserManager.getUsername())
    }

    @Test
    fun wrongPasswordShowsTheErrorOnTheLoginScreen() {
        toLogin()
        typeLogin("demo", "wrong")
        host.runUntil { host.view<TextView>(R.id.error).isShown }
        assertEquals("The username or password is incorrect.", host.view<TextView>(R.id.error).text.toString())
    }
}
