/*
 * Logs in through the real login screen and manages message templates from Settings. It uses
 * AppHost and StubServer directly, not a signed-in helper. setUp starts a server, points the
 * config at its URL and restarts the API manager. tearDown stops it and clears the static user
 * name and e-mail, so no login carries into the next test. loginToSettings passes the first
 * screens and any welcome tutorial, then waits for the Settings tab.
 */
package com.renlenor.mybuilder.features.template

import android.view.View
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
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubserver.StubServer

/** Templated messages, from Settings (the row shows when the user has pulse). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class TemplatesTest {
    private lateinit var server: StubServer
    private val host = AppHost()

    /**
     * Runs before each test, so each gets its own server.
     */
    @Before fun setUp() {
        server = StubServer.start(0)
        // The URL must be set before restartApiManager, so the new API manager uses this server.
        AppConfigManager.getInstance().setApiUrl(server.baseUrl())
        App.restartApiManager(RuntimeEnvironment.getApplication())
    }

    @After fun tearDown() {
        server.stop()
        // UserManager keeps these values statically, so they would outlive the test.
        UserManager.setUsername(null)
        UserManager.setEmail(null)
    }

    private fun loginToSettings() {
        // The launch may land on the initial screen or straight on login.
        host.launch().runUntil { it is LoginActivity || it is InitialScreenActivity }
        if (host.current is InitialScreenActivity) {
            host.view<TextView>(R.id.initial_login_button).performClick()
            host.runUntil { it is LoginActivity }
        }
        host.view<EditText>(R.id.username_text).setText("demo")
        host.view<EditText>(R.id.password_text).setText("demo-pass-1")
        host.view<TextView>(R.id.on_login_button).performClick()
        host.runUntil { it is MainActivity }
        // Gives screens opened after login time to appear before checking for the tutorial.
        host.idleFor(1000)
        // Skips welcome screens for as long as one is on top.
        while (host.current is WelcomeActivity) { host.tap("Skip"); host.idleFor(500) }
        host.tap("Settings", host.view(R.id.tabs))
        // The log out label showing marks the Settings screen as loaded.
        host.runUntil { host.current!!.findViewById<View?>(R.id.log_out_label)?.isShown == true }
    }

    /**
     * All visible texts inside the list, message bodies as well as titles.
     */
    private fun templateTitles(): List<String> =
        host.visibleTexts(host.view(R.id.rvTemplates))

    @Test
    fun addEditAndDeleteATemplate() {
        // Pulse is switched on before login so that Settings shows the Templates row.
        server.store().setFeature("demo", "pulse", 2)
        loginToSettings()
        host.tap("Templates")
        host.runUntil { it is TemplateMessageActivity && host.current!!.findViewById<View?>(R.id.bAddTemplate)?.isShown == true }

        host.view<View>(R.id.bAddTemplate).performClick()
        host.runUntil { host.current!!.findViewById<View?>(R.id.etTitle)?.isShown == true }
        host.view<EditText>(R.id.etTitle).setText("Welcome")
        host.view<EditText>(R.id.etSubject).setText("Hi")
        host.view<EditText>(R.id.etMessage).setText("Thanks for joining!")
        host.view<View>(R.id.bSave).performClick()
        host.runUntil { host.current!!.findViewById<View?>(R.id.rvTemplates)?.isShown == true && templateTitles().contains("Welcome") }
        // The list shows the message text along with the title.
        assertTrue(templateTitles().contains("Thanks for joining!"))

        host.tap("Edit", host.view(R.id.rvTemplates))
        host.runUntil { host.current!!.findViewById<View?>(R.id.etTitle)?.isShown == true }
        host.view<EditText>(R.id.etTitle).setText("Welcome back")
        host.view<View>(R.id.bSave).performClick()
        // Saving an edited template asks for confirmation first.
        host.confirmDialog()
        host.runUntil { host.current!!.findViewById<View?>(R.id.rvTemplates)?.isShown == true && templateTitles().contains("Welcome back") }

        host.tap("Delete", host.view(R.id.rvTemplates))
        host.confirmDialog()
        host.runUntil { !templateTitles().contains("Welcome back") }
        // After the delete, the list shows no text at all.
        assertEquals(emptyList<String>(), templateTitles())
    }

    @Test
    fun withoutPulseSettingsHasNoTemplatesRow() {
        // Without the pulse flag set in the store, the Templates row stays hidden.
        loginToSettings()
        assertFalse(host.view<View>(R.id.tvTemplate).isShown)
    }
}
