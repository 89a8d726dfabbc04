package com.renlenor.mybuilder.features.sharing

import android.content.ClipboardManager
import android.view.View
import android.widget.EditText
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.features.asset_detail.AIMessagingTutorialActivity
import com.renlenor.mybuilder.features.asset_detail.AssetDetailFragment
import com.renlenor.mybuilder.features.asset_detail.ShareBottomSheet
import com.renlenor.mybuilder.features.asset_detail.SocialComposeActivity
import com.renlenor.mybuilder.features.asset_detail.SocialComposeTutorialActivity
import com.renlenor.mybuilder.features.main.MainActivity
import com.renlenor.mybuilder.features.media_list.MediaFragment
import com.renlenor.mybuilder.features.subscribe.ui.SubscribeIasActivity
import com.renlenor.mybuilder.host.SignedInApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Sharing the Price list from its details: copy link, and a social post with AI text and FieldCheck's check. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class ShareTest {

    private val app = SignedInApp()
    private val host get() = app.host

    @After
    fun tearDown() = app.close()

    /** The seed user, paid or not, with the AI messaging flag given (2 on, 1 behind payment) and FieldCheck on. */
    private fun openPriceList(paid: Boolean = true, aiMessaging: Int = 2) {
        app.server.store().apply {
            if (paid) setIasStatus("demo", "active")
            setFeature("demo", "ai_messaging", aiMessaging)
            setFeature("demo", "fieldcheck", 2)
        }
        app.toMain()
        host.tap("Tools", host.view(R.id.tabs))
        host.runUntil { app.fragmentView(MediaFragment::class.java)?.let { "Price list" in host.visibleTexts(it) } == true }
        host.tap("Price list", app.fragmentView(MediaFragment::class.java)!!)
        host.runUntil { app.fragmentView(AssetDetailFragment::class.java)?.let { "Current retail and member prices." in host.visibleTexts(it) } == true }
    }

    private fun share(option: String) {
        host.tap("Share", app.fragmentView(AssetDetailFragment::class.java)!!)
        host.runUntil { app.fragmentView(ShareBottomSheet::class.java)?.let { option in host.visibleTexts(it) } == true }
        host.tap(option, app.fragmentView(ShareBottomSheet::class.java)!!)
    }

    /** Runs until [done], past the quick tips that open over a screen once. */
    private fun pastTips(done: (android.app.Activity) -> Boolean) = host.runUntil {
        if (it is AIMessagingTutorialActivity || it is SocialComposeTutorialActivity) host.tap("Got it")
        done(it)
    }

    /** "Send via…" up to the compose screen. */
    private fun compose() {
        share("Send via…")
        pastTips { it is SocialComposeActivity && it.findViewById<View?>(R.id.bConfirm)?.isShown == true }
    }

    private fun clipboard() = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager::class.java)
        .primaryClip?.getItemAt(0)?.text?.toString()

    @Test
    fun copyLinkOfAPaidUserPutsTheTrackingLinkOnTheClipboard() {
        openPriceList()
        share("Copy link")
        host.runUntil { ShadowToast.getTextOfLatestToast() == "Link copied" }
        val (description, link) = clipboard()!!.lines()
        assertEquals("Current retail and member prices.", description)
        assertTrue(link, link.startsWith(app.server.baseUrl() + "/t/"))
    }

    @Test
    fun socialPostWithAITextPassesTheComplianceCheckAndIsCopied() {
        openPriceList()
        compose()
        host.view<View>(R.id.iconRefreshMessage).performClick()
        // The AI service (the config's ai.api_url) writes the message from the asset's link and tags.
        host.runUntil { host.view<EditText>(R.id.message).text.startsWith("Hi there! Something I love sharing") }
        host.view<View>(R.id.bConfirm).performClick()
        host.runUntil { it.findViewById<View>(R.id.tvCompliant).isShown }
        host.view<View>(R.id.bConfirm).performClick()
        pastTips { it is MainActivity && clipboard()?.startsWith("Hi there!") == true }
    }

    @Test
    fun riskyWordsShowFieldChecksWarning() {
        openPriceList()
        compose()
        host.view<EditText>(R.id.message).setText("Guaranteed income from home!")
        host.view<View>(R.id.bConfirm).performClick()
        host.runUntil { it.findViewById<View>(R.id.nonComplianceContainer).isShown && ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(host.visibleTexts(host.view(R.id.nonComplianceContainer)).joinToString().contains("guaranteed income"))
    }

    @Test
    fun aiTextBehindPaymentOpensTheSubscribeScreenForAnUnpaidUser() {
        openPriceList(paid = false, aiMessaging = 1)
        compose()
        host.view<View>(R.id.iconRefreshMessage).performClick()
        host.runUntil { it is SubscribeIasActivity }
    }
}
