package com.renlenor.mybuilder.host

import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.renlenor.mybuilder.App
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.data.managers.AppConfigManager
import com.renlenor.mybuilder.data.managers.SharedPreferencesManager
import com.renlenor.mybuilder.data.managers.UserManager
import com.renlenor.mybuilder.features.account_settings.UserContactInformationActivity
import com.renlenor.mybuilder.features.app_launch.InitialScreenActivity
import com.renlenor.mybuilder.features.asset_detail.AIMessagingTutorialActivity
import com.renlenor.mybuilder.features.asset_detail.SocialComposeTutorialActivity
import com.google.gson.JsonObject
import com.renlenor.mybuilder.features.app_launch.LoginActivity
import com.renlenor.mybuilder.data.remote.markets.Market
import com.renlenor.mybuilder.features.localization_settings.LocalizationActivity
import com.renlenor.mybuilder.features.main.MainActivity
import com.renlenor.mybuilder.features.media_list.MediaFragment
import com.renlenor.mybuilder.features.profile.ProfileActivity
import com.renlenor.mybuilder.helpers.LanguagePickActivity
import com.renlenor.mybuilder.helpers.MarketPickActivity
import com.renlenor.mybuilder.features.tutorial.WelcomeActivity
import org.robolectric.RuntimeEnvironment
import stubserver.StubServer

/**
 * The app from its launcher against a fresh backend stand-in, as StartTest runs it: the API URL
 * setting points at the stand-in, the seed user logs in and reaches the main screen.
 */
class SignedInApp {
    val server: StubServer = StubServer.start(0)
    val host = AppHost()

