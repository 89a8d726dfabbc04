package com.renlenor.mybuilder.features.settings

import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.features.notifications.NotificationsActivity
import com.renlenor.mybuilder.features.notifications.NotificationsEmailActivity
import com.renlenor.mybuilder.host.SignedInApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Settings tab jobs: display order, delete my account, notification settings. */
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
}
