/*
 * Tests the Feed tab through a FeedScreen, which signs in, opens the feed past its tutorial and
 * waits for a given text. setUp adds an announcement with an attached asset to the server's
 * messages before logging in, so it is in place for the feed's first load. Each test opens the
 * feed on a known message, then taps, swipes or refreshes and polls until the expected screen and
 * texts show. row finds a laid-out list row by its texts. message reads a message back from the
 * store, which lets the swipe test check what the app sent.
 */
package com.renlenor.mybuilder.features.news_feed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.daimajia.swipe.SwipeLayout
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.features.news_feed.livestream.LivestreamDetailActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import org.robolectric.annotation.Config

/** The Feed tab against the backend stand-in: the user's messages, the reminders tab, mark-as-reminder, details. */
@RunWith(RobolectricTestRunner::class)
// A tall screen, so that every seeded message has its row laid out.
@Config(qualifiers = "w360dp-h1600dp")
class NewsFeedTest {

    private lateinit var app: FeedScreen

    @Before
    fun setUp() {
        app = FeedScreen()
        // An announcement with a PDF attached (the stand-in's price list).
        app.server.store().messages.add(com.google.gson.JsonParser.parseString("""{"to_user_id": 1, "id": "9010", "type": "announcement",
            "trigger": "New price list", "description": "The prices for the new season.", "created_iso": "2026-12-15T09:00:00Z",
            "created_formatted": "December 15", "asset_id": "302", "user_id": "1", "read": "0"}"""))
        app.loginToMain()
    }

    @After
    fun tearDown() = app.stop()

    /**
     * Throws NoSuchElementException when no message has that id.
     */
    private fun message(id: String) = app.server.store().messages.map { it.asJsonObject }.first { it["id"].asString == id }

    @Test
    fun feedShowsTheUsersMessagesWithoutTodoItems() {
        app.openFeed("Spring launch this Friday")
        val texts = app.host.visibleTexts()
        assertTrue(texts.toString(), "Team call tonight at 7 pm" in texts)
        assertTrue(texts.toString(), texts.any { it.contains("Lena Park") })
        assertFalse("todo items are left out", texts.any { it.contains("Call back Ray") })
        // The store also holds a message for another user, and it must not appear.
        assertFalse("another user's message", "Welcome aboard" in texts)
    }

    @Test
    fun remindersTabShowsOnlyReminders() {
        app.openFeed("Spring launch this Friday")
        app.host.tap("Reminders")
        // Waiting for the absence means the switch to reminders has taken effect before the
        // positive check.
        app.host.runUntil { "Spring launch this Friday" !in app.host.visibleTexts() }
        assertTrue("Team call tonight at 7 pm" in app.host.visibleTexts())
    }

