package com.renlenor.mybuilder.features.samples

import android.widget.TextView
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.host.SignedInApp
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.TimeZone

/** The seed user with samples: feature myship, a subscription, the Samples tab on. */
internal fun samplesOn(store: stubserver.Store) {
    store.setFeature("demo", "myship", 2)
    store.setIasStatus("demo", "active")
    store.config().getAsJsonArray("tabs").map { it.asJsonObject }.first { it["slug"].asString == "samples" }
        .apply { addProperty("enabled", true); addProperty("status", 2) }
}

/** Sample credits (myship allowances) from the app's start, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class CreditsTest {

    private val app = SignedInApp()
    private val host get() = app.host

    private val zone = TimeZone.getDefault()

    /** Expiry hours are shown in the device's zone; UTC makes the seed's 12:30 show as 12:30. */
    @Before
    fun utc() = TimeZone.setDefault(TimeZone.getTimeZone("UTC"))

    @After
    fun tearDown() {
        app.close()
        TimeZone.setDefault(zone)
    }

    @Test
    fun sampleDetailsCreditsOpenTheServersAllowanceTotal() {
        samplesOn(app.server.store())
        app.toMain()
        host.tap("Samples", host.view(R.id.tabs))
        host.runUntil { "Trial kit" in host.visibleTexts(app.page()) }
        host.tap("Send", app.page())
        // The sample's own credit (product 501) on its details, with the toolbar's Search by its word; a tap opens all the user's credits.
        host.runUntil { host.visibleTexts(app.page()).containsAll(listOf("Add recipient", "Search")) }
        host.tap("1", app.page())
        host.runUntil { it is CreditsActivity && host.view<TextView>(R.id.credits_total).text.toString() == "3" }
        // Each number has its caption: the total, the credits for any sample and those of the trial kit.
        host.runUntil { host.visibleTexts().containsAll(listOf("Credits", "Any sample", "Trial kit", "Total")) }
        println("== credits: ${host.visibleTexts()}")
        // The any-sample credits expire at half past noon, shown as 12:30 PM, not 0:30 PM.
        host.tap("Any sample")
        host.runUntil { it is CreditsDetailsActivity && host.visibleTexts().containsAll(listOf("June 30, 2027", "12:30 PM UTC")) }
    }
}
