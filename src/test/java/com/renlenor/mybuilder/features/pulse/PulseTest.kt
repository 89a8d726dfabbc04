/*
 * Drives the Pulse tab on a signed-in app against the server's pulse data: the task lists, a
 * task's detail, follow up now and later, order history, push links, team messages and the web
 * page bridge. status reads a task's status from the store under its lock and returns a copy, so
 * assertions see a snapshot. onPage limits view lookups to the Pulse page, and composeTexts reads
 * the Compose parts through semantics. Most tests follow the same order: openPulse, then openTask,
 * then a follow-up screen, then a wait for the result on the main screen.
 */
package com.renlenor.mybuilder.features.pulse

import android.content.ClipboardManager
import android.webkit.WebView
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.features.main.MainActivity
import com.renlenor.mybuilder.host.SignedInApp
import com.renlenor.mybuilder.utils.DateUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.Shadows.shadowOf
import org.json.JSONObject
import android.app.NotificationManager
import android.content.Intent
import com.pushwoosh.notification.PushMessage
import com.renlenor.mybuilder.data.services.NotificationsFactory
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.abs

/** The Pulse tab against the stand-in's pulse service: tasks, follow up now, orders, direct messages. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class PulseTest {

    /**
     * JUnit makes a new instance for each test, so every test gets its own signed-in app, which
     * tearDown closes.
     */
    private val app = SignedInApp()
    private val host get() = app.host

    @After
    fun tearDown() = app.close()

    /**
     * The first task with the given id is used, and the call throws if there is none. deepCopy
     * detaches the status from the store object that the app's writes change.
     */
    private fun status(taskId: String): JsonObject = synchronized(app.server.store()) {
        app.server.store().pulse.getAsJsonArray("tasks").map { it.asJsonObject }
            .first { it["task_id"].asString == taskId }.getAsJsonObject("status").deepCopy()
    }

    private fun openPulse() {
        app.toMain()
        host.tap("Pulse", host.view(R.id.tabs))
        // A known task's name on screen shows the task list has loaded.
        host.runUntil { "Ben Ortiz" in host.visibleTexts() }
    }

    /**
     * Tasks open from rvTasks by default, and a bucket's customer list uses rvItems. The detail
     * has opened once the follow-up-now container exists on the page.
     */
    private fun openTask(name: String, list: Int = R.id.rvTasks) {
        host.tap(name, onPage(list))
        host.runUntil { app.page().findViewById<View?>(R.id.rlFollowUpNowContainer) != null }
    }

    /** The texts of the Compose views on the Pulse page, as their semantics give them. */
    private fun composeTexts(): List<String> {
        // Searches the view tree depth first for Compose roots. Views that are not ViewGroups and
        // are not roots yield nothing.
        fun roots(v: View): List<ViewRootForTest> = if (v is ViewRootForTest) listOf(v)
            else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } }.orEmpty()
        // A node's own Text values come first, then its children's, read from the unmerged tree so
        // each text node counts on its own.
        fun texts(n: SemanticsNode): List<String> =
            n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + n.children.flatMap { texts(it) }
        return roots(app.page()).flatMap { texts(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    /** Ben Ortiz's task, opened on "Follow up later". */
    private fun openFollowUpLater() {
        openPulse()
        openTask("Ben Ortiz")
        onPage<View>(R.id.rlFollowUpLaterContainer).performClick()
        host.runUntil { it is FollowUpLaterActivity && "Save" in host.visibleTexts() }
    }

    /** The follow-up date that Save filed for Ben Ortiz's task, once back on the main screen. */
    private fun savedFollowUpLaterDate(): Date {
        // Save returns to the main screen, and the wait also needs the field on the server before
        // it is parsed.
        host.runUntil { it is MainActivity && status("t-102").has("followup_later_date") }
        // The 'Z' is a literal and the zone is UTC, so "2026-12-14T16:00:00Z" parses as 16:00 UTC
        // on that day.
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
        // parse throws on text that does not match, so the !! only asserts a non-null result.
        return format.parse(status("t-102")["followup_later_date"].asString)!!
    }

    /** A view of the Pulse page (the pager keeps other tabs' pages, with their own ids, alive). */
    private fun <T : View> onPage(id: Int): T = app.page().findViewById(id)

    @Test
    fun followUpNowSendsTheSuggestedMessageWithItsAssetAndCompletesTheTask() {
        // The customer is one of the user's contacts: the tracking link names the contact.
        synchronized(app.server.store()) {
            app.server.store().contactsOf("demo").add(com.google.gson.JsonParser.parseString(
                """{"id": "5001", "first_name": "Ann", "last_name": "Lee", "full_name": "Ann Lee", "email": "ann.lee@example.com"}""").asJsonObject)
        }
        openPulse()
        val texts = host.visibleTexts()
        // The list of texts is the failure message, so a failure shows what was on screen.
        assertTrue(texts.toString(), "Autoship" in texts && "Inactive customers" in texts && "Ann Lee" in texts)
        assertFalse("another rep's task", texts.any { "Gus Hale" in it })
        openTask("Ann Lee")
        assertEquals("Order #A-9001", onPage<TextView>(R.id.tvOrderNumber).text.toString())
        // Only opening the task should clear its new flag on the server.
        assertFalse("opening a new task marks it seen", status("t-101")["new"].asBoolean)

        onPage<View>(R.id.rlFollowUpNowContainer).performClick()
        host.runUntil { it is FollowUpNowActivity && "Product guide 2026" in host.visibleTexts() }
        assertEquals("Hi Ann, your next shipment goes out soon. Anything to change?", host.view<EditText>(R.id.etMessage).text.toString())
        host.tap("Product guide 2026")
        host.view<View>(R.id.bCopy).performClick()
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager::class.java)
        // The copy is done once the clipboard holds the tracking link, which contains /t/.
        host.runUntil { clipboard.primaryClip?.getItemAt(0)?.text?.contains("/t/") == true }
        // The clipboard must hold the suggested message, a newline, the asset title, a newline and
        // then the link.
        assertTrue(clipboard.primaryClip!!.getItemAt(0).text.startsWith("Hi Ann, your next shipment goes out soon. Anything to change?\nProduct guide 2026\nhttp"))

        host.view<View>(R.id.bMarkAsCompleted).performClick()
        host.runUntil { it is MainActivity && status("t-101")["completed"].asBoolean }
        // Completing from follow up now also records when the message was sent, which the plain
        // completion test checks is absent.
        assertTrue(status("t-101").has("message_sent_date"))
    }

    @Test
    fun markingATaskCompletedStoresItAndTakesItOffTheOpenTasks() {
        openPulse()
        openTask("Ben Ortiz")
        onPage<View>(R.id.bMarkAsCompleted).performClick()
        host.runUntil { status("t-102")["completed"].asBoolean }
        assertFalse("no message was sent", status("t-102").has("message_sent_date"))
        // visibleTexts(it) checks only the open-tasks list, so the same name shown elsewhere on
        // the page does not count.
        host.runUntil { app.page().findViewById<RecyclerView?>(R.id.rvTasks)?.let { "Ben Ortiz" !in host.visibleTexts(it) } == true }
    }

    @Test
    fun followUpLaterStoresTomorrowByDefault() {
        openFollowUpLater()
        host.tap("Save")
        val chosen = savedFollowUpLaterDate().time
        // The default is tomorrow: the saved time must be within 600000 ms (10 minutes) of now
        // plus 86400000 ms.
        assertTrue(abs(chosen - System.currentTimeMillis() - 24 * 3600_000L) < 600_000L)
    }

    @Test
    fun followUpLaterAtTwelvePmStoresNoonOfTheChosenDay() {
        openFollowUpLater()
        host.view<View>(R.id.rl_time_container).performClick()
        host.runUntil { ShadowDialog.getLatestDialog()?.findViewById<EditText?>(R.id.etHour)?.isShown == true }
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.etHour).setText("12")
        // With hour 12 and the am/pm spinner's second entry selected, the saved hour of day must
        // come out as 12.
        dialog.findViewById<Spinner>(R.id.ampm).setSelection(1)
        host.confirmDialog()
        // Save is tapped only after the dialog has closed, so the chosen time has been applied.
        host.runUntil { !dialog.isShowing }
        host.tap("Save")
        // The UTC date is read back in the default time zone, and only the year, day of year and
        // hour of day are compared with tomorrow.
        val chosen = Calendar.getInstance().apply { time = savedFollowUpLaterDate() }
        val tomorrow = Calendar.getInstance().apply { add(Calendar.DATE, 1) }
        assertEquals(listOf(tomorrow[Calendar.YEAR], tomorrow[Calendar.DAY_OF_YEAR], 12),
            listOf(chosen[Calendar.YEAR], chosen[Calendar.DAY_OF_YEAR], chosen[Calendar.HOUR_OF_DAY]))
    }

    @Test
    fun aCustomersOrderHistoryListsEveryOrderAndOpensItsDetails() {
        openPulse()
        host.tap("Inactive customers", onPage(R.id.rvOrders))
        host.runUntil { "Cara Diaz" in host.visibleTexts() }
        openTask("Cara Diaz", R.id.rvItems)
        // The history label carries the customer's order count.
        assertTrue(host.visibleTexts().toString(), "Order history (4)" in host.visibleTexts())
        onPage<View>(R.id.tvTotal).performClick()
        host.runUntil { it is OrderHistoryActivity && "Order #I-5101" in host.visibleTexts() }
        host.tap("Order #I-5101")
        host.runUntil { "Sleep Tea" in host.visibleTexts() }
        // Each amount under its caption.
        val texts = host.visibleTexts()
        // Each caption and amount must be shown, and no text may contain "null", which would mean
        // a missing field was printed.
        assertTrue(texts.toString(), texts.containsAll(listOf("Subtotal", "$24.00", "Tax", "Shipping", "Total", "$30.00")) && texts.none { "null" in it })
    }

    @Test
    fun aPushWithATaskLinkOpensTheTaskOnThePulseTab() {
        app.toMain()
        val context = RuntimeEnvironment.getApplication()
        // The push carries a link whose query names the task and the bucket. single() below
        // requires exactly one notification posted.
        NotificationsFactory().onPushReceived(context, PushMessage(JSONObject().put("title", "New first order")
            .put("l", "https://links.example/pulse-task?task_id=t-102&bucket=firstorder")))
        shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications.single().contentIntent.send()
        // Sending the content intent must bring up the main screen through ACTION_VIEW, with the
        // task's detail shown in the fragment tagged f5.
        host.runUntil { main ->
            main is MainActivity && main.intent.action == Intent.ACTION_VIEW && main.supportFragmentManager.findFragmentByTag("f5")
                ?.view?.findViewById<TextView>(R.id.tvOrderNumber)?.text?.toString() == "Order #F-7002"
        }
    }

    @Test
    fun theTeamNotificationsBucketListsTheTeamsAnnouncements() {
        openPulse()
        // The view model is fetched from MainActivity as owner, so its direct message state can be
        // watched while the page is tapped.
        val model = ViewModelProvider(host.current as MainActivity)[PulseViewModel::class.java]
        // The direct messages come with the buckets.
        host.runUntil { model.directMessageUIState.value.messages.map { it.id } == listOf("9005") }
        host.tap("Team notifications", onPage(R.id.rvOrders))
        // Choosing the bucket must open the messages fragment and switch the loaded messages from
        // the first set to the team set.
        host.runUntil { app.fragment(PulseMessagesFragment::class.java) != null && model.directMessageUIState.value.messages.map { it.id } == listOf("9001") }
        // The list (Compose) dates the announcement as the server formats it.
        host.runUntil { "Spring launch this Friday" in composeTexts() }
        // The date must be shown as formatted text, with no raw time part from the server string.
        assertTrue(composeTexts().toString(), "December 14" in composeTexts() && composeTexts().none { "T16:00" in it })
    }

    @Test
    fun aPulseDateTheServerSendsInAnotherFormatIsShownAsSent() {
        // For this server string both converters must return it unchanged.
        assertEquals("2026-12-14T16:00:00Z", DateUtil.convertToPulseJustDate("2026-12-14T16:00:00Z"))
        assertEquals("2026-12-14T16:00:00Z", DateUtil.convertToPulseDirectMessagesDate("2026-12-14T16:00:00Z"))
    }

    @Test
    fun aPersonallySponsoredTaskOpensThePulseWebPageAndItsBridge() {
        openPulse()
        host.tap("Personally sponsored", onPage(R.id.rvOrders))
        host.runUntil { "Hugo Park" in host.visibleTexts() }
        host.tap("Hugo Park", onPage(R.id.rvItems))
        // The WebView must load the page at the server's base URL, and the shadow records the last
        // URL loaded.
        host.runUntil { app.page().findViewById<WebView?>(R.id.webView)?.let { shadowOf(it).lastLoadedUrl } == app.server.baseUrl() + "/media/pulse/contact.html" }
        // The bridge object is the one registered on the WebView under that name.
        val bridge = shadowOf(onPage<WebView>(R.id.webView)).getJavascriptInterface("ISAPulseMessagingData")
        // Calls a public no-argument method of the bridge by reflection and returns what it
        // returns.
        fun call(name: String) = bridge.javaClass.getMethod(name).apply { isAccessible = true }.invoke(bridge)
        val data = JSONObject(call("getData") as String)
        assertEquals("EV-55", data.getString("external_event_id"))
        assertEquals("100001", data.getString("distributor_id"))
        // The bridge's follow-up-later call must open the same screen as the native button.
        call("onFollowUpLater")
        host.runUntil { it is FollowUpLaterActivity }
    }
}
