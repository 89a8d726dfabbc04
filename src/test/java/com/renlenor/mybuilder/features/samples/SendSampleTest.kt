package com.renlenor.mybuilder.features.samples

import android.view.View
import com.google.gson.JsonObject
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.features.people_feed.ContactsActivity
import com.renlenor.mybuilder.features.people_feed.ContactsScreen
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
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
}
