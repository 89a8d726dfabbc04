/*
 * Drives the Contacts tab end to end through a ContactsScreen: setUp opens the tab, each test acts
 * through app.host (taps, view lookups, dialog confirmation), and then polls with runUntil until
 * the visible list and the server's store both show the expected result. Server records are seeded
 * and read through app.server.store() and serverContact. Device contacts come from the shared
 * DeviceContactsProvider.people list, which some tests add to before acting. Waits such as
 * idleFor(300) before confirmDialog let a confirmation dialog appear before it is answered.
 */
package com.renlenor.mybuilder.features.people_feed

import android.app.Activity
import android.app.SearchManager
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import androidx.test.platform.app.InstrumentationRegistry
import com.google.android.material.tabs.TabLayout
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.features.contacts.ContactDetailActivity
import com.renlenor.mybuilder.features.contacts.NotesActivity
import com.renlenor.mybuilder.features.contacts.SearchContactActivity
import com.renlenor.mybuilder.features.main.MainActivity
import com.renlenor.mybuilder.features.swipe_contacts.SwipeActivity
import com.renlenor.mybuilder.features.swipe_contacts.SwipePeopleTutorialActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The Contacts tab against the backend stand-in and a device address book. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class ContactsTabTest {
    /**
     * Assigned in setUp before every test and stopped in tearDown after it, so each test drives
     * its own screen.
     */
    private lateinit var app: ContactsScreen

    @Before fun setUp() {
        app = ContactsScreen()
        // Runs before every test, so each test begins with the Contacts tab already open and can
        // call syncAll or tap list rows directly.
        app.openContacts()
    }

    @After fun tearDown() = app.stop()

    @Test
    fun syncAllListsDeviceAndServerContacts() {
        // A full sync must also record the data policy agreement on the server; asString reads a
        // JSON string or boolean as "true" alike.
        app.syncAll()
        val user = app.server.store().user("demo")
        assertEquals("true", user["custom_fields"].asJsonObject["key_data_policy_agreed"].asString)
    }

    @Test
    fun hotTabListsOnlyHotContacts() {
        // The folder is set on the server record before the sync, so the synced list already
        // carries it.
        app.serverContact("Rita").addProperty("folders", "Hot")
        app.syncAll()
        // Tab index 1 is expected to list only Hot contacts. Waiting for the device-only contact
        // to disappear shows the filter has applied before the server contact is checked.
        app.host.view<TabLayout>(R.id.people_feed_tab_layout).getTabAt(1)!!.select()
        app.runUntil { !app.shows("Ann") }
        assertTrue(app.shows("Rita"))
    }

    /**
     * Syncs, opens the server contact's detail screen, and returns it only once its email is
     * shown, which means the detail has loaded.
     */
    private fun openRita(): ContactDetailActivity {
        app.syncAll()
        app.host.tap("Rita Server")
        return app.host.runUntil { it is ContactDetailActivity && app.shows("rita@example.com") } as ContactDetailActivity
    }

    @Test
    fun contactDetailKeepsTheColdFolderPastSavingNotes() {
        openRita()
        // The folder is chosen before the notes are edited, so the notes save runs after the
        // folder change.
        app.host.view<View>(R.id.cold_button).performClick()
        app.host.tap("Notes")
        app.runUntil { app.host.current is NotesActivity }
        app.host.view<EditText>(R.id.contact_detail_notes_value).setText("Met at the fair")
        app.host.view<View>(R.id.save_notes).performClick()
        app.runUntil { app.host.current is ContactDetailActivity && app.shows("Met at the fair") }
        // The Cold folder must still be on the server record after both writes, so saving the
        // notes must not overwrite the folder.
        app.runUntil { app.serverContact("Rita")["folders"]?.asString == "Cold" }
        app.host.current!!.onBackPressed()
        app.runUntil { app.host.current is MainActivity }
        // Tab index 2 is expected to hold Cold contacts: the device-only contact must be absent
        // and the filed server contact present.
        app.host.view<TabLayout>(R.id.people_feed_tab_layout).getTabAt(2)!!.select()
        app.runUntil { !app.shows("Ann") && app.shows("Rita") }
    }

    @Test
    fun aContactAddedOnTheSystemScreenIsListedAndUploaded() {
        app.syncAll()
        app.host.view<View>(R.id.add).performClick()
        // The add button starts the system insert screen for a result. The test captures that
        // intent and does not run it.
        val insert = shadowOf(app.host.current).nextStartedActivityForResult
        assertEquals(Intent.ACTION_INSERT, insert.intent.action)
        // The new person is added to the device provider before RESULT_OK is delivered, so the
        // app's reload after the result can find it.
        DeviceContactsProvider.people += DeviceContactsProvider.Person(8, "Bo", "Added", "bo@example.com", "+1 555 0108")
        shadowOf(app.host.current).receiveResult(insert.intent, Activity.RESULT_OK, null)
        // The contact must be both listed and uploaded to the server's store under the user's
        // account.
        app.runUntil { app.shows("Bo Added") && app.server.store().contactsOf("demo").any { it["first_name"].asString == "Bo" } }
    }

    @Test
    fun aDevicePickedContactWithOnlyAStreetIsAddedWithNoSecondAddressLine() {
        DeviceContactsProvider.people += DeviceContactsProvider.Person(9, "Lu", "Picked", "lu@example.com", "+1 555 0109", street = "12 Elm St")
        app.host.current!!.startActivity(Intent(app.host.current, SearchContactActivity::class.java))
        app.runUntil { app.host.current is SearchContactActivity }
        // A search that finds no one offers the device's contacts.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(app.host.current, Intent(Intent.ACTION_SEARCH).putExtra(SearchManager.QUERY, "zed"))
        // The device-contacts button appears only after the empty search result has been shown.
        app.runUntil { app.host.current!!.findViewById<View?>(R.id.bSearchNative)?.isShown == true }
        app.host.view<View>(R.id.bSearchNative).performClick()
        val pick = shadowOf(app.host.current).nextStartedActivityForResult
        shadowOf(app.host.current).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://com.android.contacts/contacts/9")))
        app.runUntil { app.shows("Lu Picked") }
        app.host.view<View>(R.id.bSave).performClick()
        app.runUntil { app.server.store().contactsOf("demo").any { it["first_name"].asString == "Lu" } }
        assertEquals("12 Elm St", app.serverContact("Lu")["address"].asString)
        // A missing address2 field and an empty one both pass, because a null value becomes ""
        // through orEmpty.
        assertEquals("", app.serverContact("Lu")["address2"]?.asString.orEmpty())
    }

    @Test
    fun hidingAContactTagsItOnTheServerAndDropsItFromTheList() {
        openRita()
        // Hiding starts from the toolbar menu and asks for confirmation. The short idle lets the
        // dialog appear before it is confirmed.
        app.host.view<Toolbar>(R.id.main_toolbar).menu.performIdentifierAction(R.id.action_hide, 0)
        app.host.idleFor(300)
        app.host.confirmDialog()
        // The check uses contains, so the Hidden tag passes even if the folders string holds other
        // values as well.
        app.runUntil { app.serverContact("Rita")["folders"].asString.contains("Hidden") }
        app.host.current!!.onBackPressed()
        app.runUntil { app.host.current is MainActivity && app.shows("Ann") && !app.shows("Rita") }
    }

    @Test
    fun unhidingAHiddenServerContactListsItAgain() {
        // The server contact is tagged Hidden before the sync, so the main list should show only
        // the device contact.
        app.serverContact("Rita").addProperty("folders", "Hidden")
        app.host.view<View>(R.id.sync_all).performClick()
        app.host.idleFor(300)
        app.host.confirmDialog()
        app.runUntil { app.shows("Ann") }
        app.openSettings()
        app.host.view<View>(R.id.hideAndDeleteLabel).performClick()
        app.runUntil { app.host.current!!.findViewById<View?>(R.id.hide_contacts)?.isShown == true }
        // The hidden-contacts list is reached through settings and must show the contact that the
        // sync left out of the main list.
        app.host.view<View>(R.id.hide_contacts).performClick()
        app.runUntil { app.shows("Rita Server") }
        app.host.tap("Rita Server")
        app.host.tap("Unhide")
        app.host.idleFor(300)
        app.host.confirmDialog()
        // Unhiding must remove the Hidden tag on the server and drop the contact from the hidden
        // list.
        app.runUntil { !app.serverContact("Rita")["folders"].asString.contains("Hidden") && !app.shows("Rita Server") }
    }

    @Test
    fun swipingRightFilesADeviceContactHotOnTheServer() {
        app.syncAll()
        app.host.view<View>(R.id.swipe).performClick()
        // The swipe tutorial opens over the deck the first time.
        app.runUntil { app.host.current is SwipePeopleTutorialActivity || app.host.current is SwipeActivity && app.shows("Ann") }
        // The tutorial is dismissed only when it is shown, because it appears only the first time.
        if (app.host.current is SwipePeopleTutorialActivity) app.host.view<View>(R.id.got_it_button).performClick()
        app.runUntil { app.host.current is SwipeActivity && app.shows("Ann") }
        app.host.view<View>(R.id.right_arrow).performClick()
        // Swiping right on a device-only contact uploads it, with its Hot folder, as a new server
        // record.
        app.runUntil { app.server.store().contactsOf("demo").any { it["first_name"].asString == "Ann" && it["folders"]?.asString == "Hot" } }
        // Rita filed cold: she came from the server, so her record there is the one filed. The end of the
        // deck says so and closes the screen.
        app.host.view<View>(R.id.left_arrow).performClick()
        app.runUntil { app.serverContact("Rita")["folders"]?.asString == "Cold" }
        app.runUntil { app.shows("You have sorted all your contacts.") }
        app.host.tap("Done")
        app.runUntil { app.host.current is MainActivity }
    }

    @Test
    fun deleteAllWithBackupEmptiesTheServerList() {
        app.syncAll()
        app.openSettings()
        app.host.view<View>(R.id.hideAndDeleteLabel).performClick()
        app.runUntil { app.host.current!!.findViewById<View?>(R.id.delete_contacts)?.isShown == true }
        app.host.view<View>(R.id.delete_contacts).performClick()
        app.runUntil { app.host.current!!.findViewById<View?>(R.id.delete_contacts_button)?.isShown == true }
        app.host.view<View>(R.id.delete_contacts_button).performClick()
        app.host.idleFor(300)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.backup_and_delete).performClick()
        app.runUntil { app.host.current!!.findViewById<View?>(R.id.delete_contacts_email)?.isShown == true }
        app.host.view<EditText>(R.id.delete_contacts_email).setText("dana.backup@example.com")
        app.host.view<View>(R.id.delete_contacts_send_button).performClick()
        // sentBackups counts the backups sent to each address, so exactly 1 means one backup went
        // to the entered address before the contacts were deleted.
        app.runUntil { app.server.store().sentBackups["dana.backup@example.com"] == 1 }
        assertTrue(app.server.store().contactsOf("demo").isEmpty())
    }
}
