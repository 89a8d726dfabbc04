/*
 * Tests the Business tab end to end: each test builds a fresh BusinessScreen, logs the seed user
 * in to the main screen, opens the tab and checks the dashboard tiles, the tile editor and the
 * view-all screens built from what the StubServer serves. Several tests first change the server's
 * store, before login or between steps, to shape what the tiles get back. Those changes, and the
 * steps that must run while the server cannot answer, are held inside synchronized on the store,
 * the same lock BusinessScreen uses for a reopen. Some tests read state back from the server (the
 * stored tile choices) or from the WebView's last loaded URL. tearDown closes the app after every
 * test.
 */
package com.renlenor.mybuilder.features.downline_reporting

import android.view.ViewGroup
import android.webkit.WebView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.features.downline_reporting.activities.DownlineReportingPreferencesActivity
import com.renlenor.mybuilder.features.downline_reporting.activities.LeaderboardViewAllActivity
import com.renlenor.mybuilder.features.downline_reporting.activities.OrderHistoryViewAllActivity
import com.renlenor.mybuilder.features.downline_reporting.activities.RankAdvancementViewAllActivity
import com.renlenor.mybuilder.features.downline_reporting.activities.RankReportExigoActivity
import com.renlenor.mybuilder.features.downline_reporting.activities.StandardPersonallyEnrolledViewAllActivity
import com.renlenor.mybuilder.features.downline_reporting.activities.StandardRankAdvancementViewAllActivity
import com.renlenor.mybuilder.features.downline_reporting.activities.ViewRankGraphOvDetailActivity
import com.renlenor.mybuilder.features.main.MainActivity
import com.renlenor.mybuilder.features.subscribe.ui.SubscribeIasActivity
import com.renlenor.mybuilder.features.webview.WebsiteActivity
import com.renlenor.mybuilder.features.webview.WebviewFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.annotation.Config
import java.net.HttpURLConnection
import java.net.URL

