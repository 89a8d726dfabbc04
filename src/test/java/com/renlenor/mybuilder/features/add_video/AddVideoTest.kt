package com.renlenor.mybuilder.features.add_video

import android.app.Activity
import android.content.Intent
import android.media.MediaMetadataRetriever.*
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.view.View
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import android.widget.EditText
import com.renlenor.mybuilder.features.asset_detail.AssetDetailFragment
import com.renlenor.mybuilder.features.media_list.MediaFragment
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.features.add_media.SelectMediaTypeActivity
import com.renlenor.mybuilder.features.main.MainActivity
import com.renlenor.mybuilder.features.terms_conditions.AcceptAddToolActivity
import com.renlenor.mybuilder.host.SignedInApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.util.DataSource
import java.io.File

/** Adding a video from the Tools tab against the backend stand-in and the mobile-ffmpeg stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class AddVideoTest {

    private val app = SignedInApp()
    private val host get() = app.host

    @After
    fun tearDown() = app.close()

    /**
     * Add, Video, Gallery: a 12 s 1280x720 clip needs no trim or resize, so Save only probes it (the
     * stand-in's FFprobe fails; the app goes on regardless) and creates the video on the video service.
     * The app does nothing with the service's answer: the trim screen stays, nothing is uploaded.
     */
    private fun openTools() {
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI) })
        app.toMain()
        host.tap("Tools", host.view(R.id.tabs))
        host.runUntil { it is MainActivity && "Getting started" in host.visibleTexts() }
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
        openTools()
        app.pullTools("My product demo")
        host.tap("My product demo", app.fragmentView(MediaFragment::class.java)!!)
        val detail = { app.fragmentView(AssetDetailFragment::class.java) }
        host.runUntil { detail()?.let { "Edit" in host.visibleTexts(it) } == true }
        host.tap("Edit", detail()!!)
        host.runUntil(30_000) { it is CaptureActivity && it.findViewById<EditText?>(R.id.etTitle)?.text.toString() == "My product demo" }
        host.runUntil(30_000) { host.view<View>(R.id.bSave).isEnabled && "Next" in host.visibleTexts() }
        host.runUntil(30_000) { File(it.getExternalFilesDir(Environment.DIRECTORY_MOVIES), "download_video.mp4").exists() }
    }

    @Test
    fun pickedVideoIsCreatedOnTheVideoServiceFromTheTrimScreen() {
        openTools()
        host.tap("Add")
        host.runUntil { it is AcceptAddToolActivity && it.findViewById<View>(R.id.accept_button).isShown }
        host.tap("Accept")
        host.runUntil { it is MainActivity }
        host.tap("Add")
        host.runUntil { it is SelectMediaTypeActivity && "Video" in host.visibleTexts() }
        host.tap("Video")
        host.runUntil { it is CaptureActivity && it.findViewById<View?>(R.id.capture_gallery)?.isShown == true }
        val capture = host.current!!
        val clip = Uri.fromFile(File(capture.filesDir, "clip.mp4").apply { writeText("clip") })
        val source = DataSource.toDataSource(capture, clip)
        mapOf(METADATA_KEY_DURATION to "12000", METADATA_KEY_BITRATE to "2000000",
            METADATA_KEY_VIDEO_WIDTH to "1280", METADATA_KEY_VIDEO_HEIGHT to "720")
            .forEach { (key, value) -> ShadowMediaMetadataRetriever.addMetadata(source, key, value) }
        host.view<View>(R.id.capture_gallery).performClick()
        // The picker's start is read before runUntil (which takes every start from the log) sees it.
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(capture).receiveResult(shadowOf(capture).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(clip))
        host.runUntil { app.fragmentView(TrimFragment::class.java)?.isShown == true }
        val videos = app.server.store().seedArray("videos")
        val before = videos.size()
        shadowOf(capture).clickMenuItem(R.id.trim_menu_item)
        host.runUntil(30_000) { videos.size() == before + 1 && ShadowDialog.getLatestDialog()?.isShowing == false }
        assertEquals("PUT", videos[before].asJsonObject["created"].asJsonObject["upload_method"].asString)
        assertNotNull(app.fragment(TrimFragment::class.java))
    }
}
