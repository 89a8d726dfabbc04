package com.renlenor.mybuilder.features.settings

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.widget.TextView
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ListView
import android.webkit.WebView
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.app.AlertDialog
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.data.managers.AppConfigManager
import com.renlenor.mybuilder.features.terms_conditions.AcceptAddToolActivity
import com.renlenor.mybuilder.features.terms_conditions.PolicyFragment
import com.renlenor.mybuilder.features.main.MainActivity
import com.renlenor.mybuilder.features.notifications.NotificationsActivity
import com.renlenor.mybuilder.features.notifications.NotificationsEmailActivity
import com.renlenor.mybuilder.features.notifications.NotificationsSmsActivity
import com.renlenor.mybuilder.host.SignedInApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast

/**
 * Settings tab jobs: display order, time zone, clear cache, delete my account (with password, with backup),
 * notification settings (e-mail, SMS), share the app, feedback, policies, cellular data.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class SettingsJobsTest {

    /**
     * Each test gets its own signed-in app and server. `host` is a getter, so it always reads the
     * current `app.host`.
     */
    private val app = SignedInApp()
    private val host get() = app.host

    /**
     * Closes the app and its server after every test, so no state carries into the next test.
     */
    @After
    fun tearDown() = app.close()

    /** Signed in, the Settings tab, the row that reads [text] tapped. */
    private fun openRow(text: String) {
        // Signs in to the main screen first, because the Settings tab is only reachable from
        // there.
        app.toMain()
        app.openSettings()
        host.tap(text)
    }

    /** Settings, Notifications, one channel's screen (e-mail or SMS). */
    private fun openChannel(id: Int) {
        openRow("Notifications")
        host.runUntil { it is NotificationsActivity }
        host.view<View>(id).performClick()
    }

    private fun deleteAccountWithPassword(password: String) {
        openRow("Delete my account")
        // Gives the first dialog time to appear, so `getLatestDialog` returns it and not an older
        // one.
        host.idleFor(100)
        (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<View>(R.id.delete)!!.performClick()
        // Choosing Delete opens a second dialog, which asks for the password, and the wait lets it
        // appear before it is read.
        host.idleFor(100)
        (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<EditText>(R.id.delete_password)!!.setText(password)
        host.confirmDialog()
    }

    @Test
    fun deleteAccountWithThePasswordDeletesItOnTheServer() {
        // This is the seed user's password, the same one the backup test accepts.
        deleteAccountWithPassword("demo-pass-1")
        host.runUntil { it is DeletedAccountActivity }
        // The store must no longer hold user "demo" after the account is deleted.
        assertNull(app.server.store().user("demo"))
    }

    @Test
    fun wrongPasswordKeepsTheAccount() {
        deleteAccountWithPassword("not-my-password")
        host.runUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("The password is not correct.", ShadowToast.getTextOfLatestToast())
        // With a wrong password, the refusal toast appears and the user record stays.
        assertNotNull(app.server.store().user("demo"))
    }

    @Test
    fun emailNotificationTriggersChosenInSettingsAreStoredOnTheServer() {
        openChannel(R.id.tvEmail)
        host.runUntil { it is NotificationsEmailActivity && "A new announcement" in host.visibleTexts() }
        // Every child of `llTriggers` is cast to `CheckBox`, so any other kind of view there would
        // throw.
        val list = host.view<ViewGroup>(R.id.llTriggers)
        (0 until list.childCount).map { list.getChildAt(it) as CheckBox }.first { it.text == "A new announcement" }.performClick()
        // Back (the screen's only way out) keeps the choice.
        host.current!!.onBackPressed()
        host.runUntil { it !is NotificationsEmailActivity }
        // Leaving the screen is what sends the choice, and this pause lets that request reach the
        // store before it is read.
        host.idleFor(500)
        val email = synchronized(app.server.store()) {
            // The null-safe calls turn a missing `notifications` or `email` object into null,
            // which fails the comparison below instead of throwing.
            app.server.store().user("demo")!!.getAsJsonObject("notifications")?.getAsJsonObject("email")?.toString()
        }
        // Every trigger is on until the user chooses: unticking the announcement leaves the other two.
        assertEquals("""{"enabled":true,"triggers":["asset_viewed","drip_opened"]}""", email)
    }

    @Test
    fun displayOrderChosenInSettingsIsShownAndKeptOnTheServer() {
        openRow("Display order")
        // Lets the display-order dialog open before its radio button is looked up.
        host.idleFor(100)
        (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<View>(R.id.last_name_radiobutton)!!.performClick()
        host.runUntil {
            // Polls the store until `custom_fields.contact_display_order` holds the chosen value.
            synchronized(app.server.store()) { app.server.store().user("demo")!!.getAsJsonObject("custom_fields").get("contact_display_order")?.asString } == "Last, First"
        }
        // The Settings row must also show the new order, not only the server.
        host.runUntil { "Last, First" in host.visibleTexts() }
    }

    @Test
    fun timeZonePickedInSettingsIsKeptOnTheServer() {
        openRow("Time zone")
        host.runUntil { it.findViewById<View?>(R.id.time_zone_list)?.isShown == true }
        // The automatic time zone is switched off before a zone is picked from the list.
        host.view<SwitchCompat>(R.id.time_zone_automatic).isChecked = false
        val list = host.view<ListView>(R.id.time_zone_list)
        // `first` throws if "Europe/Lisbon" is not among the list's items, which fails the test
        // early.
        val index = (0 until list.count).first { list.getItemAtPosition(it) == "Europe/Lisbon" }
        // The click passes no view and uses the position as the item id.
        list.performItemClick(null, index, index.toLong())
        host.runUntil { app.server.store().user("demo")["timezone"]?.asString == "Europe/Lisbon" }
    }

    @Test
    fun contactsSyncTurnedOffInSettingsRestartsTheAppWithTheNewChoice() {
        // Keeps the first main screen, so a restart can be detected by identity (`!==`) and not by
        // type.
        val main = app.toMain()
        app.openSettings()
        host.view<View>(R.id.sync_type_layout).performClick()
        host.runUntil { it.findViewById<View?>(R.id.sync_later)?.isShown == true }
        host.view<View>(R.id.sync_later).performClick()
        host.idleFor(100)
        // Confirms the dialog that asks about changing the sync choice.
        host.confirmDialog()
        // With no contacts kept on the phone the choice applies at once, and the app starts again.
        host.runUntil { it is MainActivity && it !== main }
        // Lets the restarted main screen settle before Settings is opened again.
        host.idleFor(500)
        app.openSettings()
        // After the restart, the sync row reads "Not now".
        host.runUntil { it.findViewById<TextView?>(R.id.sync_type)?.text?.toString() == "Not now" }
    }

    @Test
    fun clearCacheEmptiesTheCacheAndStartsTheAppAgain() {
        app.toMain()
        val main = host.current
        // Writes a file into the cache directory, so the test can later check that Clear cache
        // removed it.
        val cached = java.io.File(main!!.cacheDir, "thumb.png").apply { writeText("x") }
        app.openSettings()
        host.tap("Clear cache")
        host.idleFor(100)
        host.confirmDialog()
        // The app starts again from its splash, which takes the signed-in user to a new main screen.
        host.runUntil { it is MainActivity && it !== main }
        // The file is gone after the restart, so the cache directory was emptied.
        assertFalse(cached.exists())
    }

    @Test
    fun backupAndDeleteSendsTheContactListToTheAddressThenDeletesTheAccount() {
        openRow("Delete my account")
        host.idleFor(100)
        (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<View>(R.id.backup_and_delete)!!.performClick()
        host.runUntil { it is BackupAndDeleteAccountActivity }
        host.view<EditText>(R.id.delete_password).setText("demo-pass-1")
        host.view<EditText>(R.id.backup_email).setText("dana.backup")
        // "dana.backup" has no domain, so the button stays disabled until a full address is typed.
        assertFalse("a valid address is needed", host.view<View>(R.id.backup_and_delete).isEnabled)
        host.view<EditText>(R.id.backup_email).setText("dana.backup@example.com")
        host.view<View>(R.id.backup_and_delete).performClick()
        host.runUntil { it is DeletedAccountActivity }
        // The store records each backup address, and exactly one was sent.
        assertEquals(listOf("dana.backup@example.com"), app.server.store().deletedAccountBackups())
        assertNull(app.server.store().user("demo"))
    }

    @Test
    fun smsNotificationsSendATestAndKeepTheChannelTurnedOffThenAllNotificationsStop() {
        openChannel(R.id.tvSms)
        host.runUntil { it is NotificationsSmsActivity && "A new announcement" in host.visibleTexts() }
        host.view<View>(R.id.bSendTest).performClick()
        // The test notification is reported by a toast and also counted on the server (checked
        // below).
        host.runUntil { ShadowToast.getTextOfLatestToast() == "A test notification was sent." }
        host.view<SwitchCompat>(R.id.switchEnabled).isChecked = false
        // Turning the channel off hides its triggers at once, without any wait.
        assertFalse("the triggers hide with the channel", host.view<View>(R.id.llTriggers).isShown)
        host.current!!.onBackPressed()
        host.runUntil { it !is NotificationsSmsActivity }
        host.runUntil {
            // Turning the channel off keeps all three triggers stored and sets only `enabled` to
            // false.
            synchronized(app.server.store()) { app.server.store().user("demo")!!.getAsJsonObject("notifications")?.get("sms")?.toString() } ==
                """{"enabled":false,"triggers":["asset_viewed","drip_opened","announcement"]}"""
        }
        // Exactly one test notification was counted for the user.
        assertEquals(1, synchronized(app.server.store()) { app.server.store().user("demo")!!["test_notifications_sent"].asInt })
        // Back on the notifications screen, turning every notification off stops both channels on the server.
        host.runUntil { it is NotificationsActivity }
        // Unlike the per-channel switch, the switch for all notifications also empties the stored
        // triggers (checked below).
        host.view<SwitchCompat>(R.id.switchAll).isChecked = false
        // The e-mail row hides as soon as all notifications are turned off.
        assertFalse(host.view<View>(R.id.tvEmail).isShown)
        host.runUntil {
            synchronized(app.server.store()) { app.server.store().user("demo")!!.getAsJsonObject("notifications")?.get("email")?.toString() } ==
                """{"enabled":false,"triggers":[]}"""
        }
    }

    @Test
    fun shareTheAppAndFeedbackHandTheirMessagesToTheDevicesApps() {
        // The device has an app that takes shared text.
        val device = RuntimeEnvironment.getApplication()
        // Without an app that takes `ACTION_SEND` of text/plain, the share would have no target.
        shadowOf(device.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_SEND).setType("text/plain"),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.example.messages"; name = "Share" } })
        openRow("Share the app")
        // The started activity is a chooser, and the share intent itself is its `EXTRA_INTENT`.
        val shared = shadowOf(device).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The shared text is the app name, a space, then the server's base URL followed by
        // /app/android.
        assertEquals("${device.getString(R.string.app_name)} ${app.server.baseUrl()}/app/android", shared.getStringExtra(Intent.EXTRA_TEXT))
        // Feedback goes to the support address of the config, which the screen refreshes on opening.
        synchronized(app.server.store()) { app.server.store().config().addProperty("contact_email", "help@builder-site.example") }
        // The support address was changed after sign-in, so the new address is only seen if the
        // Feedback screen fetches the config again.
        host.view<View>(R.id.settingsFeedback).performClick()
        // Waits for both the Feedback screen and the refreshed `AppConfigManager` singleton.
        host.runUntil { it is FeedbackActivity && AppConfigManager.getInstance().supportEmail == "help@builder-site.example" }
        host.view<View>(R.id.feedback_report).performClick()
        // As with sharing, the mail intent arrives wrapped in a chooser.
        val mail = shadowOf(device).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(listOf("help@builder-site.example"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
        // The subject is the app's feedback_problem string.
        assertEquals(device.getString(R.string.feedback_problem), mail.getStringExtra(Intent.EXTRA_SUBJECT))
    }

    @Test
    fun policiesOpenTheirPagesInTheSettingsTab() {
        app.toMain()
        app.openSettings()
        // Returns the last URL loaded by the `PolicyFragment`'s WebView, or null while no such
        // fragment is shown.
        fun page() = app.fragmentView(PolicyFragment::class.java)?.findViewById<WebView>(R.id.policy_webview)?.let { shadowOf(it).lastLoadedUrl }
        host.view<View>(R.id.privacyPolicyLabel).performClick()
        // The URL and the page's title must both match.
        host.runUntil { page() == "https://www.builder-site.example/privacy" && "Privacy policy" in host.visibleTexts() }
        host.current!!.onBackPressed()
        // Back removes the policy fragment and shows the Settings rows again.
        host.runUntil { app.fragment(PolicyFragment::class.java) == null && host.view<View>(R.id.policyClientLabel).isShown }
        host.view<View>(R.id.policyClientLabel).performClick()
        // The client policy row opens a list that holds the company terms entry.
        host.runUntil { it.findViewById<View?>(R.id.company_terms_conditions)?.isShown == true }
        host.view<View>(R.id.company_terms_conditions).performClick()
        host.runUntil { page() == "https://www.builder-site.example/company-terms" && "Company terms and conditions" in host.visibleTexts() }
    }

    @Test
    fun onMobileDataAddingMediaWaitsUntilCellularDataIsAllowedInSettings() {
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        // Marks the active network as cellular, so adding media needs cellular data to be allowed.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR) })
        app.toMain()
        host.tap("Tools", host.view(R.id.tabs))
        host.runUntil { "Getting started" in host.visibleTexts() }
        // On mobile data, Add asks before going on instead of opening the add screen.
        host.tap("Add")
        host.idleFor(100)
        // "Open settings": a Settings screen over the Tools tab.
        host.confirmDialog()
        fun cellular() = app.fragmentView(SettingsFragment::class.java)?.findViewById<View>(R.id.sCellular)
        host.runUntil { cellular()?.isShown == true }
        // Allows cellular data in the Settings screen that opened over the Tools tab.
        cellular()!!.performClick()
        host.current!!.onBackPressed()
        // Back returns to the Tools tab with its list still shown.
        host.runUntil { "Getting started" in host.visibleTexts() }
        host.tap("Add")
        // With cellular data now allowed, Add goes straight to the add screen.
        host.runUntil { it is AcceptAddToolActivity }
    }
}
