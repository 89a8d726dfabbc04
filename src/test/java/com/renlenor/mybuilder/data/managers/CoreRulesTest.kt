/*
 * Exercises app-wide rules through their singletons and the shared DataManager under Robolectric.
 * Subscription state is set from a status string plus an optional grace date. Feature flags come
 * from a user check parsed from JSON. Markets, RSS episodes and translations are written to Realm
 * and read back to check sort order, replacement by primary key, played flags and pruning per
 * kind.
 */
package com.renlenor.mybuilder.data.managers

import com.google.gson.Gson
import com.renlenor.mybuilder.App
import com.renlenor.mybuilder.data.remote.Asset
import com.renlenor.mybuilder.data.remote.markets.Market
import com.renlenor.mybuilder.data.remote.users.CheckUser
import com.renlenor.mybuilder.utils.network.RSSItem
import io.reactivex.Observable
import io.realm.Sort
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Core rules the screens rely on: who counts as subscribed, which features a user check turns on,
 * and how markets and translations are kept in Realm through the app's DataManager.
 */
@RunWith(RobolectricTestRunner::class)
class CoreRulesTest {

    /**
     * Returns now plus offsetDays whole days, formatted with a numeric zone. For example, day(-2)
     * is 2 × 86,400,000 ms in the past. The Long factor keeps the product from overflowing Int.
     */
    private fun day(offsetDays: Int): String = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US)
        .format(Date(System.currentTimeMillis() + offsetDays * 86_400_000L))

    @Test
    fun subscriptionFollowsIasStatusAndGraceDate() {
        val config = AppConfigManager.getInstance()
        // A valid status counts as subscribed even with no grace date.
        config.setUserSubscribed("valid_subscription", null)
        assertTrue(config.isUserSubscribed)
        // A future date does not help a user without a subscription.
        config.setUserSubscribed("no_subscription", day(5))
        assertFalse(config.isUserSubscribed)
        // A billing error still counts while its date is ahead, stops counting once the date has
        // passed, and does not count when the date cannot be parsed.
        config.setUserSubscribed("billing_error", day(2))
        assertTrue("still in grace", config.isUserSubscribed)
        config.setUserSubscribed("billing_error", day(-2))
        assertFalse("grace over", config.isUserSubscribed)
        config.setUserSubscribed("billing_error", "not a date")
        assertFalse(config.isUserSubscribed)
    }

    @Test
    fun userCheckSetsFeatureFlags() {
        // Builds a CheckUser for a fixed username with the given features object and applies it,
        // replacing the flags from the previous call.
        fun check(features: String) = UserManager.setUserSettings(
            Gson().fromJson("""{"username":"demo","features":$features}""", CheckUser::class.java))

        check("""{"mobile_app":2,"learn":2,"feed":1,"assets_add":1}""")
        assertTrue(UserManager.hasMobileAccess())
        assertTrue(UserManager.isLearnEnabled())
        assertFalse("only 2 turns a feature on", UserManager.isFeedEnabled())
        // The same value 1 that leaves feed off marks adding tools as a paid feature rather than
        // enabled.
        assertTrue(UserManager.isAddToolsPayment())
        assertFalse(UserManager.isAddToolsEnabled())

        // A second check with lower values turns off flags the first one set.
        check("""{"mobile_app":1,"learn":0}""")
        assertFalse(UserManager.hasMobileAccess())
        assertFalse(UserManager.isLearnEnabled())
    }

    @Test
    fun marketsAreStoredSortedAndReplacedByPrimaryKey() {
        val data = App.getDataManager()
        fun market(id: String, name: String, default: Boolean = false) = Gson().fromJson(
            """{"id":"$id","name":"$name","is_default":$default,"languages":{"en":"English"}}""", Market::class.java)

        // The input is unsorted, and the default market is listed first. blockingFirst waits for
        // the emitted market whose is_default is true.
        val default = data.addMarkets(listOf(market("m2", "Canada", true), market("m1", "Brazil"), market("m3", "Austria")))
            .blockingFirst()
        assertEquals("m2", default.id)
        // Reading back by name ascending orders the markets regardless of insertion order.
        assertEquals(listOf("Austria", "Brazil", "Canada"),
            data.getAllItems(Market::class.java, "name", Sort.ASCENDING).map { it.name })

        // Reusing id m1 overwrites Brazil instead of adding a fourth market.
        data.addMarkets(listOf(market("m1", "Zambia"))).blockingFirst()
        val stored = data.getAllItems(Market::class.java, "name", Sort.ASCENDING)
        assertEquals(listOf("Austria", "Canada", "Zambia"), stored.map { it.name })
        // The languages map of the replaced market is stored as realmLanguages entries keyed by
        // language code.
        assertEquals(listOf("en"), stored.last().realmLanguages.map { it.key })
    }

    @Test
    fun aPodcastEpisodeOpenedTwiceStaysPlayed() {
        val data = App.getDataManager()
        val rssId = "https://feed.example/episodes?p=42"
        data.addObject(RSSItem().apply { id = rssId; title = "Episode 42" })
        // The Asset takes its id from the RSS item, here "42" from the p query parameter.
        val episode = Asset(data.getItem(RSSItem::class.java, "id", rssId))
        assertEquals("42", episode.id)

        // Marking twice must leave both the RSS item and the asset played.
        data.markAsPlayed(episode)
        data.markAsPlayed(episode)
        assertTrue(data.getItem(RSSItem::class.java, "id", rssId).isPlayed)
        assertTrue(data.getItem(Asset::class.java, "id", "42").isPLayed)
    }

    @Test
    fun translationsArePrunedPerKindAndDefaultFallsBack() {
        val data = App.getDataManager()
        // Observable.wrap turns the returned source into an Observable, and blockingSubscribe
        // waits until the write finishes. The boolean selects the kind of translation.
        Observable.wrap(data.addTranslationsWithStatus(mapOf("fr" to "Français"), false)).blockingSubscribe()
        Observable.wrap(data.addTranslationsWithStatus(mapOf("en" to "English", "de" to "Deutsch"), true)).blockingSubscribe()
        assertEquals("en", data.defaultTranslation.id)

        // A new batch of the default kind drops en from that kind but keeps fr, which is of the
        // other kind. The default then falls back to de with its new title.
        Observable.wrap(data.addTranslationsWithStatus(mapOf("de" to "German"), true)).blockingSubscribe()
        assertEquals(null, data.getTranslation("en"))
        assertEquals("Français", data.getTranslation("fr").title)
        assertEquals("German", data.defaultTranslation.title)
    }
}
