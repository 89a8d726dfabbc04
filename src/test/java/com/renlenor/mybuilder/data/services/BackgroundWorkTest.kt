/*
 * Drives background paths of a signed-in app under Robolectric. These are push-token registration
 * and push notifications, the validation alarm and its IntentService, the minimum-version dialog,
 * and the version-check job. Each test starts from SignedInApp, whose host runs screens until a
 * condition holds. Assertions read the shadowed NotificationManager, AlarmManager, JobScheduler
 * and shown dialogs, and the server store under its monitor. tearDown clears the push token and
 * closes the app.
 */
package com.renlenor.mybuilder.data.services

import android.app.NotificationManager
import android.app.job.JobParameters
import android.content.Context
import android.content.Intent
import androidx.viewpager2.widget.ViewPager2
import com.pushwoosh.notification.PushMessage
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.data.managers.AppConfigManager
import com.renlenor.mybuilder.data.managers.UserManager
import com.renlenor.mybuilder.features.app_launch.InitialScreenActivity
import com.renlenor.mybuilder.features.app_launch.LoginActivity
import com.renlenor.mybuilder.features.main.MainActivity
import com.renlenor.mybuilder.host.SignedInApp
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Background work: push messages, user-access validation, the version check. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class BackgroundWorkTest {

    private val app = SignedInApp()
    private val host get() = app.host
    private val context: Context get() = RuntimeEnvironment.getApplication()
    private val notifications get() = shadowOf(context.getSystemService(NotificationManager::class.java))

    @After
    fun tearDown() {
        // The token set in the push test is cleared so it does not stay set in AppConfigManager's
        // instance.
        AppConfigManager.getInstance().setPushToken(null)
        app.close()
    }

    @Test
    fun pushMessageShowsItsNotificationAndItsLinkOpensTheFeedTab() {
        // The push service handed this device a token: the main screen registers it with the backend.
        AppConfigManager.getInstance().setPushToken("device-token-1")
        app.toMain()
        host.idleFor(500)
        // The store is read while holding its monitor, so the read does not interleave with other
        // code that synchronizes on it.
        val tokens = synchronized(app.server.store()) { app.server.store().user("demo")!!.getAsJsonArray("device_tokens").toString() }
        assertEquals("""[{"token":"device-token-1","app_id":"${com.renlenor.mybuilder.BuildConfig.APPLICATION_ID}"}]""", tokens)

        // The payload carries a header, a title with HTML markup, and a link under "l" whose slug
        // names the feed.
        NotificationsFactory().onPushReceived(context, PushMessage(JSONObject()
            .put("header", "Team news").put("title", "A new <b>announcement</b>")
            .put("l", "https://links.example/open?slug=feed&message_type=announcement")))
        val posted = notifications.allNotifications.single()
        assertEquals("Team news", posted.extras.getString("android.title"))
        // The posted text has the markup stripped from the title.
        assertEquals("A new announcement", posted.extras.getCharSequence("android.text").toString())

        // Tapping it opens the main screen on the feed tab (Tools, Contacts, Feed, ...).
        posted.contentIntent.send()
        // The wait is for a MainActivity started by the notification's view intent, not the one
        // already open.
        host.runUntil { it is MainActivity && it.intent.action == Intent.ACTION_VIEW }
        assertEquals(2, host.view<ViewPager2>(R.id.viewpager).currentItem)
    }

    @Test
    fun validationArmedAtSignInKeepsAUserWithMobileAccessAndRearmsItself() {
        app.toMain()
        // The signed-in app arms the first check once; its alarm starts the service.
        val first = shadowOf(context.getSystemService(android.app.AlarmManager::class.java)).peekNextScheduledAlarm()!!
        // An interval of 0 means the first check is a one-shot alarm.
        assertEquals(0L, first.interval)
        // The IntentService is built with the intent saved in the alarm's PendingIntent and
        // handled directly, as the alarm would do.
        Robolectric.buildIntentService(ValidationIntentService::class.java, shadowOf(first.operation).savedIntent).create().handleIntent()
        host.idleFor(1000)
        assertTrue(host.current is MainActivity)
        assertEquals("demo", UserManager.getUsername())
        val alarm = shadowOf(context.getSystemService(android.app.AlarmManager::class.java)).peekNextScheduledAlarm()!!
        // After a successful check, the next alarm repeats every three days.
        assertEquals(android.app.AlarmManager.INTERVAL_DAY * 3, alarm.interval)
    }

    @Test
    fun aServerMinimumAboveTheInstalledVersionSendsTheUserToTheStore() {
        // The minimum 3.1.0 is above the installed version, so the update dialog must appear.
        synchronized(app.server.store()) { app.server.store().config().addProperty("minimum_version_android", "3.1.0") }
        app.toMain()
        // Exactly one shown dialog must contain the update-required message.
        val dialog = ShadowDialog.getShownDialogs().single { context.getString(R.string.update_required_message) in host.visibleTexts(it.window!!.decorView) }
        host.tap("Update", dialog.window!!.decorView)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // Update opens the store listing for this package through a market URI.
        assertEquals("market://details?id=${context.packageName}", shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.dataString)
    }

    @Test
    fun aServerMinimumBelowTheInstalledVersionAsksForNoUpdate() {
        // 3.0.4 is below the installed 3.0.34.
        synchronized(app.server.store()) { app.server.store().config().addProperty("minimum_version_android", "3.0.4") }
        app.toMain()
        host.idleFor(500)
        assertTrue(ShadowDialog.getShownDialogs().none { context.getString(R.string.update_required_message) in host.visibleTexts(it.window!!.decorView) })
    }

    /** The job's parameters are made by the system; the service doesn't read them. */
    private fun anyJobParameters(): JobParameters {
        // Reads Unsafe's singleton reflectively so allocateInstance can create a JobParameters
        // without running any constructor, leaving its fields at default values.
        val field = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }
        val unsafe = field.get(null)
        return unsafe.javaClass.getMethod("allocateInstance", Class::class.java).invoke(unsafe, JobParameters::class.java) as JobParameters
    }

    @Test
    fun versionCheckJobIsScheduledAtStartAndEndsWithoutANotificationWhenTheStoreIsOutOfReach() {
        val scheduler = context.getSystemService(android.app.job.JobScheduler::class.java)
        val job = scheduler.getPendingJob(VersionCheckService.JOB_UPDATE_ID)!!
        // The job repeats every three days: 3 × 24 × 60 × 60 × 1000 = 259,200,000 ms.
        assertEquals(3 * 24 * 60 * 60 * 1000L, job.intervalMillis)
        val service = Robolectric.buildService(VersionCheckService::class.java).create().get()
        // A true result means the work continues in the background and the service must call
        // jobFinished itself.
        assertEquals("the job runs on until the store check ends", true, service.onStartJob(anyJobParameters()))
        // This gives the background store check time to end before main-looper work is drained.
        Thread.sleep(2000)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(notifications.allNotifications.isEmpty())
        assertTrue("the failed store check finishes the job", shadowOf(service).isJobFinished)
    }

}
