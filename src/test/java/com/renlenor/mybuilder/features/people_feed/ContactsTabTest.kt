package com.renlenor.mybuilder.features.people_feed

import android.Manifest
import android.app.Application
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.google.gson.JsonObject
import com.renlenor.mybuilder.App
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.data.managers.AppConfigManager
import com.renlenor.mybuilder.data.managers.UserManager
import com.renlenor.mybuilder.data.services.ContactsSyncService
import com.renlenor.mybuilder.features.app_launch.InitialScreenActivity
import com.renlenor.mybuilder.features.app_launch.LoginActivity
import com.renlenor.mybuilder.features.main.MainActivity
import com.renlenor.mybuilder.features.tutorial.WelcomeActivity
import com.renlenor.mybuilder.host.AppHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Ignore
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer

/** Jobs 23/24: the Contacts tab, synced from the server (select sync), browsed and searched. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class ContactsTabTest {
    private lateinit var server: StubServer
    private val host = AppHost()
    private val app: Application get() = RuntimeEnvironment.getApplication()

    @Before fun setUp() {
        server = StubServer.start(0)
        AppConfigManager.getInstance().setApiUrl(server.baseUrl())
        App.restartApiManager(app)
    }

    @After fun tearDown() {
        server.stop()
        UserManager.setUsername(null)
        UserManager.setEmail(null)
    }

    private fun serverContact(first: String, last: String, email: String) {
        val c = JsonObject()
        c.addProperty("id", 9000 + server.store().contactsOf("demo").size)
        c.addProperty("first_name", first)
        c.addProperty("last_name", last)
        c.addProperty("full_name", "$first $last")
        c.addProperty("email", email)
        c.addProperty("is_editable", true)
        server.store().contactsOf("demo").add(c)
    }

    private fun loginToContactsTab() {
        host.launch().runUntil { it is LoginActivity || it is InitialScreenActivity }
        if (host.current is InitialScreenActivity) {
            host.view<TextView>(R.id.initial_login_button).performClick()
            host.runUntil { it is LoginActivity }
        }
        host.view<EditText>(R.id.username_text).setText("demo")
        host.view<EditText>(R.id.password_text).setText("demo-pass-1")
        host.view<TextView>(R.id.on_login_button).performClick()
        host.runUntil { it is MainActivity }
        host.idleFor(1000)
        while (host.current is WelcomeActivity) { host.tap("Skip"); host.idleFor(500) }
        host.tap("Contacts", host.view(R.id.tabs))
        host.idleFor(500)
        // The first open shows the contacts tutorial; skip it when it comes.
        while (host.current !is MainActivity) { host.current!!.finish(); host.idleFor(300) }
    }

    /** Runs the sync the app asked for, as the system would run the started service. */
    private fun runStartedSync() {
        while (true) {
            val intent = checkNotNull(shadowOf(app).nextStartedService) { "no sync was started" }
            if (intent.component?.className != ContactsSyncService::class.java.name) continue
            Robolectric.buildService(ContactsSyncService::class.java, intent).create().startCommand(0, 1)
            return
        }
    }

    private fun listTexts() = host.visibleTexts(host.current!!.findViewById(R.id.people_feed_recycler_view))

    /** Contacts tab, select sync (data policy agreed), the server's contacts pulled into the list. */
    private fun syncFromServer() {
        DeviceContacts.install()
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS)
        loginToContactsTab()
        host.runUntil { host.current!!.findViewById<View?>(R.id.select_sync)?.isShown == true }
        host.view<View>(R.id.select_sync).performClick()
        host.idleFor(300)
        host.confirmDialog() // the data policy
        host.runUntil { it is ContactsSelectActivity }
        runStartedSync()
        host.current!!.finish()
        host.runUntil { it is MainActivity && listTexts().any { t -> t.contains("Maria") } }
    }

    @Ignore("WIP: ContactsSelectActivity's fragment sets a toolbar over the theme's action bar (needs the no-action-bar theme)")
    @Test
    fun selectSyncBringsTheServerContactsIntoTheTab() {
        serverContact("Maria", "Lopez", "maria@example.com")
        serverContact("Tom", "Baker", "tom@example.com")
        syncFromServer()
        assertTrue(listTexts().any { it.contains("Tom") })
    }

    /** Job 29: Settings -> hidden vs delete -> delete all, confirmed with the password. */
    @Ignore("WIP: the data-policy dialog is not confirmed by the test yet; the select-sync path stops before ContactsSelectActivity")
    @Test
    fun deleteAllRemovesTheContactsOnTheServer() {
        serverContact("Maria", "Lopez", "maria@example.com")
        syncFromServer()
        host.tap("Settings", host.view(R.id.tabs))
        host.runUntil { host.current!!.findViewById<View?>(R.id.hideAndDeleteLabel)?.isShown == true }
        host.view<View>(R.id.hideAndDeleteLabel).performClick()
        host.runUntil { host.current!!.findViewById<View?>(R.id.delete_contacts)?.isShown == true }
        host.view<View>(R.id.delete_contacts).performClick()
        host.runUntil { host.current!!.findViewById<View?>(R.id.delete_contacts_button)?.isShown == true }
        host.view<View>(R.id.delete_contacts_button).performClick()
        host.idleFor(200)
        (ShadowDialog.getLatestDialog().findViewById<View>(R.id.delete)).performClick()
        host.idleFor(200)
        val password = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        password.findViewById<EditText>(R.id.delete_password)!!.setText("demo-pass-1")
        password.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        host.runUntil { server.store().contactsOf("demo").isEmpty() }
        host.runUntil { host.current!!.findViewById<View?>(R.id.no_contacts)?.isShown == true }
    }
}
