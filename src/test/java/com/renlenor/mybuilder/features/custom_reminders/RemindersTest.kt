/*
 * Drives the whole app under Robolectric against a StubServer that each test starts and points the
 * app at, so the login and the reminders reach that server. setUp writes the server's address into
 * the app config and restarts the API manager before anything launches. tearDown stops the server
 * and clears the stored user name and email. loginToReminderConfig takes the launch through the
 * login screen, any welcome and tutorial screens and the feed's reminder icon to a new reminder's
 * config screen. The two UI tests then save a weekly reminder and either check the list and the
 * alarm or delete it again.
 */
package com.renlenor.mybuilder.features.custom_reminders

import android.app.AlarmManager
import android.content.Context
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
import com.renlenor.mybuilder.utils.DateUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServer

/** Custom reminders, from the feed's reminder icon. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class RemindersTest {
    /**
     * Started again in setUp for each test; its address is read back through baseUrl.
     */
    private lateinit var server: StubServer
    private val host = AppHost()

    @Before fun setUp() {
        server = StubServer.start(0)
        AppConfigManager.getInstance().setApiUrl(server.baseUrl())
        // This runs before host.launch(), so the app's first requests already go to this test's
        // server.
        App.restartApiManager(RuntimeEnvironment.getApplication())
    }

    @After fun tearDown() {
        server.stop()
        // The user managers are static and outlive a test, so the signed-in user is cleared here
        // to keep the next test's launch at the login screens.
        UserManager.setUsername(null)
        UserManager.setEmail(null)
    }

    private fun loginToReminderConfig(): ReminderConfigActivity {
        // A launch can stop at either screen; only the initial screen needs its login button
        // tapped to get to the login form.
        host.launch().runUntil { it is LoginActivity || it is InitialScreenActivity }
        if (host.current is InitialScreenActivity) {
            host.view<TextView>(R.id.initial_login_button).performClick()
            host.runUntil { it is LoginActivity }
        }
        // The server's seed user; the password must match it or MainActivity is never reached and
        // runUntil waits in vain.
        host.view<EditText>(R.id.username_text).setText("demo")
        host.view<EditText>(R.id.password_text).setText("demo-pass-1")
        host.view<TextView>(R.id.on_login_button).performClick()
        host.runUntil { it is MainActivity }
        // Gives the screens that follow a login time to open before the loop checks for the
        // welcome screen.
        host.idleFor(1000)
        // Each Skip leaves one welcome page, so this repeats until none is current.
        while (host.current is WelcomeActivity) { host.tap("Skip"); host.idleFor(500) }
        host.tap("Feed", host.view(R.id.tabs))
        host.idleFor(500)
        // The first open shows the feed tutorial; skip it when it comes.
        while (host.current !is MainActivity) { host.current!!.finish(); host.idleFor(300) }
        // The reminder icon is only clicked once it shows, which also proves the tutorial is gone
        // and the feed is laid out.
        host.runUntil { host.current!!.findViewById<View?>(R.id.reminder_view)?.isShown == true }
        host.view<View>(R.id.reminder_view).performClick()
        host.runUntil { it is ReminderListActivity }
        host.view<View>(R.id.reminderListAddBtn).performClick()
        // runUntil hands back the activity that met the condition; it is kept for its menu.
        return host.runUntil { it is ReminderConfigActivity } as ReminderConfigActivity
    }

    @Test
    fun aNewWeeklyReminderIsListedAndItsAlarmSet() {
        val config = loginToReminderConfig()
        assertTrue("Title *" in host.visibleTexts())
        host.view<EditText>(R.id.reminder_title_et).setText("Call Maria")
        // Every Monday: a recurring reminder is set even when today's time has passed.
        host.view<View>(R.id.monday_btn).performClick()
        // Save is an options-menu item, not a view, so it is clicked through the activity's
        // shadow.
        shadowOf(config).clickMenuItem(R.id.action_save)
        // The new title must show in the list's own RecyclerView, not just anywhere on screen.
        host.runUntil { it is ReminderListActivity && host.visibleTexts(host.view(R.id.reminderListRv)).contains("Call Maria") }
        val alarms = RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // Any alarm queued with AlarmManager passes; the recurring Monday choice is what makes one
        // be set even after today's time.
        assertNotNull(shadowOf(alarms).peekNextScheduledAlarm())
    }

    @Test
    fun deletingAReminderClosesItsScreenAndDropsItFromTheList() {
        val config = loginToReminderConfig()
        host.view<EditText>(R.id.reminder_title_et).setText("Call Maria")
        host.view<View>(R.id.monday_btn).performClick()
        shadowOf(config).clickMenuItem(R.id.action_save)
        host.runUntil { it is ReminderListActivity && host.visibleTexts(host.view(R.id.reminderListRv)).contains("Call Maria") }
        // Tapping the row opens the same config screen, now for the saved reminder, with its
        // delete button.
        host.tap("Call Maria", host.view(R.id.reminderListRv))
        host.runUntil { it is ReminderConfigActivity }
        host.view<View>(R.id.delete_btn).performClick()
        // The confirmation dialog is given time to show before confirmDialog presses its confirm
        // button.
        host.idleFor(300)
        host.confirmDialog()
        // The list must still be the current screen, with the title gone from its rows.
        host.runUntil { it is ReminderListActivity && "Call Maria" !in host.visibleTexts(host.view(R.id.reminderListRv)) }
    }

    @Test
    fun aReminderWithNoRecurringDaysListsNoDays() {
        // A null recurrence turns into the empty string rather than failing.
        assertEquals("", DateUtil.convertRecurringToString(null))
    }

}
