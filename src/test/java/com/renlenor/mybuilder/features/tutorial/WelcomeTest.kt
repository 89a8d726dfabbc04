/*
 * Logs in by hand and checks that skipping the onboarding tutorial is saved both locally and on
 * the server. The local flag is cleared first, so the tutorial is shown after login.
 */
package com.renlenor.mybuilder.features.tutorial

import com.renlenor.mybuilder.data.managers.AppConfigManager
import com.renlenor.mybuilder.host.SignedInApp
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The onboarding tutorial: shown after login until it is skipped, which is kept on the server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class WelcomeTest {

    private val app = SignedInApp()

    @After
    fun tearDown() = app.close()

    @Test
    fun skippingTheWelcomeTutorialIsKeptOnTheServer() {
        // Not seen yet (the flag outlives a test in the managers' static store).
        AppConfigManager.set("what_is_new_completed", "")
        // toLogin stops at the login screen, so the test types the credentials itself.
        app.toLogin()
        app.host.view<android.widget.EditText>(com.renlenor.mybuilder.R.id.username_text).setText("demo")
        app.host.view<android.widget.EditText>(com.renlenor.mybuilder.R.id.password_text).setText("demo-pass-1")
        app.host.view<android.widget.TextView>(com.renlenor.mybuilder.R.id.on_login_button).performClick()
        app.host.runUntil { it is WelcomeActivity }
        assertTrue("Learn at your own pace with paths and courses." in app.host.visibleTexts())
        app.host.tap("Skip")
        app.host.runUntil { it !is WelcomeActivity }
        // The local flag is set once the tutorial closes.
        assertTrue(AppConfigManager.getInstance().hasSeensWelcomeScreen())
        // The server copy is written asynchronously, so the test waits for the custom field under
        // the store's lock.
        app.host.runUntil {
            synchronized(app.server.store()) { app.server.store().user("demo")!!.getAsJsonObject("custom_fields").get("what_is_new_completed")?.asString } == "true"
        }
    }
}
