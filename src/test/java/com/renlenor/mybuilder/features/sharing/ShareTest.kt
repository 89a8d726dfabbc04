package com.renlenor.mybuilder.features.sharing

import android.content.ClipboardManager
import android.view.View
import android.widget.EditText
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.features.asset_detail.AssetDetailFragment
import com.renlenor.mybuilder.features.asset_detail.ShareBottomSheet
import com.renlenor.mybuilder.features.asset_detail.SocialComposeActivity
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

/** Sharing the Price list from its details: copy link, to the team, and a social post with AI text and FieldCheck's check. */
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

    /** "Send via…" up to the compose screen. */
    private fun compose() {
        share("Send via…")
        app.pastTips { it is SocialComposeActivity && it.findViewById<View?>(R.id.bConfirm)?.isShown == true }
    }

    private fun clipboard() = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager::class.java)
        .primaryClip?.getItemAt(0)?.text?.toString()

    @Test
    fun copyLinkOfAPaidUserPutsTheTrackingLinkOnTheClipboard() {
        openPriceList()
        share("Copy link")
        // The first share asks once for the account's contact information.
        app.completeContactInfo()
        share("Copy link")
        host.runUntil { ShadowToast.getTextOfLatestToast() == "Link copied" }
        val (description, link) = clipboard()!!.lines()
        assertEquals("Current retail and member prices.", description)
        assertTrue(link, link.startsWith(app.server.baseUrl() + "/t/"))
    }

    /** Confirms the message once FieldCheck has found it compliant. */
    private fun confirmCompliant() {
        host.view<View>(R.id.bConfirm).performClick()
        host.runUntil { it.findViewById<View>(R.id.tvCompliant).isShown }
        host.view<View>(R.id.bConfirm).performClick()
    }

    @Test
    fun socialPostWithAITextPassesTheComplianceCheckAndIsShared() {
        openPriceList()
        compose()
        host.view<View>(R.id.iconRefreshMessage).performClick()
        // The AI service (the config's ai.api_url) writes the message from the asset's link and tags.
        host.runUntil { host.view<EditText>(R.id.message).text.startsWith("Hi there! Something I love sharing") }
        confirmCompliant()
        app.completeContactInfo()
        assertTrue(clipboard()!!.startsWith("Hi there!"))
        // Once the account is complete, a composed post is shared with a tracking link of its own.
        compose()
        host.view<EditText>(R.id.message).setText("Our prices for the new season are here.")
        confirmCompliant()
        host.runUntil { app.trackingLinks().any { it["target"].asString == "social" } }
    }

    @Test
    fun teamShareIsRecordedWithATrackingLink() {
        app.server.store().setFeature("demo", "team_leader", 2)
        openPriceList()
        share("Send to my team")
        app.completeContactInfo()
        share("Send to my team")
        host.runUntil { ShadowToast.getTextOfLatestToast() == "Price list was shared with your team." }
        assertTrue(app.trackingLinks().any { it["target"].asString == "team" })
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
