package com.renlenor.mybuilder.features.news_feed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.daimajia.swipe.SwipeLayout
import com.renlenor.mybuilder.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The Feed tab against the backend stand-in: the user's messages, the reminders tab, mark-as-reminder, details. */
@RunWith(RobolectricTestRunner::class)
// A tall screen, so that every seeded message has its row laid out.
@Config(qualifiers = "w360dp-h1600dp")
class NewsFeedTest {

    private lateinit var app: FeedScreen

    @Before
    fun setUp() {
        app = FeedScreen().loginToMain()
    }

    @After
    fun tearDown() = app.stop()

    private fun message(id: String) = app.server.store().messages.map { it.asJsonObject }.first { it["id"].asString == id }

    @Test
    fun feedShowsTheUsersMessagesWithoutTodoItems() {
        app.openFeed("Spring launch this Friday")
        val texts = app.host.visibleTexts()
        assertTrue(texts.toString(), "Team call tonight at 7 pm" in texts)
        assertTrue(texts.toString(), texts.any { it.contains("Lena Park") })
        assertFalse("todo items are left out", texts.any { it.contains("Call back Ray") })
        assertFalse("another user's message", "Welcome aboard" in texts)
    }

    @Test
    fun announcementOpensItsDetail() {
        app.openFeed("Spring launch this Friday")
        app.host.tap("Spring launch this Friday")
        app.host.runUntil { it is AnnouncementDetailActivity }
        app.host.idleFor(500)
        val texts = app.host.visibleTexts()
        assertTrue(texts.toString(), texts.any { it.contains("Spring launch this Friday") })
        assertEquals(AnnouncementDetailActivity::class.java, app.host.current!!.javaClass)
    }
}
