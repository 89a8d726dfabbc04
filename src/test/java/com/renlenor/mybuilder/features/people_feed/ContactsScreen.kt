package com.renlenor.mybuilder.features.people_feed

import android.Manifest
import android.provider.ContactsContract
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.gson.JsonObject
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.data.database.ContactsDbHelper
import com.renlenor.mybuilder.data.managers.AppConfigManager
import com.renlenor.mybuilder.data.services.ContactsSyncService
import com.renlenor.mybuilder.features.main.MainActivity
import com.renlenor.mybuilder.host.SignedInApp
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowDialog

/**
 * The seed user on the main screen with one device contact (Ann Device) and one server contact
 * (Rita Server); the READ_CONTACTS permission is granted. Runs the contacts sync service the app
 * starts, as the system would.
 */
internal class ContactsScreen(seed: (stubserver.Store) -> Unit = {}) {
    val app = SignedInApp()
    val server get() = app.server
    val host get() = app.host
    private var service: ServiceController<ContactsSyncService>? = null
    private var startId = 0
    private var createdAt = 0L

    init {
        // A fresh install's contacts state (the database and these flags outlive a test in the shared JVM).
        ContactsDbHelper.clearDatabase()
        AppConfigManager.getInstance().apply {
            isContactsSyncDecided = false; isContactsSyncNotNow = false; isContactsAutoSync = false; isContactsDataPolicyAgreed = false
        }
        // Receivers of earlier tests' screens stay registered with the process-wide broadcast manager.
        LocalBroadcastManager::class.java.getDeclaredField("mInstance").apply { isAccessible = true }.set(null, null)
        DeviceContactsProvider.people.clear()
        DeviceContactsProvider.people += DeviceContactsProvider.Person(7, "Ann", "Device", "ann@example.com", "+1 555 0107")
        Robolectric.setupContentProvider(DeviceContactsProvider::class.java, ContactsContract.AUTHORITY)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS)
        server.store().contactsOf("demo").add(JsonObject().apply {
            addProperty("id", 4001); addProperty("first_name", "Rita"); addProperty("last_name", "Server")
            addProperty("full_name", "Rita Server"); addProperty("email", "rita@example.com"); addProperty("folders", "")
        })
        seed(server.store())
        app.toMain()
    }

    fun serverContact(first: String) = server.store().contactsOf("demo").first { it["first_name"].asString == first }

    /** On the main screen, the Contacts page only (the pager keeps the other tabs' pages alive). */
    fun shows(name: String) = host.visibleTexts(if (host.current is MainActivity) app.page() else host.current!!.window.decorView)
        .any { it.contains(name) }

    /** AppHost.runUntil that also runs the sync service the app starts. */
    fun runUntil(done: () -> Boolean) = host.runUntil { runSyncService(); done() }

    private fun runSyncService() {
        val application = RuntimeEnvironment.getApplication()
        while (true) {
            val intent = shadowOf(application).nextStartedService ?: break
            if (intent.component?.className != ContactsSyncService::class.java.name) continue
            val controller = service ?: Robolectric.buildService(ContactsSyncService::class.java, intent).create()
                .also { service = it; createdAt = System.currentTimeMillis() }
            controller.get().onStartCommand(intent, 0, ++startId)
        }
        // The app learns that a sync ran only from its poll of the service (ContactsPresenter.initServiceObserver, every
        // 100 ms): a service that stopped itself goes once that poll has had turns to see it, as the slower sync of a
        // device's address book and network lets it (a quick sync here ends within a few host turns).
        service?.let { if (shadowOf(it.get()).isStoppedBySelf && System.currentTimeMillis() - createdAt > 500) { it.destroy(); service = null } }
    }

    /** Opens the Contacts tab (past its tutorial) to the sync choice. */
    fun openContacts() {
        host.tap("Contacts", host.view(R.id.tabs))
        host.runUntil { it is ContactsTutorialActivity || it.findViewById<View?>(R.id.sync_all)?.isShown == true }
        if (host.current is ContactsTutorialActivity) host.view<View>(R.id.got_it_button).performClick()
        runUntil { host.current is MainActivity && host.current!!.findViewById<View?>(R.id.sync_all)?.isShown == true }
    }

    /** Sync all, agreeing to the data policy, until both contacts are listed. */
    fun syncAll() {
        val shown = ShadowDialog.getLatestDialog()
        host.view<View>(R.id.sync_all).performClick()
        // The data policy dialog (on a loaded machine it comes later than a fixed wait).
        host.runUntil { ShadowDialog.getLatestDialog().let { it != null && it !== shown && it.isShowing } }
        host.confirmDialog()
        runUntil { shows("Ann") && shows("Rita") }
    }

    fun openSettings() = app.openSettings()

    /** The run ends as the app's process would: a sync service still alive goes too (its instance flag is process-wide). */
    fun stop() {
        service?.destroy()
        service = null
        app.close()
    }
}
