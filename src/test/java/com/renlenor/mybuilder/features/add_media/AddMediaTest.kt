package com.renlenor.mybuilder.features.add_media

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.widget.EditText
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.renlenor.mybuilder.features.media_list.MediaFragment
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.features.add_video.CaptureActivity
import com.renlenor.mybuilder.features.main.MainActivity
import com.renlenor.mybuilder.features.subscribe.ui.SubscribeIasActivity
import com.renlenor.mybuilder.features.terms_conditions.AcceptAddToolActivity
import com.renlenor.mybuilder.host.SignedInApp
import com.renlenor.mybuilder.App
import com.renlenor.mybuilder.features.add_video.models.CreateVideoManager
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities

/** Adding one's own media from the Tools tab against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class AddMediaTest {

    private val app = SignedInApp()
    private val host get() = app.host

    private fun openTools() {
        // The device is on Wi-Fi (on mobile data the app first asks to allow cellular data).
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI) })
        // Android sets the HTTP user agent property (the website preview sends it); the JVM does not.
        System.setProperty("http.agent", "Dalvik/2.1.0 (Linux; U; Android 15)")
        app.toMain()
        host.tap("Tools", host.view(R.id.tabs))
        host.runUntil { it is MainActivity && "Getting started" in host.visibleTexts() }
    }

    @After
    fun tearDown() = app.close()

    /** Tools tab, Add, the add-tools terms accepted, Add again, Website: the address dialog. */
    private fun openWebsiteDialog(signedIn: Boolean = false) {
        if (!signedIn) openTools()
        host.runUntil { it is MainActivity && "Getting started" in host.visibleTexts() }
        host.tap("Add")
        host.runUntil { it is AcceptAddToolActivity && it.findViewById<View>(R.id.accept_button).isShown }
        host.tap("Accept")
        host.runUntil { it is MainActivity }
        host.tap("Add")
        host.runUntil { it is SelectMediaTypeActivity && "Website" in host.visibleTexts() }
        host.tap("Website")
    }

    @Test
    fun websiteAddedAfterTheTermsShowsInMyTools() {
        // The user picks the market (Profile, Market and language): the edit screen offers actions by its countries.
        openTools()
        app.pickMarket("United States")
        openWebsiteDialog(signedIn = true)
        findEdit(ShadowDialog.getLatestDialog().window!!.decorView)!!.setText(app.server.baseUrl() + "/web/Spring-sale")
        host.confirmDialog()
        host.runUntil { it is CaptureActivity && host.view<EditText>(R.id.etTitle).text.toString() == "Spring sale" }
        host.idleFor(500)
        host.view<EditText>(R.id.etTitle).setText("Our spring sale")
        host.runUntil { host.view<View>(R.id.bSave).isEnabled }
        host.view<View>(R.id.bSave).performClick()
        host.runUntil(30_000) { it is MainActivity }
        // The user pulls the Tools list down to refresh it (SwipeRefreshLayout hands the pull to MediaFragment).
        fun media(fm: FragmentManager): MediaFragment? = fm.fragments.firstNotNullOfOrNull { it as? MediaFragment ?: media(it.childFragmentManager) }
        media((host.current as MainActivity).supportFragmentManager)!!.onRefresh()
        host.runUntil { "My tools" in host.visibleTexts() && "Our spring sale" in host.visibleTexts() }
    }

    /** An upload session the last run left before it held its video is dropped at start: adding is offered again. */
    @Test
    fun leftOverUploadIsDroppedAtStart() {
        App.dataManager.addObject(CreateVideoManager.getInstance("left-over"))
        (RuntimeEnvironment.getApplication() as App).onCreate()
        assertNull(CreateVideoManager.getUploadingVideo())
        openWebsiteDialog()
        assertNotNull(findEdit(ShadowDialog.getLatestDialog().window!!.decorView))
    }

    @Test
    fun unpaidUserIsSentToSubscribe() {
        app.server.store().setFeature("demo", "assets_add", 1)
        openTools()
        host.tap("Add")
        host.runUntil { it is SubscribeIasActivity }
    }

    private fun findEdit(v: View): EditText? =
        v as? EditText ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { findEdit(g.getChildAt(it)) } }
}
