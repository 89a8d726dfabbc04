package com.renlenor.mybuilder.features.people_feed

import android.Manifest
import android.app.job.JobParameters
import android.app.job.JobScheduler
import com.google.gson.JsonObject
import com.renlenor.mybuilder.App
import com.renlenor.mybuilder.data.database.ContactsContentProvider
import com.renlenor.mybuilder.data.database.ContactsJobSyncService
import com.renlenor.mybuilder.data.managers.SharedPreferencesManager
import com.renlenor.mybuilder.data.managers.UserManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.concurrent.TimeUnit

/** The app started by a user who let it read the contacts and has the contacts feature, before any completed sync. */
open class ContactsAllowedApp(private val syncCompleted: Boolean = false) : App() {
    override fun onCreate() {
        shadowOf(this).grantPermissions(Manifest.permission.READ_CONTACTS)
        // The app's settings store (made by the first app of the test JVM): contacts feature on, whether a sync completed.
        SharedPreferencesManager.getInstance(this).apply {
            change("UserSettings", "contacts", 2)
            change("UserSettings", "contacts_sync_completed", syncCompleted)
        }
        super.onCreate()
    }
}

/** The same user after a completed sync. */
class ContactsSyncedApp : ContactsAllowedApp(syncCompleted = true)

/** The contacts sync job App schedules at start (99124), run as the system runs it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ContactsAllowedApp::class)
class ContactsSyncJobTest {
    private lateinit var app: ContactsScreen

    @After fun tearDown() = app.stop()

    @Test
    fun theStartJobSyncsDeviceAndServerContacts() {
        app = ContactsScreen()
        startTheJob()
        app.runUntil { names().containsAll(listOf("Ann Device", "Rita Server")) }
        assertEquals(2, names().size)
    }

    @Test
    @Config(application = ContactsSyncedApp::class)
    fun theStartJobAfterASyncMergesAContactChangedBeyondTheFirstPageOfAll() {
        // A page (1000) of contacts unchanged since the last sync (Rita Server and 999 more), then one changed after it.
        app = ContactsScreen { store ->
            val contacts = store.contactsOf("demo")
            repeat(999) {
                contacts += JsonObject().apply {
                    addProperty("id", 6000 + it); addProperty("first_name", "Old"); addProperty("last_name", "$it")
                    addProperty("full_name", "Old $it")
                }
            }
            contacts += JsonObject().apply {
                addProperty("id", 7000); addProperty("first_name", "Zed"); addProperty("last_name", "Changed")
                addProperty("full_name", "Zed Changed"); addProperty("modified", System.currentTimeMillis())
            }
        }
        // The last sync completed a day ago.
        val lastSync = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(1)
        UserManager.setSyncCompleted(true)
        UserManager.setLastSyncTime(lastSync)
        startTheJob()
        // Until this sync completed (it stores its own time).
        app.runUntil { UserManager.isSyncCompleted() && UserManager.getLastSyncTime() > lastSync }
        assertEquals(listOf("Zed Changed"), names())
    }

    /** The system starts the job App scheduled (and drops it from the pending ones). */
    private fun startTheJob() {
        val scheduler = RuntimeEnvironment.getApplication().getSystemService(JobScheduler::class.java)
        val job = scheduler.allPendingJobs.single { it.id == 99124 }
        scheduler.cancel(job.id)
        val params = JobParameters::class.java.constructors.first { it.parameterCount == 13 }
            .newInstance(null, null, job.id, job.extras, null, null, 0, false, false, false, null, null, null) as JobParameters
        Robolectric.buildService(ContactsJobSyncService::class.java).create().get().onStartJob(params)
    }

    private fun names(): List<String> = RuntimeEnvironment.getApplication().contentResolver
        .query(ContactsContentProvider.PEOPLE_CONTENT_URI, arrayOf("full_name"), null, null, null)!!
        .use { c -> List(c.count) { c.moveToPosition(it); c.getString(0) } }
}
