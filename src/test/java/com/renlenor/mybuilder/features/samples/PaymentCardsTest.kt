package com.renlenor.mybuilder.features.samples

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.host.AppHost
import com.renlenor.mybuilder.host.SignedInApp
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

internal const val CARD = "visa ending in 4242"

/** The app config's Stripe publishable key, which turns the card screens on. */
internal fun stripeOn(store: stubserver.Store) =
    store.config().add("stripe", JsonObject().apply { addProperty("public_key", "pk_test_standin") })

/** On the cards screen: a touch on "Add a card", a test card typed into the card form, Save; back on the cards screen, which lists it. */
internal fun addCard(host: AppHost) {
    val add = arrayListOf<View>().apply { host.view<View>(android.R.id.content).findViewsWithText(this, "Add a card", View.FIND_VIEWS_WITH_TEXT) }
    host.touch(add.single())
    host.runUntil { it is CustomAddSourceActivity }
    val form = host.view<ViewGroup>(R.id.card_multiline_widget)
    listOf("4242 4242 4242 4242", "12/30", "123").forEachIndexed { i, s -> (form.getChildAt(i) as EditText).setText(s) }
    host.view<View>(R.id.action_save).performClick()
    host.runUntil(60_000) { it is CustomPaymentMethodsActivity && CARD in host.visibleTexts() }
}

/** Payment cards from Settings: the Stripe stand-in keeps the customer's cards in memory, charging nothing. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class PaymentCardsTest {

    private val app = SignedInApp()
    private val host get() = app.host

    @After
    fun tearDown() = app.close()

    @Test
    fun aCardIsAddedListedAndRemoved() {
        samplesOn(app.server.store())
        stripeOn(app.server.store())
        app.toMain()
        app.openSettings()
        // The row shows once the customer is found through the app's ephemeral key.
        host.runUntil(60_000) { host.view<View>(R.id.paymentMethod).isShown }
        host.view<View>(R.id.paymentMethod).performClick()
        host.runUntil { it is CustomPaymentMethodsActivity }
        addCard(host)
        // A right swipe on the card asks before it is removed.
        swipeRight(host.view<RecyclerView>(R.id.payment_methods_recycler))
        host.runUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.okay).performClick()
        host.runUntil(60_000) { CARD !in host.visibleTexts() }
    }

    private fun swipeRight(list: RecyclerView) {
        val y = list.getChildAt(0).let { (it.top + it.bottom) / 2f }
        val start = SystemClock.uptimeMillis()
        fun send(action: Int, x: Float, at: Long) =
            MotionEvent.obtain(start, start + at, action, x, y, 0).also { list.dispatchTouchEvent(it); it.recycle() }
        send(MotionEvent.ACTION_DOWN, 5f, 0)
        for (step in 1..10) send(MotionEvent.ACTION_MOVE, 5f + step * list.width / 10f, step * 20L)
        send(MotionEvent.ACTION_UP, list.width.toFloat(), 220)
        host.idleFor(1000)
    }
}
