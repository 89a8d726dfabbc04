package com.renlenor.mybuilder.features.downline_reporting

import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.host.SignedInApp

/** The seed user logged in to the main screen (SignedInApp), and the Business tab. */
internal class BusinessScreen {
    private val app = SignedInApp()
    val server get() = app.server
    val host get() = app.host

    /** The Business tab is a paid tab in the seed config: [subscribed] has the seed user's subscription active. */
    fun loginToMain(subscribed: Boolean = true): BusinessScreen = apply {
        if (subscribed) server.store().setIasStatus("demo", "active")
        app.toMain()
    }

    /** Opens the Business tab and waits for [text] on it. */
    fun openBusiness(text: String) {
        host.tap("Business", host.view(R.id.tabs))
        waitFor(text)
    }

    fun waitFor(text: String) {
        host.runUntil { text in host.visibleTexts() }
    }

    /** The user opens the app again and the Business tab; [seen] runs while the stand-in has not answered yet, on the stored tiles. */
    fun reopenBusinessFromTheStore(seen: () -> Unit) {
        host.current!!.finish()
        host.launch().runUntil { it is com.renlenor.mybuilder.features.main.MainActivity }
        synchronized(server.store()) {
            host.tap("Business", host.view(R.id.tabs))
            seen()
        }
    }

    fun page() = app.page()

    fun fragmentView(type: Class<out androidx.fragment.app.Fragment>) = app.fragmentView(type)

    /** The dashboard tile that shows [text], scrolled into view. */
    fun tile(text: String): android.view.View {
        val list = page().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_view)
        var found: android.view.View? = null
        host.runUntil {
            found = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { text in host.visibleTexts(it) }
            if (found == null) list.scrollBy(0, 400)
            found != null
        }
        return found!!
    }

    fun stop() = app.close()
}
