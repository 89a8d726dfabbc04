package com.renlenor.mybuilder.features.sharing

import android.app.SearchManager
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.test.platform.app.InstrumentationRegistry
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.features.asset_detail.AssetDetailFragment
import com.renlenor.mybuilder.features.asset_detail.ShareBottomSheet
import com.renlenor.mybuilder.features.asset_detail.SocialComposeActivity
import com.renlenor.mybuilder.features.contacts.ContactShareBottomSheet
import com.renlenor.mybuilder.features.contacts.SearchContactActivity
import com.renlenor.mybuilder.features.media_list.MediaFragment
import com.renlenor.mybuilder.features.people_feed.ContactsActivity
import com.renlenor.mybuilder.features.people_feed.ContactsScreen
import com.renlenor.mybuilder.features.settings.OutOfSharesActivity
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** "Send to a contact" of the Price list: a synced contact by e-mail, or an external (CRM) contact searched by name. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class ShareToContactTest {

    private lateinit var screen: ContactsScreen
    private val app get() = screen.app
    private val host get() = screen.host

    @After
    fun tearDown() = screen.stop()

    private fun openPriceList() {
        host.tap("Tools", host.view(R.id.tabs))
        host.runUntil { app.fragmentView(MediaFragment::class.java)?.let { "Price list" in host.visibleTexts(it) } == true }
        host.tap("Price list", app.fragmentView(MediaFragment::class.java)!!)
        host.runUntil { app.fragmentView(AssetDetailFragment::class.java)?.let { "Current retail and member prices." in host.visibleTexts(it) } == true }
    }

    /** Share, "Send to a contact", until [picker] is on top. */
    private fun sendToContact(picker: Class<*>) {
        host.tap("Share", app.fragmentView(AssetDetailFragment::class.java)!!)
        host.runUntil { app.fragmentView(ShareBottomSheet::class.java)?.let { "Send to a contact" in host.visibleTexts(it) } == true }
        host.tap("Send to a contact", app.fragmentView(ShareBottomSheet::class.java)!!)
        host.runUntil { picker.isInstance(it) }
    }

    /** Picks [address] on the contact's share sheet, then confirms a message with the link. */
    private fun sendTo(address: String) {
        host.runUntil { app.fragmentView(ContactShareBottomSheet::class.java)?.let { address in host.visibleTexts(it) } == true }
        host.tap(address, app.fragmentView(ContactShareBottomSheet::class.java)!!)
        app.pastTips { it is SocialComposeActivity && it.findViewById<View?>(R.id.bConfirm)?.isShown == true }
        host.view<EditText>(R.id.message).setText("Here are our current prices.")
        host.view<View>(R.id.bConfirm).performClick()
    }

    private fun emailRita() {
        sendToContact(ContactsActivity::class.java)
        host.runUntil { "Rita Server" in host.visibleTexts() }
        host.tap("Rita Server")
        sendTo("rita@example.com")
    }

    @Test
    fun emailToASyncedContactGoesOutWithATrackingLinkForThatContact() {
        screen = ContactsScreen { it.setIasStatus("demo", "active") }
        screen.openContacts()
        screen.syncAll()
        openPriceList()
        emailRita()
        // The first share asks once for the account's contact information.
        app.completeContactInfo()
        emailRita()
        // One link for an e-mail to Rita's server id.
        app.pastTips { app.trackingLinks().any { it["target"].asString == "email" && it["contact_id"].asString == "4001" } }
    }

    @Test
    fun externalContactFoundByNameIsSharedToBehindTheSharersGate() {
        screen = ContactsScreen { it.setFeature("demo", "contact_manager_external", 2) }
        openPriceList()
        sendToContact(SearchContactActivity::class.java)
        // The search field's query reaches the screen as the system's search intent (Robolectric keeps no searchable info).
        fun search(name: String) = InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(host.current,
            Intent(Intent.ACTION_SEARCH).putExtra(SearchManager.QUERY, name))
        // A name no one has: the screen says so.
        search("zed")
        host.runUntil { host.visibleTexts().containsAll(listOf("Find a contact", "No one found.")) }
        search("kim")
        host.runUntil { "Kim Crm" in host.visibleTexts() }
        host.tap("Kim Crm")
        sendTo("kim@example.com")
        // The seed user is unpaid: the share stops at the out-of-shares screen.
        app.pastTips { it is OutOfSharesActivity }
    }
}
