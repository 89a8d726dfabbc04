package com.renlenor.mybuilder.features.samples

import android.content.Intent
import android.widget.TextView
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.host.SignedInApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Sample credits (myship allowances) from the app's start, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class CreditsTest {

    private val app = SignedInApp()
    private val host get() = app.host

    @After
    fun tearDown() = app.close()

    /** What the Tools tab's credits badge does (MediaFragment.onClick). */
    private fun openCredits() {
        host.current!!.startActivity(Intent(host.current, CreditsActivity::class.java))
        host.runUntil { it is CreditsActivity }
    }

    @Test
    fun creditsScreenShowsTheServersAllowanceTotal() {
        app.toMain()
        openCredits()
        host.runUntil { host.view<TextView>(R.id.credits_total).text.toString() == "3" }
        println("== credits: ${host.visibleTexts()}")
    }
}
