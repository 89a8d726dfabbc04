package com.renlenor.mybuilder.features.settings

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.features.notifications.NotificationsActivity
import com.renlenor.mybuilder.features.notifications.NotificationsEmailActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Ignore
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Settings tab jobs: delete my account, notification settings. */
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
        host.confirmDialog()
        host.idleFor(100)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<EditText>(R.id.delete_password)!!.setText(password)
        host.confirmDialog()
    }

    @Ignore("WIP: NPE reaching the password dialog (latest dialog lookup)")
    @Test
    fun deleteAccountWithThePasswordDeletesItOnTheServer() {
        deleteAccountWithPassword("demo-pass-1")
        host.runUntil { it is DeletedAccountActivity }
        assertNull(app.server.store().user("demo"))
    }

    @Ignore("WIP: NPE reaching the password dialog (latest dialog lookup)")
    @Test
    fun wrongPasswordKeepsTheAccount() {
        deleteAccountWithPassword("not-my-password")
        host.idleFor(500)
        assertEquals("The password is not correct.", ShadowToast.getTextOfLatestToast())
        assertNotNull(app.server.store().user("demo"))
    }

    @Ignore("WIP: NotificationsActivity sets a support action bar under a theme that has one")
    @Test
    fun emailNotificationTriggersChosenInSettingsAreStoredOnTheServer() {
        app.toMain()
        app.openSettings()
        host.view<View>(R.id.notificationsLabel).performClick()
        host.runUntil { it is NotificationsActivity }
        host.view<View>(R.id.tvEmail).performClick()
        host.runUntil { it is NotificationsEmailActivity && host.visibleTexts().contains("A new announcement") }
        val announcement = host.view<android.view.ViewGroup>(R.id.llTriggers).let { list ->
            (0 until list.childCount).map { list.getChildAt(it) as CheckBox }.first { it.text == "A new announcement" }
        }
        announcement.performClick()
        (host.current as NotificationsEmailActivity).onBackButtonPressed()
        host.runUntil { it !is NotificationsEmailActivity }
        host.idleFor(500)
        val email = synchronized(app.server.store()) {
            app.server.store().user("demo")!!.getAsJsonObject("notifications")?.getAsJsonObject("email")?.toString()
        }
        assertEquals("""{"enabled":true,"triggers":["asset_viewed","drip_opened"]}""", email)
    }
}
