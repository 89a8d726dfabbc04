package com.renlenor.mybuilder.features.add_video

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.graphics.Bitmap
import android.content.Intent
import android.media.MediaMetadataRetriever.*
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.view.View
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import android.widget.EditText
import com.renlenor.mybuilder.features.asset_detail.AssetDetailFragment
import com.renlenor.mybuilder.features.media_list.MediaFragment
import com.renlenor.mybuilder.App
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.features.main.MainActivity
import com.renlenor.mybuilder.host.Jobs
import com.renlenor.mybuilder.host.SignedInApp
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.util.DataSource
import java.io.File

/** Adding a video from the Tools tab against the backend stand-in and the mobile-ffmpeg stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp", shadows = [Jobs::class])
class AddVideoTest {

    private val app = SignedInApp()
    private val host get() = app.host

    /**
     * The app's Rx timers stand still, as its Handler delays do under Robolectric: the status poll (10 s) that the
     * actions' Save starts while the video is not yet uploaded does not come back into a later test.
     */
    private val frozen = TestScheduler().also { RxJavaPlugins.setComputationSchedulerHandler { _ -> it } }

    @After
    fun tearDown() {
        RxJavaPlugins.setComputationSchedulerHandler(null)
        app.close()
    }

    /**
     * My own video (seeded on the stand-in) from the Tools tab: details, Edit: the info page, filled from the
     * asset, after the video is downloaded from the location its metadata on the video service names.
     */
    @Test
    fun ownVideoOpensForEditFromItsDetails() {
        // The stand-in holds my video and, as after any own media, the My tools section.
        val store = app.server.store()
        fun field(name: String) = store.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(store)
        (field("assets") as JsonArray).addAll(store.seedArray("video_assets"))
        (field("assetSections") as JsonArray).add((field("create") as JsonObject)["my_tools_section"])
        app.openTools()
        app.pullTools("My product demo")
        host.tap("My product demo", app.fragmentView(MediaFragment::class.java)!!)
        val detail = { app.fragmentView(AssetDetailFragment::class.java) }
        host.runUntil { detail()?.let { "Edit" in host.visibleTexts(it) } == true }
        host.tap("Edit", detail()!!)
        host.runUntil(30_000) { it is CaptureActivity && it.findViewById<EditText?>(R.id.etTitle)?.text.toString() == "My product demo" }
        host.runUntil(30_000) { host.view<View>(R.id.bSave).isEnabled && "Next" in host.visibleTexts() }
        host.runUntil(30_000) { File(it.getExternalFilesDir(Environment.DIRECTORY_MOVIES), "download_video.mp4").exists() }
    }

    /**
     * Add, Video, Gallery: a 12 s 1280x720 clip needs no trim or resize. Save creates the video on the video service
     * and opens the info page; [title], Next, Save on the actions screen: back on the main screen.
     */
    private fun addVideo(title: String) {
        synchronized(Jobs.queue) { Jobs.queue.clear() }
        app.openMediaTypes()
        host.tap("Video")
        host.runUntil { it is CaptureActivity && it.findViewById<View?>(R.id.capture_gallery)?.isShown == true }
        val capture = host.current!!
        val clip = Uri.fromFile(File(capture.filesDir, "clip.mp4").apply { writeText("clip") })
        val source = DataSource.toDataSource(capture, clip)
        mapOf(METADATA_KEY_DURATION to "12000", METADATA_KEY_BITRATE to "2000000",
            METADATA_KEY_VIDEO_WIDTH to "1280", METADATA_KEY_VIDEO_HEIGHT to "720")
            .forEach { (key, value) -> ShadowMediaMetadataRetriever.addMetadata(source, key, value) }
        ShadowMediaMetadataRetriever.addFrame(source, 0, Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888))
        host.view<View>(R.id.capture_gallery).performClick()
        // The picker's start is read before runUntil (which takes every start from the log) sees it.
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(capture).receiveResult(shadowOf(capture).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(clip))
        host.runUntil { app.fragmentView(TrimFragment::class.java)?.isShown == true }
        shadowOf(capture).clickMenuItem(R.id.trim_menu_item)
        host.runUntil(30_000) { app.fragmentView(InfoPageFragment::class.java)?.isShown == true }
        host.view<EditText>(R.id.etTitle).setText(title)
        host.runUntil { host.view<View>(R.id.bSave).isEnabled }
        host.view<View>(R.id.bSave).performClick()
        host.runUntil { app.fragmentView(ActionsFragment::class.java)?.isShown == true }
        host.view<View>(R.id.btn_save).performClick()
        host.runUntil(30_000) { it is MainActivity }
    }

    /** Runs the system's jobs until the backend holds the video [title]. */
    private fun uploaded(title: String) {
        val store = app.server.store()
        val assets = store.javaClass.getDeclaredField("assets").apply { isAccessible = true }.get(store) as JsonArray
        // The stand-in's handlers change the store under its lock.
        host.runUntil(60_000) { Jobs.run(); synchronized(store) { assets.any { it.asJsonObject["title"]?.asString == title } } }
    }

    /**
     * The system runs the transcode (the stand-in's FFmpeg fails; the app uploads the clip as it is) and the upload:
     * the video service gets the file and the metadata, the backend the video, which shows in My tools.
     */
    @Test
    fun pickedVideoIsUploadedAndShowsInMyTools() {
        addVideo("Booth tour")
        uploaded("Booth tour")
        // The upload notification ends saying the video is saved.
        val saved = LocalizationManager.translate(host.current!!.getString(R.string.upload_notification_video_saved))
        val notifications = shadowOf(host.current!!.getSystemService(NotificationManager::class.java))
        host.runUntil { notifications.getNotification(UploadNotification.NOTIFICATION_ID)?.extras?.getCharSequence(Notification.EXTRA_TEXT)?.toString() == saved }
        assertEquals(100, app.server.store().seedArray("videos").last().asJsonObject["status"].asJsonObject["percent_complete"].asInt)
        app.pullTools("Booth tour")
    }

    /** The app ends before the system ran any of the upload's work; at the next start it resumes the upload. */
    @Test
    fun unfinishedUploadResumesAtStart() {
        addVideo("Booth tour")
        synchronized(Jobs.queue) { Jobs.queue.clear() }
        (RuntimeEnvironment.getApplication() as App).onCreate()
        uploaded("Booth tour")
    }
}