    init {
        // One application per process on a device: the stores the managers captured follow this test's application.
        val prefs = SharedPreferencesManager(RuntimeEnvironment.getApplication())
        SharedPreferencesManager::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, prefs)
        AppConfigManager::class.java.getDeclaredField("manager").apply { isAccessible = true }.set(null, prefs)
        UserManager::class.java.getDeclaredField("manager").apply { isAccessible = true }.set(null, prefs)
        AppConfigManager.getInstance().setApiUrl(server.baseUrl())
        App.restartApiManager(RuntimeEnvironment.getApplication())
    }

    fun toLogin(): SignedInApp = apply {
        host.launch().runUntil { it is LoginActivity || it is InitialScreenActivity }
        if (host.current is InitialScreenActivity) {
            host.view<TextView>(R.id.initial_login_button).performClick()
            host.runUntil { it is LoginActivity }
        }
    }

    /** Logs in on the login screen and skips what's new, up to the main screen. */
    fun toMain(username: String = "demo", password: String = "demo-pass-1"): MainActivity {
        toLogin()
        host.view<EditText>(R.id.username_text).setText(username)
        host.view<EditText>(R.id.password_text).setText(password)
        host.view<TextView>(R.id.on_login_button).performClick()
        host.runUntil { it is MainActivity }
        host.idleFor(1000)
        while (host.current is WelcomeActivity) {
            host.tap("Skip")
            host.idleFor(500)
        }
        return host.current as MainActivity
    }

    /** On Wi-Fi (on mobile data the app first asks to allow cellular data), logs in and opens the Tools tab. */
    fun openTools() {
        val cm = RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager::class.java)
        org.robolectric.Shadows.shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, org.robolectric.shadows.ShadowNetworkCapabilities.newInstance()
            .also { org.robolectric.Shadows.shadowOf(it).addTransportType(android.net.NetworkCapabilities.TRANSPORT_WIFI) })
        // Android sets the HTTP user agent property (the website preview sends it); the JVM does not.
        System.setProperty("http.agent", "Dalvik/2.1.0 (Linux; U; Android 15)")
        toMain()
        host.tap("Tools", host.view(R.id.tabs))
        host.runUntil { it is MainActivity && "Getting started" in host.visibleTexts() }
    }

    /** Tools tab, Add, the add-tools terms accepted, Add again: the media types. */
    fun openMediaTypes() {
        openTools()
        host.tap("Add")
        host.runUntil { it is com.renlenor.mybuilder.features.terms_conditions.AcceptAddToolActivity && it.findViewById<View>(R.id.accept_button).isShown }
        host.tap("Accept")
        host.runUntil { it is MainActivity }
        host.tap("Add")
        host.runUntil { it is com.renlenor.mybuilder.features.add_media.SelectMediaTypeActivity && "Website" in host.visibleTexts() }
    }

    /** Opens the Settings tab of the main screen. */
    fun openSettings() {
        host.tap("Settings", host.view(R.id.tabs))
        host.runUntil { it.findViewById<android.view.View?>(R.id.log_out_label)?.isShown == true }
    }

    /** The main screen's current page (the pager keeps its neighbours, with their own views, alive). */
    fun page(): android.view.View = (host.current as MainActivity).supportFragmentManager
        .findFragmentByTag("f" + host.view<androidx.viewpager2.widget.ViewPager2>(R.id.viewpager).currentItem)!!.requireView()

    /** The first added fragment of [type] on the current screen, nested ones included. */
    fun <T : Fragment> fragment(type: Class<T>): T? {
        fun find(fm: FragmentManager): Fragment? =
            fm.fragments.firstOrNull { type.isInstance(it) && it.isAdded } ?: fm.fragments.firstNotNullOfOrNull { find(it.childFragmentManager) }
        return (host.current as? FragmentActivity)?.let { type.cast(find(it.supportFragmentManager)) }
    }

    fun fragmentView(type: Class<out Fragment>): View? = fragment(type)?.view

    /** Profile, Market and language: picks the market [name] (and, when it asks, its [language] or its first), back to the main screen.
     *  Returns the texts that screen showed before the pick. */
    fun pickMarket(name: String, language: String? = null): List<String> {
        host.tap("Profile", host.view(R.id.tabs))
        host.runUntil { it is ProfileActivity }
        host.tap("Market and language")
        host.runUntil { it is LocalizationActivity }
        val shown = host.visibleTexts()
        host.view<View>(R.id.localization_market).performClick()
        host.runUntil { it is MarketPickActivity && host.view<ListView>(R.id.market_list).adapter != null }
        val list = host.view<ListView>(R.id.market_list)
        val at = (0 until list.adapter.count).first { (list.adapter.getItem(it) as Market).name == name }
        list.performItemClick(list.getChildAt(at), at, 0)
        host.runUntil { it is LanguagePickActivity && host.visibleTexts().isNotEmpty() || it is LocalizationActivity && host.visibleTexts().any { t -> t.endsWith(name) } }
        if (host.current is LanguagePickActivity) {
            val languages = host.view<ListView>(R.id.language_list)
            host.runUntil { languages.childCount > 0 && (language == null || language in host.visibleTexts(languages)) }
            val at = (0 until languages.childCount).firstOrNull { language in host.visibleTexts(languages.getChildAt(it)) } ?: 0
            languages.performItemClick(languages.getChildAt(at), at, 0)
            host.runUntil { it is LocalizationActivity }
        }
        host.current!!.onBackPressed()
        host.runUntil { it is ProfileActivity }
        host.current!!.onBackPressed()
        host.runUntil { it is MainActivity }
        return shown
    }

    /** The contact-info screen that a first share opens (Sharer's account check): saved as it is, back to the screen beneath. */
    fun completeContactInfo() {
        pastTips { it is UserContactInformationActivity && it.findViewById<View?>(R.id.action_save)?.isShown == true }
        host.view<View>(R.id.action_save).performClick()
        host.runUntil { it !is UserContactInformationActivity }
    }

    /** Runs until [done], past the quick tips that open over a screen once (AI messaging, social compose). */
    fun pastTips(done: (android.app.Activity) -> Boolean) = host.runUntil {
        if (it is AIMessagingTutorialActivity || it is SocialComposeTutorialActivity) it.findViewById<View>(R.id.got_it_button).performClick()
        done(it)
    }

    /** The stand-in's tracking links (assets/tracking_link.json): one per share, with its target and contact_id. */
    fun trackingLinks(): List<JsonObject> = server.store().let { store ->
        synchronized(store) { (store.javaClass.getDeclaredField("trackingLinks").apply { isAccessible = true }.get(store) as Map<*, *>).values.map { it as JsonObject } }
    }

    /**
     * The user pulls the Tools list down to refresh it (SwipeRefreshLayout hands the pull to MediaFragment) until it
     * shows [shows] in My tools, pulling again while the list shows older content: the list's own reload
     * (fetchMyTools, from the phone's store) may land after the pull's and show the row as it was.
     */
    fun pullTools(shows: String) {
        val end = System.currentTimeMillis() + 60_000
        while (true) {
            fragment(MediaFragment::class.java)!!.onRefresh()
            try {
                host.runUntil(15_000) { "My tools" in host.visibleTexts() && shows in host.visibleTexts() }
                return
            } catch (e: IllegalStateException) {
                if (System.currentTimeMillis() > end) throw e
            }
        }
    }

    fun close() {
        host.close()
        // One billing helper per process on a device: the next test's App makes its own, without this run's listeners.
        com.renlenor.mybuilder.utils.billing.BillingClientHelper::class.java.getDeclaredField("instance")
            .apply { isAccessible = true }.set(null, null)
        server.stop()
        UserManager.setUsername(null)
        UserManager.setEmail(null)
    }
}
