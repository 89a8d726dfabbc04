/*
 * Drives Profile > Teams through the UI and checks the results in the server's seeded arrays. Each
 * test opens the screen with openTeams, joins or manages a team, and then reads "teams" or
 * "team_subscribers" from the store. Reads and edits of the store go through stored, or
 * synchronized on the store. They never interleave with other code locking the same object. Leader
 * tests set the team_leader flag and seed their teams before openTeams, so the screen loads with
 * them in place.
 */
package com.renlenor.mybuilder.features.teams

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.renlenor.mybuilder.R
import com.google.gson.JsonParser
import com.renlenor.mybuilder.features.profile.ProfileActivity
import com.renlenor.mybuilder.host.SignedInApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import jp.wasabeef.richeditor.RichEditor
import org.robolectric.shadows.ShadowToast

/** Profile > Teams against the backend stand-in: join and leave a team, a leader's own team. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class TeamsTest {

    private val app = SignedInApp()
    private val host get() = app.host
    /**
     * A getter, so each use reaches the current server's store.
     */
    private val store get() = app.server.store()

    @After
    fun tearDown() = app.close()

    private fun openTeams() {
        app.toMain()
        host.tap("Profile", host.view(R.id.tabs))
        // The teams row must be shown, not merely present, before it is clicked.
        host.runUntil { it is ProfileActivity && it.findViewById<View?>(R.id.profile_teams)?.isShown == true }
        host.view<View>(R.id.profile_teams).performClick()
        // The join container only has to exist, which marks the teams layout as loaded.
        host.runUntil { it is TeamsActivity && it.findViewById<View?>(R.id.llJoinTeamContainer) != null }
    }

    /**
     * Runs read while holding the store's lock and returns its result.
     */
    private fun <T> stored(read: () -> T): T = synchronized(store) { read() }

    private fun joinWith(code: String) {
        host.tap("Join a team")
        host.runUntil { "Team code" in host.visibleTexts() }
        host.view<EditText>(R.id.etEnterTeamCode).setText(code)
        // Callers wait on the outcome themselves, which is a joined team in one case and an error
        // toast in the other.
        host.tap("Join")
    }

    @Test
    fun joinATeamByItsCodeThenLeaveIt() {
        openTeams()
        joinWith("HARBOR")
        // Both the team's name and a member's name must show, so the team's details have loaded.
        host.runUntil { "Harbor Builders" in host.visibleTexts() && "Sam Okafor" in host.visibleTexts() }
        val list = host.view<RecyclerView>(R.id.recyclerview)
        // Leaving is done with the close button of the list's second child.
        list.getChildAt(1).findViewById<View>(R.id.ivClose).performClick()
        host.confirmDialog()
        host.runUntil { "Harbor Builders" !in host.visibleTexts() }
        // The subscription is gone from the store, not just from the screen.
        assertEquals(0, stored { store.seedArray("team_subscribers").size() })
    }

    @Test
    fun anUnknownCodeShowsTheServersMessage() {
        openTeams()
        joinWith("NOPE")
        host.runUntil { ShadowToast.getTextOfLatestToast()?.contains("no team with the code NOPE") == true }
        // A failed join adds no subscription.
        assertEquals(0, stored { store.seedArray("team_subscribers").size() })
    }

    @Test
    fun aLeaderCreatesHisTeamThenDeletesIt() {
        store.setFeature("demo", "team_leader", 2)
        openTeams()
        host.tap("My team")
        host.runUntil { "Edit" in host.visibleTexts() }
        host.tap("Edit")
        host.runUntil { host.visibleTexts().containsAll(listOf("Team name", "Team code", "Save")) }
        // Name and code are typed into the create form; "DANA" is then what the My Team screen
        // must show.
        host.view<EditText>(R.id.etTeamName).setText("Dana's Crew")
        host.view<EditText>(R.id.etTeamCode).setText("DANA")
        host.tap("Save")
        // Back on My Team with the stored team's code.
        host.runUntil { "DANA" in host.visibleTexts() && it.findViewById<View?>(R.id.bEdit)?.isShown == true }
        // The array is read as a string while the lock is held, then searched for the name.
        assertTrue(stored { store.seedArray("teams").toString() }.contains("Dana's Crew"))
        // A member joins; My team, opened again, names the team and counts its member.
        stored {
            // single throws unless exactly one stored team has code DANA, so the created team's id
            // is unambiguous.
            val id = store.seedArray("teams").map { it.asJsonObject }.single { it["code"].asString == "DANA" }["id"].asString
            // Adds one subscriber, user 2, which is why the member count read below is "1".
            store.seedArray("team_subscribers").add(JsonParser.parseString("""{"id": "90", "team_id": "$id", "user_id": "2"}"""))
        }
        // My team is left and opened again so it reloads the new count.
        host.current!!.onBackPressed()
        host.runUntil { "Join a team" in host.visibleTexts() }
        host.tap("My team")
        host.runUntil { "Dana's Crew" in host.visibleTexts() && it.findViewById<TextView?>(R.id.tvMembersValue)?.text?.toString() == "1" }
        host.tap("Edit")
        host.runUntil { "Delete team" in host.visibleTexts() }
        host.tap("Delete team")
        host.confirmDialog()
        host.runUntil { it.findViewById<View?>(R.id.llJoinTeamContainer)?.isShown == true }
        // Read under the lock after the delete has been confirmed.
        assertEquals(1, stored { store.seedArray("teams").size() })
    }

    @Test
    fun aLeadersEditScreenPreviewsThreeMembersOpensThemAllAndRenamesTheTeam() {
        store.setFeature("demo", "team_leader", 2)
        stored {
            // Team 71 is owned by user 1, the one the leader flag goes with in these tests.
            store.seedArray("teams").add(JsonParser.parseString("""{"id": "71", "name": "Dana's Crew", "code": "DANA", "owner_user_id": 1}"""))
            // Four subscribers: user 2 plus users 41, 42 and 43.
            for ((id, user) in listOf(72 to 2, 73 to 41, 74 to 42, 75 to 43)) {
                store.seedArray("team_subscribers").add(JsonParser.parseString("""{"id": "$id", "team_id": "71", "user_id": "$user"}"""))
            }
        }
        openTeams()
        host.view<View>(R.id.llMyTeamContainer).performClick()
        host.runUntil { it.findViewById<View?>(R.id.bEdit)?.isShown == true && "DANA" in host.visibleTexts() }
        host.tap("Edit")
        host.runUntil { host.visibleTexts().containsAll(listOf("Team members", "Sam Okafor")) }
        // A member the server names by id only (no user of that id is stored) shows the id.
        val preview = host.view<RecyclerView>(R.id.recyclerview)
        // Four members are stored, but the preview holds three.
        assertEquals(3, preview.adapter!!.itemCount)
        preview.getChildAt(0).performClick()
        // Member 43 is the one missing from the preview; the full list shows it by its id.
        host.runUntil { app.fragment(TeamMembersFragment::class.java) != null && "43" in host.visibleTexts() }
        assertTrue(host.visibleTexts().containsAll(listOf("Sam Okafor", "41", "42")))
        // Back on the edit screen, a new name is saved for the team.
        host.current!!.onBackPressed()
        host.runUntil { "Save" in host.visibleTexts() }
        host.view<EditText>(R.id.etTeamName).setText("Dana's Harbor Crew")
        host.tap("Save")
        host.runUntil { it.findViewById<View?>(R.id.bEdit)?.isShown == true }
        // The stored team carries the new name after saving.
        assertTrue(stored { store.seedArray("teams").toString() }.contains("Dana's Harbor Crew"))
    }

    @Test
    fun aLeaderSendsAnAnnouncementToHisTeamsFeed() {
        store.setFeature("demo", "team_leader", 2)
        stored {
            // The same team 71 with a single subscriber, user 2.
            store.seedArray("teams").add(JsonParser.parseString("""{"id": "71", "name": "Dana's Crew", "code": "DANA", "owner_user_id": 1}"""))
            store.seedArray("team_subscribers").add(JsonParser.parseString("""{"id": "72", "team_id": "71", "user_id": "2"}"""))
        }
        openTeams()
        host.view<View>(R.id.llMyTeamContainer).performClick()
        host.runUntil { it.findViewById<View?>(R.id.send_notification_btn)?.isShown == true && "DANA" in host.visibleTexts() }
        host.view<View>(R.id.send_notification_btn).performClick()
        host.runUntil { it.findViewById<View?>(R.id.etTitle)?.isShown == true }
        host.view<EditText>(R.id.etTitle).setText("Order cut-off Friday")
        // The rich editor's HTML is set directly as the announcement body.
        host.view<RichEditor>(R.id.richEditor).html = "<p>Orders close at noon.</p>"
        // Sending now, rather than scheduling.
        host.view<SwitchCompat>(R.id.switch_send_now).isChecked = true
        host.view<View>(R.id.bSend).performClick()
        // The member's feed gets it.
        host.runUntil { stored { store.messages.toString() }.contains("Order cut-off Friday") }
        // The newest stored message goes to user 2, the team's only member.
        assertTrue(stored { store.messages.last().asJsonObject["to_user_id"].asLong } == 2L)
    }
}
