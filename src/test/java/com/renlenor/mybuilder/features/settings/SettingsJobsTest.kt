package com.renlenor.mybuilder.features.settings

import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ListView
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.app.AlertDialog
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.features.main.MainActivity
import com.renlenor.mybuilder.features.notifications.NotificationsActivity
import com.renlenor.mybuilder.features.notifications.NotificationsEmailActivity
import com.renlenor.mybuilder.host.SignedInApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Settings tab jobs: display order, time zone, clear cache, delete my account, notification settings. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class SettingsJobsTest {

    private val app = SignedInApp()
    private val host get() = app.host

    @After
    fun tearDown() = app.close()

    private fun deleteAccountWithPassword(password: String) {
        app.toMain()
        app.openSettings()
        host.view<View>(R.id.delete_account).performClick()
        host.idleFor(100)
        (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<View>(R.id.delete)!!.performClick()
        host.idleFor(100)
        (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<EditText>(R.id.delete_password)!!.setText(password)
        host.confirmDialog()
    }

    @Test
    fun deleteAccountWithThePasswordDeletesItOnTheServer() {
        deleteAccountWithPassword("demo-pass-1")
        host.runUntil { it is DeletedAccountActivity }
        assertNull(app.server.store().user("demo"))
    }

    @Test
    fun wrongPasswordKeepsTheAccount() {
        deleteAccountWithPassword("not-my-password")
        host.runUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("The password is not correct.", ShadowToast.getTextOfLatestToast())
        assertNotNull(app.server.store().user("demo"))
    }

    @Test
    fun emailNotificationTriggersChosenInSettingsAreStoredOnTheServer() {
        app.toMain()
        app.openSettings()
        host.view<View>(R.id.notificationsLabel).performClick()
        host.runUntil { it is NotificationsActivity }
        host.view<View>(R.id.tvEmail).performClick()
        host.runUntil { it is NotificationsEmailActivity && "A new announcement" in host.visibleTexts() }
        val list = host.view<ViewGroup>(R.id.llTriggers)
        (0 until list.childCount).map { list.getChildAt(it) as CheckBox }.first { it.text == "A new announcement" }.performClick()
        (host.current as NotificationsEmailActivity).onBackButtonPressed()
        host.runUntil { it !is NotificationsEmailActivity }
        host.idleFor(500)
        val email = synchronized(app.server.store()) {
            app.server.store().user("demo")!!.getAsJsonObject("notifications")?.getAsJsonObject("email")?.toString()
        }
        // Every trigger is on until the user chooses: unticking the announcement leaves the other two.
        assertEquals("""{"enabled":true,"triggers":["asset_viewed","drip_opened"]}""", email)
    }

    @Test
    fun displayOrderChosenInSettingsIsShownAndKeptOnTheServer() {
        app.toMain()
        app.openSettings()
        host.view<View>(R.id.sort).performClick()
        host.idleFor(100)
        (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<View>(R.id.last_name_radiobutton)!!.performClick()
        host.runUntil {
            synchronized(app.server.store()) { app.server.store().user("demo")!!.getAsJsonObject("custom_fields").get("contact_display_order")?.asString } == "Last, First"
        }
        host.runUntil { "Last, First" in host.visibleTexts() }
    }

    @Test
    fun timeZonePickedInSettingsIsKeptOnTheServer() {
        app.toMain()
        app.openSettings()
        host.view<View>(R.id.timeZoneLabel).performClick()
        host.runUntil { it.findViewById<View?>(R.id.time_zone_list)?.isShown == true }
        host.view<SwitchCompat>(R.id.time_zone_automatic).isChecked = false
        val list = host.view<ListView>(R.id.time_zone_list)
        val index = (0 until list.count).first { list.getItemAtPosition(it) == "Europe/Lisbon" }
        list.performItemClick(null, index, index.toLong())
        host.runUntil { app.server.store().user("demo")["timezone"]?.asString == "Europe/Lisbon" }
    }

    @Test
    fun clearCacheEmptiesTheCacheAndStartsTheAppAgain() {
        app.toMain()
        val main = host.current
        val cached = java.io.File(main!!.cacheDir, "thumb.png").apply { writeText("x") }
        app.openSettings()
        host.view<View>(R.id.clear_cache).performClick()
        host.idleFor(100)
        host.confirmDialog()
        // The app starts again from its splash, which takes the signed-in user to a new main screen.
        host.runUntil { it is MainActivity && it !== main }
        assertFalse(cached.exists())
    }
}
