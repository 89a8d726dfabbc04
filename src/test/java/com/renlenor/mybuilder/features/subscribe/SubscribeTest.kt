/*
 * Checks how an unpaid user reaches the subscribe screen, and how the server verifies purchases. A
 * real Play Store purchase cannot run here. So the tests find, by reflection, the
 * PurchasesUpdatedListener inside a billing client and call it with a built Purchase. They then
 * wait for the store's user record to change. The one-argument-pair playStoreReports takes its
 * client from the screen's view model. The other takes any client object, such as the main
 * screen's. listenerIn does the search for both.
 */
package com.renlenor.mybuilder.features.subscribe

import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.features.main.MainActivity
import com.renlenor.mybuilder.features.subscribe.ui.ManageSubscriptionActivity
import com.renlenor.mybuilder.features.subscribe.ui.SubscribeIasActivity
import com.renlenor.mybuilder.features.subscribe.viewmodel.SubscribeIasSpikeViewModel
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
import java.lang.reflect.Modifier

/** The subscribe screen an unpaid user reaches from the paid Business tab, and purchases the Play Store reports to it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class SubscribeTest {

    /**
     * JUnit gives each test a fresh instance, so each test has its own app and server.
     */
    private val app = SignedInApp()
    /**
     * A getter, so each read fetches the user record from the store as it is now, seeing the
     * server's updates.
     */
    private val user get() = app.server.store().user("demo")

    private fun openSubscribeScreen() {
        app.toMain()
        app.host.tap("Business", app.host.view(R.id.tabs))
        // A feature text starting with "Keyboard" shows that the products have loaded, not just
        // that the activity opened.
        app.host.runUntil { it is SubscribeIasActivity && app.host.visibleTexts().any { t -> t.startsWith("Keyboard") } }
    }

    @After
    fun tearDown() = app.close()

    @Test
    fun settingsSubscribeButtonOpensTheSubscribeScreen() {
        app.toMain()
        app.openSettings()
        app.host.tap("Subscribe")
        app.host.runUntil { it is SubscribeIasActivity }
    }

    @Test
    fun settingsOpensManageSubscriptionWhenTheSubscriptionIsManagedElsewhere() {
        // With status "not_required" the subscription button leads to the manage screen instead of
        // the subscribe one.
        app.server.store().setIasStatus("demo", "not_required")
        app.toMain()
        app.openSettings()
        // The button is clicked by id rather than tapped by its label.
        app.host.view<android.view.View>(R.id.bSubscription).performClick()
        app.host.runUntil { it is ManageSubscriptionActivity }
    }

    @Test
    fun theSubscribeScreenShowsTheFeaturesOfTheServersProducts() {
        openSubscribeScreen()
        val texts = app.host.visibleTexts()
        // Each listed feature must prefix some visible text, so longer labels still match.
        assertTrue(texts.toString(), listOf("My media", "Keyboard", "AI messaging").all { f -> texts.any { it.startsWith(f) } })
        // Nothing bought yet: the purchase button reads its word, and no toast tells of a purchase or says nothing.
        assertTrue(texts.toString(), "Continue" in texts)
        // The toast text is read from the second child of the toast's view when that view is a
        // group; any other toast maps to null, which neither check below matches.
        val toasts = shadowOf(RuntimeEnvironment.getApplication()).shownToasts.map { t -> ((t.view as? ViewGroup)?.getChildAt(1) as? TextView)?.text?.toString() }
        assertTrue(toasts.toString(), toasts.none { it == "Purchase successful" || it == "" })
    }

    @Test
    fun aCompletedPurchaseIsVerifiedByTheServer() {
        openSubscribeScreen()
        playStoreReports("pro_yearly", "token-1")
        // The purchase is verified asynchronously, so the test waits for the stored status rather
        // than asserting at once.
        app.host.runUntil { user["ias_status"]?.asString == "valid_subscription" }
        // The server stores the purchase token as the first purchase's iap_id.
        assertEquals("token-1", user.getAsJsonArray("purchases")[0].asJsonObject["iap_id"].asString)
    }

    @Test
    fun aPurchaseTheServerRejectsLeavesTheUserUnpaid() {
        openSubscribeScreen()
        // A product id the server does not recognise, so its verification fails.
        val vm = playStoreReports("unknown_sku", "token-2")
        // The rejection arrives as the view model's error message, so the test waits for it to be
        // set.
        app.host.runUntil { vm.errorMessage.value != null }
        assertTrue(vm.errorMessage.value!!, vm.errorMessage.value!!.startsWith("There was an issue verifying the purchase"))
        // Neither the status nor a purchases array may have been written.
        assertTrue(user["ias_status"]?.asString != "valid_subscription" && user["purchases"] == null)
    }

    /**
     * The main screen's billing client takes a purchase the Play Store reports (restored ones come the same way, from its
     * query, which needs the absent Play Store): verified by the server (products/purchase.json) before it counts.
     */
    @Test
    fun aPurchaseReportedToTheMainScreenIsVerifiedByTheServer() {
        // toMain returns the main activity, whose billingClient field is read reflectively.
        val main = app.toMain()
        playStoreReports(MainActivity::class.java.getDeclaredField("billingClient").apply { isAccessible = true }.get(main), "pro_yearly", "token-3")
        app.host.runUntil(60_000) { user["ias_status"]?.asString == "valid_subscription" }
    }

    /** Hands a purchase to the billing client's PurchasesUpdatedListener, as the Play Store does after a billing flow. */
    private fun playStoreReports(productId: String, token: String): SubscribeIasSpikeViewModel {
        // For the same owner and class, ViewModelProvider returns the instance the activity
        // already holds, not a new one.
        val vm = ViewModelProvider(app.host.current as SubscribeIasActivity)[SubscribeIasSpikeViewModel::class.java]
        playStoreReports(SubscribeIasSpikeViewModel::class.java.getDeclaredField("billingClient").apply { isAccessible = true }.get(vm), productId, token)
        return vm
    }

    private fun playStoreReports(client: Any, productId: String, token: String) {
        // The product id and token are spliced into the purchase JSON; everything else is fixed.
        val json = """{"orderId":"GPA.1","packageName":"com.renlenor.mybuilder","productId":"$productId","purchaseTime":1,"purchaseState":0,"purchaseToken":"$token","acknowledged":false}"""
        val ok = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build()
        // Searching two levels deep reaches the listener inside the library's wrappers; the !!
        // throws if no listener is found.
        listenerIn(client, 2)!!.onPurchasesUpdated(ok, listOf(Purchase(json, "signature")))
    }

    private fun listenerIn(o: Any, depth: Int): PurchasesUpdatedListener? {
        // Walks the declared fields of the object's class and of each superclass, since
        // getDeclaredFields does not include inherited ones.
        for (f in generateSequence<Class<*>>(o.javaClass) { it.superclass }.flatMap { it.declaredFields.asSequence() }) {
            // Static and primitive fields cannot hold the listener.
            if (Modifier.isStatic(f.modifiers) || f.type.isPrimitive) continue
            val v = f.apply { isAccessible = true }.get(o) ?: continue
            if (v is PurchasesUpdatedListener) return v
            // Only billing library objects are searched further; depth 2 searches the client,
            // objects in its fields, and their fields, but goes no deeper.
            if (depth > 0 && v.javaClass.name.startsWith("com.android.billingclient")) listenerIn(v, depth - 1)?.let { return it }
        }
        return null
    }
}
