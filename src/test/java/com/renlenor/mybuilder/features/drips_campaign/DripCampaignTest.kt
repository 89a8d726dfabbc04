/*
 * Drives the drip campaign screens in Robolectric against an in-process server whose store the
 * tests seed and read directly. Each test opens the contacts feed, runs a full sync, then moves
 * between screens by tapping visible text or clicking view ids. Before each step it waits with
 * runUntil for the expected activity plus a shown view or text. Success is judged on the server
 * side: either a seeded campaign's active flag turns false, or a drip_recipients entry linking
 * contact 4001 to drip 31 appears. The harness is stopped after every test.
 */
package com.renlenor.mybuilder.features.drips_campaign

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import com.google.gson.JsonParser
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.features.contacts.ContactDetailActivity
import com.renlenor.mybuilder.features.people_feed.ContactsActivity
import com.renlenor.mybuilder.features.people_feed.ContactsScreen
import com.renlenor.mybuilder.features.search_assets.SearchActivity
import org.junit.After
import org.robolectric.shadows.ShadowDialog
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A drip asset found from the Tools tab shows its messages and starts a campaign (with a support contact); a contact's campaigns, from the contact's detail; a running one is stopped; the add action there starts a drip for the contact. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class DripCampaignTest {
    /**
     * JUnit builds a new instance for each test method, so every test gets its own harness in this
     * field.
     */
    private val app = ContactsScreen()

    @After fun tearDown() = app.stop()

    /**
     * True only when the current activity has the view and the view and all its ancestors are
     * visible. A missing view yields false rather than throwing, so runUntil can keep polling
     * until the layout exists; a null current activity still throws.
     */
    private fun shown(id: Int) = app.host.current!!.findViewById<View?>(id)?.isShown == true

    @Test
    fun aRunningCampaignIsListedOnTheContactAndStopped() {
        // One active campaign of drip 31 for contact 4001, with an empty coach id. The parsed
        // array is kept so the last wait can read its active flag.
        val campaigns = JsonParser.parseString("""[{"id": "7000", "drip_id": "31", "contact_id": "4001", "coach_contact_id": "",
            "date_to_send": "2026-12-20", "next_item_to_send": "1", "active": true}]""")
        // Stored under the demo user before the app syncs, so the contact's campaign list has this
        // record to show.
        app.server.store().user("demo").add("drip_recipients", campaigns)
        app.openContacts()
        // The contacts list must be filled by the sync before the contact can be tapped by name.
        app.syncAll()
        app.host.tap("Rita Server")
        // Waits for both the detail activity and its campaigns row, since the activity can be
        // current before that row is laid out.
        app.runUntil { app.host.current is ContactDetailActivity && shown(R.id.drips_campaigns) }
        app.host.view<View>(R.id.drips_campaigns).performClick()
        app.runUntil { app.host.current is CampaignsActivity && app.shows("Welcome series") }
        app.host.tap("Welcome series")
        // Tapping a running campaign opens AddCampaignActivity, and drip_confirm is the control
        // this test uses to stop it.
        app.runUntil { app.host.current is AddCampaignActivity && shown(R.id.drip_confirm) }
        app.host.view<View>(R.id.drip_confirm).performClick()
        // Gives the confirmation dialog time to appear before it is accepted.
        app.host.idleFor(300)
        app.host.confirmDialog()
        // Finishes once the seeded record's active flag reads false.
        app.runUntil { !campaigns.asJsonArray[0].asJsonObject["active"].asBoolean }
    }

    @Test
    fun theCampaignsAddActionStartsADripForTheContact() {
        app.openContacts()
        app.syncAll()
        app.host.tap("Rita Server")
        app.runUntil { app.host.current is ContactDetailActivity && shown(R.id.drips_campaigns) }
        app.host.view<View>(R.id.drips_campaigns).performClick()
        app.runUntil { app.host.current is CampaignsActivity && shown(R.id.action_add) }
        // The toolbar's add action opens a dialog listing the drips to choose from.
        app.host.touch(app.host.view(R.id.action_add))
        app.host.idleFor(300)
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.let { list ->
            val at = (0 until list.childCount).first { (list.getChildAt(it) as TextView).text == "Welcome series" }
            // Looks through the rows already laid out for the one whose text equals the drip title
            // and clicks it by position. first throws if no row matches, which fails the test.
            list.performItemClick(list.getChildAt(at), at, 0)
        }
        // The contact is already the recipient, by its e-mail address.
        app.runUntil { app.host.current is AddCampaignActivity && app.shows("rita@example.com") && shown(R.id.action_start) }
        // action_start is reached by a touch on the view rather than through the menu.
        app.host.touch(app.host.view(R.id.action_start))
        // Polls the store until some record links contact 4001 to drip 31. The ?. chain together
        // with == true treats a list that is not there yet as not done.
        app.runUntil { app.server.store().user("demo")["drip_recipients"]?.asJsonArray
                ?.any { it.asJsonObject["contact_id"].asString == "4001" && it.asJsonObject["drip_id"].asString == "31" } == true }
        // Back from the add screen should land on the campaign list, which now shows the started
        // drip.
        app.host.current!!.onBackPressed()
        app.runUntil { app.host.current is CampaignsActivity && app.shows("Welcome series") }
    }

    @Test
    fun aDripAssetStartsACampaignForAPickedContact() {
        app.openContacts()
        app.syncAll()
        // The tap is limited to the tabs view so that only the Tools tab label matches.
        app.host.tap("Tools", app.host.view(R.id.tabs))
        app.runUntil { app.host.current!!.findViewById<View?>(R.id.menu_item_search)?.isShown == true }
        app.host.view<View>(R.id.menu_item_search).performClick()
        app.runUntil { app.host.current is SearchActivity }
        // Setting the text runs the search, and the drip title contains "series".
        app.host.view<EditText>(R.id.search_text).setText("series")
        app.runUntil { app.shows("Welcome series") }
        app.host.tap("Welcome series")
        app.runUntil { app.shows("Schedule drip") }
        // Opens the scheduling screen for the drip found in the search.
        app.host.tap("Schedule drip")
        app.runUntil { app.host.current is AddCampaignActivity && app.shows("Welcome series") }
        // The campaign's messages, then back to pick its recipient.
        app.host.view<View>(R.id.campaign_messages_card).performClick()
        // DripListActivity lists the drip's messages, among them one titled Your first week.
        app.runUntil { app.host.current is DripListActivity && app.shows("Your first week") }
        app.host.current!!.onBackPressed()
        app.runUntil { app.host.current is AddCampaignActivity }
        // Opens the contact picker for the recipient.
        app.host.touch(app.host.view(R.id.drip_add_person))
        app.runUntil { app.host.current is ContactsActivity && app.shows("Rita Server") }
        app.host.tap("Rita Server")
        // Lets the address dialog come up before its first row is clicked.
        app.host.idleFor(300)
        // The picker asks which of the contact's addresses the messages go to.
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.let { it.performItemClick(it.getChildAt(0), 0, 0) }
        app.runUntil { app.host.current is AddCampaignActivity && app.shows("rita@example.com") }
        // The drip has messages for a support contact too: its Add button picks one (the same contact here).
        app.host.touch(app.host.view(R.id.drip_add_support))
        // Same picker as for the recipient, now filling the support slot.
        app.runUntil { app.host.current is ContactsActivity && app.shows("Rita Server") }
        app.host.tap("Rita Server")
        app.host.idleFor(300)
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.let { it.performItemClick(it.getChildAt(0), 0, 0) }
        // With the same contact in both slots, its name shows twice on the screen. A count of two
        // proves the second pick landed.
        app.runUntil { app.host.current is AddCampaignActivity && app.host.visibleTexts().count { it == "Rita Server" } == 2 }
        // Start is fired as the toolbar menu item by id, not by touching a view.
        app.host.view<Toolbar>(R.id.main_toolbar).menu.performIdentifierAction(R.id.action_start, 0)
        // Besides recipient and drip, the record must also carry 4001 as coach_contact_id, which
        // is the support pick.
        app.runUntil { app.server.store().user("demo")["drip_recipients"]?.asJsonArray
                ?.any { it.asJsonObject["contact_id"].asString == "4001" && it.asJsonObject["drip_id"].asString == "31" && it.asJsonObject["coach_contact_id"].asString == "4001" } == true }
    }
}
