package com.renlenor.mybuilder.features.profile

import android.view.View
import android.widget.TextView
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.features.account_settings.UserContactInformationActivity
import com.renlenor.mybuilder.host.SignedInApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The profile hub: my info edits the contact information stored on the server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class ProfileTest {

    private val app = SignedInApp()
    private val host get() = app.host

    @After
    fun tearDown() = app.close()

    @Test
    fun myInfoFromTheProfileSavesTheNewNameAndPhone() {
        app.toMain()
        host.tap("Profile", host.view(R.id.tabs))
        host.runUntil { it is ProfileActivity && it.findViewById<View?>(R.id.profile_info)?.isShown == true }
        host.view<View>(R.id.profile_info).performClick()
        host.runUntil { it is UserContactInformationActivity && it.findViewById<View?>(R.id.action_save)?.isShown == true }
        host.view<TextView>(R.id.first_name).text = "Dana"
        host.view<TextView>(R.id.last_name).text = "Moreno-Li"
        host.view<TextView>(R.id.cell_phone).text = "+1 555 0142"
        host.view<View>(R.id.action_save).performClick()
        // The screen sends the name as the display name.
        host.runUntil { synchronized(app.server.store()) { app.server.store().user("demo")!!.get("display_name").asString } == "Dana Moreno-Li" }
        assertEquals("+1 555 0142", synchronized(app.server.store()) { app.server.store().user("demo")!!.get("phone").asString })
    }
}
