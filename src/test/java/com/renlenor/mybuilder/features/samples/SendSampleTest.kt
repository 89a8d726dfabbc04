package com.renlenor.mybuilder.features.samples

import android.app.SearchManager
import android.content.Intent
import android.view.View
import com.google.gson.JsonObject
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.features.contacts.SearchContactActivity
import com.renlenor.mybuilder.features.samples.viewmodels.ContactsPickerViewModel.Recipient
import com.renlenor.mybuilder.features.people_feed.ContactsActivity
import com.renlenor.mybuilder.features.people_feed.ContactsScreen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Sending a physical sample from the Samples tab, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class SendSampleTest {
    // The seed user with samples (and the Stripe key) and Rita, a server contact with an address.
    private val app = ContactsScreen { store ->
        samplesOn(store)
        stripeOn(store)
        store.contactsOf("demo").first().apply {
            addProperty("address", "12 Main St"); addProperty("city", "Springfield"); addProperty("state", "OR")
            addProperty("zip", "97477"); addProperty("country", "US")
        }
    }
    private val host get() = app.host

    @After fun tearDown() = app.stop()

    /** Samples tab > Send > Add recipient > Rita, up to the review of her sample. */
    private fun pickRita() {
        app.openContacts()
        app.syncAll()
        host.tap("Samples", host.view(R.id.tabs))
        app.runUntil { app.shows("Trial kit") }
        host.tap("Send")
        app.runUntil { app.shows("Add recipient") }
        host.tap("Add recipient")
        // The first share asks once for the account's contact information; then the recipient is picked.
        app.app.completeContactInfo()
        app.runUntil { app.shows("Add recipient") }
        host.tap("Add recipient")
        app.runUntil { host.current is ContactsActivity && app.shows("Rita") }
        host.tap("Rita Server")
    }

    @Test
    fun sampleIsSentToAContactWithACredit() {
        pickRita()
        // The review: Rita's address is parsed, the server's charges come back covered by one credit.
        host.runUntil { it is SendSampleActivity && host.view<View>(R.id.place_order_button).isEnabled }
        host.tap("Place order")
        host.runUntil { it.findViewById<View?>(R.id.placed_subtitle)?.isShown == true }
        // The order's total, captioned, in the sample's currency (covered by the credit).
        host.runUntil { host.visibleTexts().containsAll(listOf("Credits", "Quantity", "Total", "0.0 USD")) }
    }

    /** Without credits Rita's sample is paid by card: the card picked on the review goes to the server, which takes no card payment here. */
    @Test
    fun aCardOrderIsRefusedByTheServer() {
        val store = app.server.store()
        (stubserver.Store::class.java.getDeclaredField("allowances").apply { isAccessible = true }.get(store) as JsonObject).remove("1")
        pickRita()
        host.runUntil(60_000) { it is SendSampleActivity && "4.5 USD" in host.visibleTexts() && host.view<View>(R.id.card_select_or_add).isEnabled }
        host.view<View>(R.id.card_select_or_add).performClick()
        host.runUntil { it is CustomPaymentMethodsActivity }
        addCard(host)
        host.tap(CARD)
        host.view<View>(R.id.action_save).performClick()
        host.runUntil { it is SendSampleActivity && host.view<View>(R.id.place_order_button).isEnabled }
        host.tap("Place order")
        host.runUntil(60_000) { ShadowToast.getTextOfLatestToast()?.endsWith("no payment intent can be created.") == true }
    }

    /**
     * A CRM contact picked as a sample's recipient, whose street the address verification writes otherwise ("Street"
     * as "St"): the picker offers the verified address next to the one entered, and the one picked is the recipient's.
     */
    @Test
    fun theVerifiedAddressIsOfferedAndBecomesTheRecipients() {
        app.server.store().seedArray("external_contacts").add(JsonObject().apply {
            addProperty("id", 9002); addProperty("third_party_id", "crm-78"); addProperty("first_name", "Lee")
            addProperty("last_name", "Crm"); addProperty("full_name", "Lee Crm"); addProperty("email", "lee@example.com")
            addProperty("is_editable", true); addProperty("can_ship_to", true); addProperty("address", "12 Main Street")
            addProperty("city", "Springfield"); addProperty("state", "OR"); addProperty("zip", "97477"); addProperty("country", "US")
        })
        // The contact picker in pick mode, with the search for her.
        host.current!!.startActivityForResult(Intent(host.current, SearchContactActivity::class.java).setAction(Intent.ACTION_SEARCH)
            .putExtra(SearchManager.QUERY, "lee").putExtra("extra:contact:pick", true), 1)
        val picker = host.runUntil { it is SearchContactActivity && "Lee Crm" in host.visibleTexts() }
        host.tap("Lee Crm")
        host.runUntil { ShadowDialog.getLatestDialog()?.isShowing == true || picker.isFinishing }
        val sheet = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView
        assertTrue("no choice of address was offered", sheet != null)
        assertTrue(host.visibleTexts(sheet!!).containsAll(listOf("12 Main St\nSpringfield, OR 97477\nUS", "12 Main Street\nSpringfield, OR 97477\nUS")))
        sheet.findViewById<View>(R.id.llSuggestedAddressContainer).performClick()
        host.runUntil { picker.isFinishing }
        val recipient = shadowOf(picker).resultIntent.getParcelableExtra<Recipient>(SearchContactActivity.EXTRA_RECIPIENT)!!
        assertEquals("12 Main St", recipient.address?.primary)
    }
}
