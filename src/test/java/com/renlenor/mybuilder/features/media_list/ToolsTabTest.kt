/*
 * Tests the Tools tab of the main screen after sign-in, through a SignedInApp host. Before each
 * test the app reaches main, taps the Tools tab and waits for the Brochures section. After each
 * test the app closes and the static market and language settings are cleared. Helpers read
 * visible texts from three places: the MediaFragment while main is current, any fragment by its
 * type, and a row found by its exact title. Tests act by tapping, clicking views or menu items, or
 * by changing the server's store and firing the refresh listener, then poll with runUntil until
 * the expected texts appear or vanish.
 */
package com.renlenor.mybuilder.features.media_list

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.data.managers.AppConfigManager
import com.renlenor.mybuilder.features.main.MainActivity
import com.renlenor.mybuilder.features.search_assets.SearchActivity
import com.renlenor.mybuilder.features.view_all.ViewAllAssetsFragment
import com.renlenor.mybuilder.features.view_all.ViewAllFilterFragment
import com.renlenor.mybuilder.host.SignedInApp
import com.renlenor.mybuilder.ui.AnimationUtils
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The Tools tab against the backend stand-in: sections, hide/reorder, market and language, view all, search. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class ToolsTabTest {

    private val app = SignedInApp()
    private val host get() = app.host

    @Before
    fun openTools() {
        app.toMain()
        host.tap("Tools", host.view(R.id.tabs))
        host.runUntil { "Brochures" in tools() }
    }

    @After
    fun tearDown() {
        app.close()
        // The settings outlive this test's App (static preference managers): the next test starts without a market.
        AppConfigManager.MARKET_ID(null)
        AppConfigManager.MEDIA_LANGUAGE_ID(null)
    }

    private fun media(): View = app.fragment(MediaFragment::class.java)!!.requireView()
    /**
     * The empty list while another activity is on top means a check that only tests absence would
     * pass early, so such waits also require a title that must be present.
     */
    private fun tools() = if (host.current is MainActivity) host.visibleTexts(media()) else emptyList()
    /**
     * This is empty while the fragment is not added or has no view yet, so waits on it keep
     * polling.
     */
    private fun shown(type: Class<out Fragment>) = app.fragment(type)?.view?.let { host.visibleTexts(it) } ?: emptyList()

    /** The view with [id] in the row (or section) whose title reads [title]. */
    private fun <T : View> inRowOf(title: String, id: Int): T {
        // Searches the whole window depth-first for the first shown TextView whose text equals
        // title exactly; the !! throws if no such view is shown.
        var v: View = host.current!!.window.decorView.let { root ->
            fun find(v: View): View? = if (v is TextView && v.isShown && v.text.toString() == title) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
            find(root)!!
        }
        // Climbs from the title toward the root and stops at the nearest ancestor holding id. The
        // match therefore comes from the title's own row, not from another row with the same id;
        // with no such ancestor, the cast fails at the root.
        while (v.findViewById<T>(id) == null) v = v.parent as View
        return v.findViewById(id)
    }

    @Test
    fun toolsTabShowsSectionsWithAssetsOfSeveralTypes() {
        val texts = tools()
        for (t in listOf("Featured videos", "Product images", "Websites", "Getting started", "Welcome to the team",
                "Spring catalogue cover", "Price list", "Shop online")) assertTrue("$t in $texts", t in texts)
        assertFalse("Spanish content", "Bienvenido al equipo" in texts)
        // Each row is as tall as its cards' thumbnails and titles: the tab's first screen reaches the Websites row.
        val websites = IntArray(2).also { inRowOf<View>("Websites", R.id.media_section_title).getLocationInWindow(it) }
        // getLocationInWindow fills x, then y; the row's y must be less than the tab view's
        // height.
        assertTrue("Websites at ${websites[1]}", websites[1] < media().height)
    }

    @Test
    fun hiddenSectionIsSavedAndLeavesTheTab() {
        host.touch(media().findViewById(R.id.edit_view))
        host.runUntil { it is AssetPreferencesActivity && "Brochures" in host.visibleTexts() }
        inRowOf<View>("Brochures", R.id.section_enabled).performClick()
        // Leaving the preferences screen brings back the tab with the change.
        host.current!!.onBackPressed()
        host.runUntil { "Websites" in tools() && "Brochures" !in tools() }
    }

    @Test
    fun everySectionHiddenShowsTheEditButton() {
        media().findViewById<View>(R.id.edit_view).performClick()
        host.runUntil { it is AssetPreferencesActivity && "Brochures" in host.visibleTexts() }
        // Unticks all six sections, which leaves the tab with only its empty-state text.
        for (t in listOf("Featured videos", "Product images", "Brochures", "Websites", "Getting started", "Favorites"))
            inRowOf<View>(t, R.id.section_enabled).performClick()
        host.current!!.onBackPressed()
        host.runUntil { "All sections are hidden. Choose the sections to show." in tools() }
        host.tap("Edit sections", media())
        host.runUntil { it is AssetPreferencesActivity }
    }

    @Test
    fun pickedMarketAndLanguageBringTheirContentToTheTab() {
        // Right after login, Market and language names the content language the tab shows.
        val before = app.pickMarket("Canada", "French")
        // before holds the texts pickMarket returns, read before the new choice takes effect.
        assertTrue("$before", "Content language: English" in before)
        host.runUntil { "Skin care line" in tools() && "Our company website" in tools() }
        // Sections with nothing in French leave the tab: none keeps what the United States had in English.
        host.idleFor(1000)
        // Each of these titles was present under the default market and must now be gone.
        for (t in listOf("Welcome to the team", "Price list", "Daily vitamins")) assertFalse("$t in ${tools()}", t in tools())
    }

    @Test
    fun viewAllListsTheSectionAndOffersItsTags() {
        inRowOf<View>("Product images", R.id.media_section_view_all).performClick()
        host.runUntil { "Daily vitamins" in shown(ViewAllAssetsFragment::class.java) }
        // clickMenuItem returns false when no item with that id was handled.
        assertTrue(shadowOf(host.current).clickMenuItem(R.id.action_filter))
        host.runUntil { "Products" in shown(ViewAllFilterFragment::class.java) }
        assertTrue("Product Images" in shown(ViewAllFilterFragment::class.java))
    }

    @Test
    fun tagAppliedInTheFilterListsItsAssets() {
        inRowOf<View>("Product images", R.id.media_section_view_all).performClick()
        host.runUntil { "Daily vitamins" in shown(ViewAllAssetsFragment::class.java) }
        assertTrue(shadowOf(host.current).clickMenuItem(R.id.action_filter))
        host.runUntil { "Products" in shown(ViewAllFilterFragment::class.java) }
        val filter = app.fragment(ViewAllFilterFragment::class.java)!!.requireView()
        // Every tag starts ticked: untick all but "Products".
        host.tap("Product Images", filter)
        host.tap("Getting Started", filter)
        host.tap("Apply", filter)
        // Back on the list, the tag filters it: the catalogue cover has no "Products" tag.
        host.runUntil {
            app.fragment(ViewAllFilterFragment::class.java) == null &&
                shown(ViewAllAssetsFragment::class.java).let { "Daily vitamins" in it && "Spring catalogue cover" !in it }
        }
    }

    @Test
    fun pullToRefreshBringsTheServersNewContent() {
        val store = app.server.store()
        // Rewrites asset 302's title in the store's private assets array while holding the store's
        // monitor.
        synchronized(store) {
            (store.javaClass.getDeclaredField("assets").apply { isAccessible = true }.get(store) as com.google.gson.JsonArray)
                .map { it.asJsonObject }.first { it["id"].asString == "302" }.addProperty("title", "Price list, May")
        }
        // The pull gesture ends in the layout's refresh listener.
        val layout = media().findViewById<androidx.swiperefreshlayout.widget.SwipeRefreshLayout>(R.id.swipe_refresh_media)
        (layout.javaClass.getDeclaredField("mListener").apply { isAccessible = true }.get(layout)
            as androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // The new title reaching the tab shows that the refresh went back to the server.
        host.runUntil { "Price list, May" in tools() }
    }

    @Test
    fun searchFindsAssetsByTitle() {
        media().findViewById<View>(R.id.menu_item_search).performClick()
        host.runUntil { it is SearchActivity }
        host.idleFor(300)
        // Only the text is changed, with no submit, so the results must follow from the text
        // change.
        host.view<EditText>(R.id.search_text).setText("guide")
        host.runUntil { "Product guide 2026" in host.visibleTexts() }
        // Titles without "guide" stay out of the results.
        assertFalse("Price list" in host.visibleTexts())
    }

    @Test
    fun disappearingButtonsAreHiddenWhenTheLastOneIsSkippedByItsTag() {
        // Three detached views built on the current activity; only the third gets a tag, false.
        val buttons = List(3) { View(host.current) }
        buttons[2].tag = false
        AnimationUtils.animateButtons(buttons, false, false, null)
        // Advances the main looper's clock by one second so that queued animation steps and end
        // callbacks run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(buttons.all { it.visibility == View.GONE })
    }
}