/** The Business tab against the backend stand-in: the tiles, their order and enabling, back-office links. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class BusinessTabTest {

    /**
     * Built anew in setUp, so no signed-in state or server store carries from one test to the
     * next.
     */
    private lateinit var app: BusinessScreen

    @Before
    fun setUp() {
        app = BusinessScreen()
    }

    @After
    fun tearDown() = app.stop()

    @Test
    fun withoutSubscriptionTheBusinessTabShowsTheSubscribeScreen() {
        // Without the active subscription the paid tab leads to the subscribe screen instead of
        // the dashboard.
        app.loginToMain(subscribed = false)
        app.host.tap("Business", app.host.view(R.id.tabs))
        app.host.runUntil { it is SubscribeIasActivity }
    }

    @Test
    fun dashboardShowsTheEnabledTilesWithTheirItems() {
        app.loginToMain()
        app.openBusiness("Gold Director")
        val texts = app.host.visibleTexts()
        // The text list is the failure message, so a missing tile shows what was on screen
        // instead.
        assertTrue(texts.toString(), "My status" in texts && "Dana Moreno" in texts && "Back office" in texts)
        assertTrue(texts.toString(), "Open back office" in texts)
        // This tile is disabled in the seed, so it is absent here while the editor below still
        // lists it.
        assertFalse("a disabled tile is left out", "Volume history" in texts)
    }

    @Test
    fun enablingATileInTheEditorIsStoredOnTheServer() {
        app.loginToMain()
        app.openBusiness("Gold Director")
        app.host.touch(app.page().findViewById(R.id.edit_view))
        app.host.runUntil { it is DownlineReportingPreferencesActivity && "Volume history" in app.host.visibleTexts() }
        val list = app.host.current!!.findViewById<RecyclerView>(R.id.rv_widgets)
        // Only rows laid out in the RecyclerView are children, so the row must be on screen for
        // first to find it.
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { "Volume history" in app.host.visibleTexts(it) }
        row.findViewById<SwitchCompat>(R.id.preference_enabled).performClick()
        // The choices reach the server only after the editor is left, so the wait follows the back
        // press.
        app.host.current!!.onBackPressed()
        // tileChoices is keyed by user id, then by tile id; tile 33's entry appears once the
        // editor's save has arrived.
        app.host.runUntil { app.server.store().tileChoices[1L]?.get("33") != null }
        val choices = app.server.store().tileChoices[1L]!!
        assertEquals("1", choices["33"]!!["is_enabled"].asString)
        // Sorting the stored entries by sort_order must give 31, 32, 33 and so on up to 41: all
        // eleven tiles are sent, and enabling tile 33 keeps its place.
        assertEquals((31..41).map { "$it" }, choices.entries.sortedBy { it.value["sort_order"].asInt }.map { it.key })
    }

    @Test
    fun withNoTilesStoredTheEditorSaysSo() {
        // asList gives a view backed by the JsonArray, so clearing it empties the server's tiles
        // before login.
        app.server.store().tileContainers.asList().clear()
        app.loginToMain()
        // With no tiles the dashboard shows the empty-state text, so the tab is waited on by that
        // text.
        app.openBusiness("No business tiles to show yet.")
        app.host.touch(app.page().findViewById(R.id.edit_view))
        app.host.runUntil { it is DownlineReportingPreferencesActivity }
        assertTrue(app.host.visibleTexts().toString(), "No business tiles to show yet." in app.host.visibleTexts())
    }

    @Test
    fun theLeaderboardTilesViewAllOpensTheWholeBoard() {
        app.loginToMain()
        app.openBusiness("Ivy Chen")
        app.page().findViewById<android.view.View>(R.id.viewAll).performClick()
        // Waits for a name from past the tile's own entries, so the whole board has loaded.
        app.host.runUntil { it is LeaderboardViewAllActivity && "Lia Nunes" in app.host.visibleTexts() }
        assertTrue(listOf("Rosa Vale", "Tom Beck", "Ivy Chen", "Omar Said").all { it in app.host.visibleTexts() })
    }

    @Test
    fun theLeaderboardTileShowsTheUsersOwnEntryBelowTheTopThree() {
        // The user is fifth on the board.
        synchronized(app.server.store()) {
            // The fifth monthly entry is given the seed user's id, the same one the back-office
            // links carry, so the tile adds the user's own row below the top three and drops the
            // fourth.
            app.server.store().tileContainers.map { it.asJsonObject }.first { it["id"].asString == "34" }
                .getAsJsonArray("tile_items")[0].asJsonObject.getAsJsonArray("monthly")[4].asJsonObject.addProperty("id", "100001")
        }
        app.loginToMain()
        app.openBusiness("Ivy Chen")
        // tile scrolls the dashboard 400 px at a time until a row shows the text.
        val tile = app.host.visibleTexts(app.tile("Ivy Chen"))
        assertTrue(tile.toString(), "Lia Nunes" in tile && "Omar Said" !in tile)
    }

    @Test
    fun theOrderHistoryTileShowsTheNewestThreeAndItsViewAllEveryOrder() {
        app.loginToMain()
        app.openBusiness("80105")
        val tile = app.host.visibleTexts()
        // The newest three orders run from 80105 down to 80103, so 80102 is left for the view-all,
        // which reaches 80101.
        assertTrue(tile.toString(), "80103" in tile && "80102" !in tile)
        app.tile("80105").findViewById<android.view.View>(R.id.viewAll).performClick()
        app.host.runUntil { it is OrderHistoryViewAllActivity && "80101" in app.host.visibleTexts() }
    }

    @Test
    fun theRankReportsOvDetailsShowEachLeg() {
        app.loginToMain()
        app.openBusiness("Gold Director")
        app.host.tap("OV details", app.tile("OV details"))
        app.host.runUntil { it is RankReportExigoActivity && "Left leg" in app.host.visibleTexts() }
        // The figures are checked with grouping separators, as the screen formats them.
        assertTrue(app.host.visibleTexts().toString(), listOf("Used", "Unused", "1,200", "Right leg", "Total OV", "2,400").all { it in app.host.visibleTexts() })
    }

    @Test
    fun theRankAdvancementTilesViewAllListEveryRequirement() {
        app.loginToMain()
        app.openBusiness("Gold Director")
        val tile = app.tile("Rank advancement")
        // The tile shows five requirements; this one, past the fifth, only shows in the view-all.
        assertFalse("the tile lists five", "Customer orders" in app.host.visibleTexts(tile))
        tile.findViewById<android.view.View>(R.id.viewAll).performClick()
        app.host.runUntil { it is RankAdvancementViewAllActivity && "Customer orders" in app.host.visibleTexts() }
        // Coming back refreshes the tiles, which clears the stored ones before it adds the new: a view-all opened in
        // between reads none. The stand-in holds its answers until the view-all has read the stored tiles.
        synchronized(app.server.store()) {
            // Finishing the view-all returns to the main screen, which refreshes the tiles while
            // the lock keeps the server from answering.
            app.host.current!!.finish()
            app.host.runUntil { it is MainActivity }
            // The dynamic tile shows the rank after the current one.
            app.host.tap("View all", app.tile("Rank path"))
            // The view-all must be reached and show its entries while the server is still held,
            // reading the stored tiles.
            app.host.runUntil { it is StandardRankAdvancementViewAllActivity && "Leaders" in app.host.visibleTexts() }
        }
    }

    @Test
    fun aRankWithoutAdvancementLeavesTheViewAllAsItWas() {
        app.loginToMain()
        app.openBusiness("Gold Director")
        app.tile("Rank advancement").findViewById<android.view.View>(R.id.viewAll).performClick()
        app.host.runUntil { it is RankAdvancementViewAllActivity && "Customer orders" in app.host.visibleTexts() }
        // The server has no rank advancement for the rank picked next.
        synchronized(app.server.store()) {
            // Tile 37's items are emptied while the view-all is open, so the rank picked next gets
            // no advancement.
            app.server.store().tileContainers.map { it.asJsonObject }.first { it["id"].asString == "37" }
                .getAsJsonArray("tile_items").asList().clear()
        }
        // An error nothing handles ends the app on a device.
        val crashes = mutableListOf<Throwable>()
        // Errors RxJava cannot deliver are collected here instead of going to the default handler;
        // the finally restores that handler for later tests.
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler { crashes += it }
        try {
            // Choosing the second rank in the spinner makes the screen ask the server for that
            // rank's advancement.
            app.host.view<android.widget.Spinner>(R.id.spinner_rank).setSelection(1)
            app.host.idleFor(2000)
        } finally {
            io.reactivex.plugins.RxJavaPlugins.setErrorHandler(null)
        }
        assertTrue(crashes.toString(), crashes.isEmpty())
        // The empty answer must leave the earlier requirements on screen.
        assertTrue(app.host.visibleTexts().toString(), "Customer orders" in app.host.visibleTexts())
    }

    @Test
    fun theRankStatusDetailShowsTheOvGraph() {
        app.loginToMain()
        app.openBusiness("Gold Director")
        app.host.tap("OV detail", app.tile("OV detail"))
        // Label and figures are one string with a line break; 600 to go is 3000 minus 2400.
        app.host.runUntil { it is ViewRankGraphOvDetailActivity && "Organisation volume this month\nOV  2400 / 3000  600 to go" in app.host.visibleTexts() }
    }

    @Test
    fun aRankStatusWithNoDetailAndNoStatusItemsShowsTheRest() {
        synchronized(app.server.store()) {
            val item = app.server.store().tileContainers.map { it.asJsonObject }.first { it["id"].asString == "38" }
                .getAsJsonArray("tile_items")[0].asJsonObject
            // Without CTA subtiles the tile has no OV detail link, and the second rank's first
            // status group loses its items.
            item.getAsJsonArray("cta_subtiles").asList().clear()
            item.getAsJsonArray("ranks")[1].asJsonObject.getAsJsonArray("status")[0].asJsonObject.getAsJsonArray("items").asList().clear()
        }
        app.loginToMain()
        app.openBusiness("Gold Director")
        val tile = app.host.visibleTexts(app.tile("Reach Gold by the end of the month."))
        // The status still shows, but its emptied item and the removed link do not.
        assertTrue(tile.toString(), "Active" in tile && "Order this month" !in tile && "OV detail" !in tile)
    }

    @Test
    fun aRankStatusShownFromTheStoreKeepsItsStatusAndEnrolledApart() {
        app.loginToMain()
        app.openBusiness("Gold Director")
        assertTrue("Ann" in app.host.visibleTexts(app.tile("Reach Gold by the end of the month.")))
        // The lock keeps the server from answering, so what the tile shows comes only from the
        // stored tiles.
        app.reopenBusinessFromTheStore {
            val tile = app.host.visibleTexts(app.tile("Reach Gold by the end of the month."))
            // Both sections must show, each under its own heading, when rebuilt from the store.
            assertTrue(tile.toString(), listOf("Status", "Active", "Order this month", "Personally enrolled", "Ann", "Ben").all { it in tile })
        }
    }

    @Test
    fun aRankGraphShownFromTheStoreListsEachRequirement() {
        synchronized(app.server.store()) {
            val container = app.server.store().tileContainers.map { it.asJsonObject }.first { it["id"].asString == "38" }
            // The slug and item are swapped for a rank graph: current rank Silver, id 1, so the
            // next rank is Gold with two requirements.
            container.add("tile_item_slugs", JsonParser.parseString("[\"rank-graph-dynamic\"]"))
            container.add("tile_items", JsonParser.parseString("""[{"id": 38, "slug": "rank-graph-dynamic", "current_rank": "Silver", "current_rank_id": "1", "ranks": [
                {"id": 1, "title": "Silver", "requirements": [{"title": "PV", "content": "100 / 100", "progress": 100}]},
                {"id": 2, "title": "Gold", "requirements": [{"title": "PV", "content": "80 / 100", "progress": 80}, {"title": "OV", "content": "2400 / 3000", "progress": 80}]}]}]"""))
        }
        app.loginToMain()
        app.openBusiness("Gold Director")
        // Title and content are joined by two spaces, as the tile shows each requirement.
        assertTrue("OV  2400 / 3000" in app.host.visibleTexts(app.tile("Next rank: Gold")))
        app.reopenBusinessFromTheStore {
            val tile = app.host.visibleTexts(app.tile("Next rank: Gold"))
            // Both of Gold's requirements must survive the round trip through the store.
            assertTrue(tile.toString(), "PV  80 / 100" in tile && "OV  2400 / 3000" in tile)
        }
    }

    @Test
    fun aCompanyLoginWhoseCodeCannotBeTradedForATokenSaysSo() {
        // loginToMain returns the BusinessScreen, so the main activity is read from its host right
        // away.
        val main = app.loginToMain().host.current as MainActivity
        // The company's login page hands its answer back to the running main screen; its token address can't be reached.
        main.onNewIntent(android.content.Intent(main, MainActivity::class.java)
            .putExtra("net.openid.appauth.AuthorizationResponse", """{"code": "c-1", "request": {"codeVerifier": "v-1"}}"""))
        // A longer wait, since the failed connection to the token address has to time out first.
        app.host.runUntil(20_000) { ShadowToast.getTextOfLatestToast() == "Could not connect. Please check your connection and try again." }
    }

    @Test
    fun thePersonallyEnrolledTileShowsThreeAndItsViewAllEveryone() {
        app.loginToMain()
        app.openBusiness("Gold Director")
        val tile = app.tile("Ann Lee")
        // The tile stops after three people, so a name further down the list only shows in the
        // view-all.
        assertTrue("Cara Diaz" in app.host.visibleTexts(tile) && "Eli Fox" !in app.host.visibleTexts(tile))
        app.host.tap("View all", tile)
        app.host.runUntil { it is StandardPersonallyEnrolledViewAllActivity && "Hugo Park" in app.host.visibleTexts() }
    }

    @Test
    fun backOfficeButtonOpensTheAutologinLinkInTheAppsBrowser() {
        app.loginToMain()
        app.openBusiness("Open back office")
        app.host.tap("Open back office")
        app.host.runUntil { it is WebsiteActivity }
        // The browser screen's content is the WebView itself, so its first child is cast directly.
        val web = app.host.current!!.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as WebView
        val url = shadowOf(web).lastLoadedUrl
        // The link goes to this server's back-office page and carries the seed user's id.
        assertTrue(url, url.startsWith(app.server.baseUrl() + "/media/backoffice/home.html?user=100001"))
        // The link is one the stand-in serves.
        assertEquals(200, (URL(url).openConnection() as HttpURLConnection).responseCode)
    }

    @Test
    fun anEmbeddedBannerOpensItsAutologinLinkInsideTheBusinessTab() {
        app.loginToMain()
        app.openBusiness("Gold Director")
        // Clicking the banner's container opens the link in the tab's own WebviewFragment.
        app.tile("Team site").findViewById<android.view.View>(R.id.container).performClick()
        app.host.runUntil {
            app.fragmentView(WebviewFragment::class.java)?.findViewById<WebView>(R.id.webview)?.let { shadowOf(it).lastLoadedUrl }
                ?.startsWith(app.server.baseUrl() + "/media/backoffice/home.html?user=100001") == true
        }
        // The page loaded inside the tab, so no new activity took its place.
        assertTrue(app.host.current is MainActivity)
    }

    @Test
    fun aProviderWithoutLinkShowsTheServersMessage() {
        app.loginToMain()
        app.openBusiness("Open shop")
        app.host.tap("Open shop")
        // The server's refusal text is shown on the main screen; contains allows text around it.
        app.host.runUntil { app.host.visibleTexts().any { it.contains("There is no back office link for shop.") } }
        // No browser screen opens when the provider has no link.
        assertTrue(app.host.current is MainActivity)
    }
}
