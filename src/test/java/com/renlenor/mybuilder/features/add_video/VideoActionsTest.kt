package com.renlenor.mybuilder.features.add_video

import android.content.DialogInterface
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.core.view.children
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.features.asset_detail.AssetDetailFragment
import com.renlenor.mybuilder.features.media_list.MediaFragment
import com.renlenor.mybuilder.host.Jobs
import com.renlenor.mybuilder.host.SignedInApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.util.DataSource
import java.io.File

/** Call-to-action buttons on my own video, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp", shadows = [Jobs::class])
class VideoActionsTest {

    private val app = SignedInApp()
    private val host get() = app.host

    @After
    fun tearDown() {
        app.close()
        synchronized(Jobs.queue) { Jobs.queue.clear() }
    }

    /** Tools tab, my own [title] (seeded on the stand-in under [seed], in My tools), its details, Edit. */
    private fun edit(seed: String, title: String) {
        val store = app.server.store()
        fun field(name: String) = store.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(store)
        (field("assets") as JsonArray).addAll(store.seedArray(seed))
        (field("assetSections") as JsonArray).add((field("create") as JsonObject)["my_tools_section"])
        app.openTools()
        app.pullTools(title)
        host.tap(title, app.fragmentView(MediaFragment::class.java)!!)
        val detail = { app.fragmentView(AssetDetailFragment::class.java) }
        host.runUntil { detail()?.let { "Edit" in host.visibleTexts(it) } == true }
        host.tap("Edit", detail()!!)
        host.runUntil(30_000) { it is CaptureActivity && it.findViewById<EditText?>(R.id.etTitle)?.text.toString() == title }
    }

    /**
     * My video's info page, Next: the actions step. A call button, its style stepped from icon to icon and text,
     * Save: the video service keeps the button in the video's metadata, then the video is saved (videos/edit.json),
     * tagged as one with calls to action.
     */
    @Test
    fun callButtonIsSavedInMyVideosMetadata() {
        // What the device reads of the downloaded video: its length and its first frame (the info page's timeline).
        val context = RuntimeEnvironment.getApplication()
        val movie = DataSource.toDataSource(context, Uri.parse(File(context.getExternalFilesDir(Environment.DIRECTORY_MOVIES), "download_video.mp4").absolutePath))
        ShadowMediaMetadataRetriever.addMetadata(movie, MediaMetadataRetriever.METADATA_KEY_DURATION, "60000")
        ShadowMediaMetadataRetriever.addFrame(movie, 0, Bitmap.createBitmap(16, 9, Bitmap.Config.ARGB_8888))
        // The video service's thumbnails are Mux's (the app sets the frame as the thumbnail's time).
        val video = app.server.store().seedArray("videos")[0].asJsonObject["metadata"].asJsonObject["video"].asJsonObject
        video.addProperty("thumbnail_url", "https://image.mux.com/vid_own_1/thumbnail.jpg?time=2")
        edit("video_assets", "My product demo")
        // The page is ready once the downloaded video's timeline shows (the file lands on disk a little earlier).
        host.runUntil(30_000) { host.view<View>(R.id.timelinePanel).isShown && host.view<View>(R.id.bSave).isEnabled && "Next" in host.visibleTexts() }
        host.tap("Next")
        host.runUntil(30_000) { app.fragmentView(ActionsFragment::class.java)?.isShown == true && "Add call to action" in host.visibleTexts() }
        host.tap("Add call to action")
        host.view<ViewGroup>(R.id.type_picker).children.first { it.contentDescription == "Call" }.performClick()
        host.runUntil { "Done" in host.visibleTexts() }
        host.view<View>(R.id.style_stepper).performClick()
        host.tap("Done")
        val capture = host.current!!
        host.view<View>(R.id.btn_save).performClick()
        host.runUntil(60_000) { Jobs.run(); capture.isFinishing }
        val interactions = app.server.store().seedArray("videos")[0].asJsonObject["metadata"].asJsonObject["interactions"].asJsonArray
        assertEquals(1, interactions.size())
        assertEquals("call", interactions[0].asJsonObject["interaction_type"].asString)
        assertEquals("icon_text", interactions[0].asJsonObject["style"].asJsonObject["button_style"].asString)
        // A video with calls to action is tagged Brightool.
        assertTrue(app.server.store().seedArray("video_assets")[0].asJsonObject["tags"].asJsonArray.contains(JsonPrimitive("Brightool")))
    }

    /**
     * A live video of mine: turning "featured" on asks whether it replaces the live video featured now
     * (live_videos/index.json?featured=1); No turns the switch off again.
     */
    @Test
    fun featuringMyLiveVideoAsksToReplaceTheFeaturedOne() {
        // A community creator leading a team of her own: the info page's share panel shows for team leaders.
        val store = app.server.store()
        store.seedArray("users")[0].asJsonObject["features"].asJsonObject.apply {
            addProperty("community_content_creator", 2)
            addProperty("team_leader", 2)
        }
        store.seedArray("teams").add(JsonParser.parseString("""{"id": "71", "name": "Demo crew", "code": "DEMO", "owner_user_id": 1}"""))
        edit("live_video_assets", "Monthly team call")
        host.runUntil(30_000) { it.findViewById<View?>(R.id.shareFeatured)?.isShown == true }
        host.view<SwitchCompat>(R.id.shareFeatured).performClick()
        host.runUntil(30_000) { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("\"Spring launch live\" is featured now. Feature this live video instead?",
            dialog.findViewById<TextView>(android.R.id.message).text.toString())
        (dialog as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        host.runUntil { !host.view<SwitchCompat>(R.id.shareFeatured).isChecked }
    }
}
