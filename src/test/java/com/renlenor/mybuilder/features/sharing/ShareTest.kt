/*
 * Drives the Price list's share options end to end through a signed-in app under Robolectric. Each
 * test sets flags in the server's store, opens an asset with openPriceList, and picks an option
 * with share or compose. It then checks the toast, the clipboard, the stored tracking links or the
 * activity on top. The first share of an account stops at the contact information form. So the
 * tests that need a finished share call completeContactInfo and then run the same share again.
 */
package com.renlenor.mybuilder.features.sharing

import android.app.PendingIntent
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.EditText
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.features.asset_detail.AssetDetailFragment
import com.renlenor.mybuilder.features.asset_detail.LearnMoreAppActivity
import com.renlenor.mybuilder.features.asset_detail.LearnMoreShareActivity
import com.renlenor.mybuilder.features.asset_detail.ShareBottomSheet
import com.renlenor.mybuilder.features.asset_detail.SocialComposeActivity
import com.renlenor.mybuilder.features.media_list.MediaFragment
import com.renlenor.mybuilder.features.sharing.receivers.ShareBroadcast
import com.renlenor.mybuilder.features.subscribe.ui.SubscribeIasActivity
import com.renlenor.mybuilder.host.SignedInApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Sharing the Price list from its details: copy link, to the team, and a social post with AI text and FieldCheck's check; a link sent to another app. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class ShareTest {

    /**
     * JUnit makes a new test instance for each test method, so each test gets its own SignedInApp
     * and server, closed in tearDown.
     */
    private val app = SignedInApp()
    /**
     * A getter, so every use reads the app's current host rather than a copy taken at
     * construction.
     */
    private val host get() = app.host

    /**
     * Runs after every test, failed ones included, so no app or server outlives its test.
     */
    @After
    fun tearDown() = app.close()

    /** The seed user, paid or not, with the AI messaging flag given (2 on, 1 behind payment) and FieldCheck on; [title]'s details. */
    private fun openPriceList(paid: Boolean = true, aiMessaging: Int = 2, title: String = "Price list",
                              description: String = "Current retail and member prices.") {
        // The store is changed before app.toMain below, so the user already has these flags when
        // the main screen first loads.
        app.server.store().apply {
            // An unpaid user keeps whatever IAS status the seed gives; only a paid one is set
            // active.
            if (paid) setIasStatus("demo", "active")
            setFeature("demo", "ai_messaging", aiMessaging)
            setFeature("demo", "fieldcheck", 2)
        }
        app.toMain()
        // The tab is looked up inside the tabs view, so a "Tools" text elsewhere on screen is not
        // tapped.
        host.tap("Tools", host.view(R.id.tabs))
        // The ?.let ... == true turns a fragment that isn't there yet (null) into false, so the
        // wait keeps polling instead of failing.
        host.runUntil { app.fragmentView(MediaFragment::class.java)?.let { title in host.visibleTexts(it) } == true }
        // The !! relies on the wait above having found the media fragment.
        host.tap(title, app.fragmentView(MediaFragment::class.java)!!)
        // Waiting for the description, not the title, tells the detail fragment's content from the
        // list it was opened from.
        host.runUntil { app.fragmentView(AssetDetailFragment::class.java)?.let { description in host.visibleTexts(it) } == true }
    }

    /**
     * Each step looks the fragment up again, because the bottom sheet only exists after "Share" is
     * tapped.
     */
    private fun share(option: String) {
        host.tap("Share", app.fragmentView(AssetDetailFragment::class.java)!!)
        host.runUntil { app.fragmentView(ShareBottomSheet::class.java)?.let { option in host.visibleTexts(it) } == true }
        host.tap(option, app.fragmentView(ShareBottomSheet::class.java)!!)
    }

    /** "Send via…" up to the compose screen. */
    private fun compose() {
        share("Send via…")
        // The compose screen counts as reached only when it is the activity passed to pastTips and
        // its confirm button is shown.
        app.pastTips { it is SocialComposeActivity && it.findViewById<View?>(R.id.bConfirm)?.isShown == true }
    }

    /**
     * Text of the clip's first item, or null when nothing was ever copied.
     */
    private fun clipboard() = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager::class.java)
        .primaryClip?.getItemAt(0)?.text?.toString()

    @Test
    fun copyLinkOfAPaidUserPutsTheTrackingLinkOnTheClipboard() {
        openPriceList()
        // This first share only brings up the contact form, so the share is repeated after
        // completing it.
        share("Copy link")
        // The first share asks once for the account's contact information.
        app.completeContactInfo()
        share("Copy link")
        host.runUntil { ShadowToast.getTextOfLatestToast() == "Link copied" }
        // The copied text is the description and the link on two lines; fewer than two lines makes
        // the destructuring throw.
        val (description, link) = clipboard()!!.lines()
        assertEquals("Current retail and member prices.", description)
        // The link is the assertion message, so a failure shows what was actually copied.
        assertTrue(link, link.startsWith(app.server.baseUrl() + "/t/"))
    }

    /** Confirms the message once FieldCheck has found it compliant, which the screen says. */
    private fun confirmCompliant() {
        // The first Confirm runs the check; the second, once the pass message shows, goes on with
        // the share.
        host.tap("Confirm")
        host.runUntil { "Your message passed the compliance check." in host.visibleTexts() }
        host.tap("Confirm")
    }

    @Test
    fun socialPostWithAITextPassesTheComplianceCheckAndIsShared() {
        openPriceList()
        compose()
        // The refresh icon asks for AI-written text instead of typing a message.
        host.view<View>(R.id.iconRefreshMessage).performClick()
        // The AI service (the config's ai.api_url) writes the message from the asset's link and tags.
        host.runUntil { host.view<EditText>(R.id.message).text.startsWith("Hi there! Something I love sharing") }
        assertTrue(host.view<EditText>(R.id.message).text.contains("It is all about brochures. "))
        confirmCompliant()
        app.completeContactInfo()
        // After the contact form, the confirmed message has been put on the clipboard.
        assertTrue(clipboard()!!.startsWith("Hi there!"))
        // Once the account is complete, a composed post is shared with a tracking link of its own.
        compose()
        host.view<EditText>(R.id.message).setText("Our prices for the new season are here.")
        confirmCompliant()
        // Waits for a stored tracking link whose target is "social", made by this second share.
        host.runUntil { app.trackingLinks().any { it["target"].asString == "social" } }
    }

    @Test
    fun linkSentToAnotherAppOpensThatAppsHelp() {
        // A chat app on the device, the one the user picks on the system's share sheet.
        val context = RuntimeEnvironment.getApplication()
        // The component the fake system share sheet reports as chosen; its package is what "Open
        // Chat" must launch.
        val chat = ComponentName("com.example.chat", "com.example.chat.Main")
        shadowOf(context.packageManager).apply {
            installPackage(PackageInfo().apply {
                packageName = chat.packageName
                // The label "Chat" is where the later "Open Chat" text comes from.
                applicationInfo = ApplicationInfo().apply { packageName = chat.packageName; nonLocalizedLabel = "Chat" }
            })
            setApplicationIcon(chat.packageName, ColorDrawable(Color.GREEN))
            addActivityIfNotPresent(chat)
            // A launcher entry makes the package startable by its package name.
            addIntentFilterForActivity(chat, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
            // The app accepts plain-text sends, as the share sheet's candidates do.
            addIntentFilterForActivity(chat, IntentFilter(Intent.ACTION_SEND, "text/plain").apply { addCategory(Intent.CATEGORY_DEFAULT) })
        }
        // A different asset from the default Price list, for this test.
        openPriceList(title = "Shop online", description = "Your personal online shop.")
        compose()
        // The compose card's help on where a link can go.
        host.tap("Learn more")
        host.runUntil { it is LearnMoreShareActivity && "Paste the link into the app you want to share it in." in host.visibleTexts() }
        // Leaves the help screen the way the system back key does.
        host.current!!.onBackPressed()
        host.runUntil { it is SocialComposeActivity }
        host.view<EditText>(R.id.message).setText("Shop with me online.")
        confirmCompliant()
        // As in the other tests, the first confirmed share ends at the contact form, so the
        // compose is done a second time.
        app.completeContactInfo()
        compose()
        host.view<EditText>(R.id.message).setText("Shop with me online.")
        confirmCompliant()
        // The share sheet opens; it tells the app which app the user picked, the user sends and comes back.
        val picked = Intent(context, ShareBroadcast::class.java)
        // FLAG_NO_CREATE makes getBroadcast return null until the app has made this PendingIntent
        // (same target, request code 0), so polling does not create it.
        host.runUntil { PendingIntent.getBroadcast(context, 0, picked, PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_MUTABLE) != null }
        // The fill-in intent carries EXTRA_CHOSEN_COMPONENT, as the system chooser sends it; the
        // flag is FLAG_MUTABLE, so a fill-in intent can be merged.
        PendingIntent.getBroadcast(context, 0, picked, PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_MUTABLE)
            .send(context, 0, Intent().putExtra(Intent.EXTRA_CHOSEN_COMPONENT, chat))
        // Gives the broadcast time to be handled before the user leaves the app.
        host.idleFor(100)
        // Leaves the app and comes back, as after sending in the chat app.
        host.leaveAndReturn()
        // The help screen now names the picked app by its label.
        host.runUntil { it is LearnMoreAppActivity && "Open Chat" in host.visibleTexts() }
        host.tap("Open Chat")
        // The next started activity must target the chat package.
        assertEquals(chat.packageName, shadowOf(context).nextStartedActivity?.`package`)
    }

    @Test
    fun teamShareIsRecordedWithATrackingLink() {
        // The team leader flag is set before openPriceList reaches the main screen.
        app.server.store().setFeature("demo", "team_leader", 2)
        openPriceList()
        share("Send to my team")
        app.completeContactInfo()
        share("Send to my team")
        // The toast names the asset by its title.
        host.runUntil { ShadowToast.getTextOfLatestToast() == "Price list was shared with your team." }
        assertTrue(app.trackingLinks().any { it["target"].asString == "team" })
    }

    @Test
    fun riskyWordsShowFieldChecksWarning() {
        openPriceList()
        compose()
        host.view<EditText>(R.id.message).setText("Guaranteed income from home!")
        host.view<View>(R.id.bConfirm).performClick()
        // Both the non-compliance container and a dialog must show before the text is checked.
        host.runUntil { it.findViewById<View>(R.id.nonComplianceContainer).isShown && ShadowDialog.getLatestDialog()?.isShowing == true }
        // The container's texts are joined, so the lowercase phrase may sit in any one of them.
        assertTrue(host.visibleTexts(host.view(R.id.nonComplianceContainer)).joinToString().contains("guaranteed income"))
    }

    @Test
    fun aiTextBehindPaymentOpensTheSubscribeScreenForAnUnpaidUser() {
        // An unpaid user whose AI messaging flag puts it behind payment.
        openPriceList(paid = false, aiMessaging = 1)
        compose()
        host.view<View>(R.id.iconRefreshMessage).performClick()
        host.runUntil { it is SubscribeIasActivity }
    }
}