    @Test
    fun swipingAMessageOpenMarksItAsAReminder() {
        app.openFeed("Spring launch this Friday")
        val list = app.host.view<RecyclerView>(R.id.news_feed_recycler_view)
        val swipe = row { it == "Spring launch this Friday" }.findViewById<SwipeLayout>(R.id.swipe_layout)
        // The feed settles first (pictures in place): a layout pass puts an open row back without telling its listeners.
        var layouts = 0
        list.viewTreeObserver.addOnGlobalLayoutListener { layouts++ }
        var still = 0
        // Each pass idles 50 ms and counts layouts; any new layout resets still to 0. The wait
        // ends after 21 quiet passes in a row, that is 1050 ms of looper time without a layout.
        app.host.runUntil { val before = layouts; shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); if (layouts == before) still++ else still = 0; still > 20 }
        swipe.open(false, true, SwipeLayout.DragEdge.Right)
        // The row closes itself after a pause; the device's frames slide it, and its close sends the mark.
        val frame = Canvas(Bitmap.createBitmap(list.width, list.height, Bitmap.Config.ARGB_8888))
        // Each pass advances the looper 16 ms, about one frame at 60 Hz, and draws the list into
        // the bitmap so the row's animation moves on. It then checks, under the store's lock,
        // whether message 9001 now has reminder "1"; a missing field reads as null and keeps the
        // wait going.
        app.host.runUntil {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            list.draw(frame)
            synchronized(app.server.store()) { message("9001")["reminder"]?.asString } == "1"
        }
        // The swiped row's indicator is expected to show once the mark is made.
        app.host.runUntil { swipe.findViewById<View>(R.id.indicator).visibility == View.VISIBLE }
        app.host.tap("Reminders")
        // The Reminders tab now lists the swiped message and no contact-activity item.
        app.host.runUntil { "Spring launch this Friday" in app.host.visibleTexts() && app.host.visibleTexts().none { it.contains("Lena Park") } }
    }

    @Test
    fun contactActivityDetailsListTheContactsInteractions() {
        app.openFeed("Spring launch this Friday")
        row { it.contains("Lena Park") }.findViewById<View>(R.id.bDetails).performClick()
        // Waits on both the screen type and one interaction, so the list has loaded before the
        // second check.
        app.host.runUntil { it is InteractionListActivity && "Shop now" in app.host.visibleTexts() }
        assertTrue("Watched the video" in app.host.visibleTexts())
    }

    @Test
    fun livestreamItemOpensItsAnalytics() {
        app.openFeed("Spring launch this Friday")
        // Taps the first visible text that contains the livestream title.
        app.host.tap(app.host.visibleTexts().first { it.contains("Spring launch live") })
        // The host's own join is not counted; the video service's events give two attendees and one click.
        app.host.runUntil { it is LivestreamDetailActivity && "2 attendees" in app.host.visibleTexts() }
        assertTrue("1 clicks" in app.host.visibleTexts())
    }

    @Test
    fun newsIconOpensTheSocialFeedWhereNoNetworkIsConfigured() {
        app.openFeed("Spring launch this Friday")
        // The toolbar title confirms the feed page is showing before the icon is touched.
        assertTrue("Feed" in app.host.visibleTexts(app.host.view(R.id.news_feed_toolbar)))
        app.host.touch(app.host.view(R.id.ivNews))
        // The server's config names no corporate feed: each network ends on its "no data" path.
        app.host.runUntil { it is NewsFeedSocialActivity && "No posts yet" in app.host.visibleTexts() }
    }

    @Test
    fun messageWhoseTextHasADoubleSpaceIsShown() {
        // This message is added after login, so it only shows once the feed is refreshed.
        app.server.store().messages.add(com.google.gson.JsonParser.parseString("""{"to_user_id": 1, "id": "9011", "type": "notification_message",
            "trigger": "Samples are back", "description": "Spring  samples are back in stock.", "created_iso": "2026-12-15T10:00:00Z",
            "created_formatted": "December 15", "user_id": "1", "read": "0"}"""))
        app.openFeed("Spring launch this Friday")
        // The user pulls the feed down to refresh it.
        val layout = app.host.view<androidx.swiperefreshlayout.widget.SwipeRefreshLayout>(R.id.news_feed_swipe_refresh_layout)
        (layout.javaClass.getDeclaredField("mListener").apply { isAccessible = true }.get(layout)
            as androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener).onRefresh()
        app.waitFor("Samples are back")
        // The earlier message must still be listed after the refresh.
        assertTrue("Spring launch this Friday" in app.host.visibleTexts())
    }

    private fun row(text: (String) -> Boolean): View {
        val list = app.host.view<RecyclerView>(R.id.news_feed_recycler_view)
        // Only attached children are searched, so a row off screen is not found; first throws when
        // no row matches.
        return (0 until list.childCount).map { list.getChildAt(it) }.first { r -> app.host.visibleTexts(r).any(text) }
    }

    @Test
    fun announcementOpensItsDetailWithItsAttachedPdf() {
        app.openFeed("New price list")
        app.host.tap("New price list")
        app.host.runUntil { it is AnnouncementDetailActivity }
        // Gives the detail screen time to lay out before its texts are read.
        app.host.idleFor(500)
        val texts = app.host.visibleTexts()
        assertTrue(texts.toString(), "New price list" in texts)
        // The current screen must still be the detail activity, not one it went on to.
        assertEquals(AnnouncementDetailActivity::class.java, app.host.current!!.javaClass)
        // Its attached PDF, fetched from the server, shows once its thumbnail has loaded.
        app.host.runUntil { "Price list" in app.host.visibleTexts() }
    }
}
