package com.renlenor.mybuilder.features.add_media

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.view.ViewGroup
import com.google.gson.JsonArray
import com.renlenor.mybuilder.features.asset_detail.AssetDetailFragment
import java.io.File
import java.net.URL
import com.renlenor.mybuilder.features.media_list.MediaFragment
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.features.add_video.CaptureActivity
import com.renlenor.mybuilder.features.main.MainActivity
import com.renlenor.mybuilder.features.subscribe.ui.SubscribeIasActivity
import com.renlenor.mybuilder.host.SignedInApp
import com.renlenor.mybuilder.App
import com.renlenor.mybuilder.features.add_video.models.CreateVideoManager
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Adding one's own media from the Tools tab against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class AddMediaTest {

    private val app = SignedInApp()
    private val host get() = app.host

    @After
    fun tearDown() = app.close()

    private fun openWebsiteDialog() {
        app.openMediaTypes()
        host.tap("Website")
    }

    /** Adds the stand-in's page Spring-sale as a website titled [title]; back on the main screen. */
    private fun addWebsite(title: String) {
        openWebsiteDialog()
        (find(ShadowDialog.getLatestDialog().window!!.decorView) { it is EditText } as EditText).setText(app.server.baseUrl() + "/web/Spring-sale")
        host.confirmDialog()
        host.runUntil { it is CaptureActivity && host.view<EditText>(R.id.etTitle).text.toString() == "Spring sale" }
        host.idleFor(500)
        save(title)
    }

    /** Titles the media on the info page and saves it: back on the main screen. */
    private fun save(title: String) {
        host.view<EditText>(R.id.etTitle).setText(title)
        host.runUntil { host.view<View>(R.id.bSave).isEnabled }
        host.view<View>(R.id.bSave).performClick()
        host.runUntil(30_000) { it is MainActivity }
    }

    private fun detail() = app.fragmentView(AssetDetailFragment::class.java)

    /** Opens [title] from My tools and taps Edit (a text item of the toolbar) in its details; a website's address is confirmed again. */
    private fun openEdit(title: String) {
        app.pullTools(title)
        host.tap(title, app.fragmentView(MediaFragment::class.java)!!)
        host.runUntil { detail()?.let { title in host.visibleTexts(it) } == true }
        host.runUntil { "Edit" in host.visibleTexts(detail()!!) }
        host.tap("Edit", detail()!!)
        host.runUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        host.confirmDialog()
        host.runUntil { it is CaptureActivity && host.view<EditText>(R.id.etTitle).text.toString() == title }
        host.idleFor(500)
    }

    @Test
    fun websiteAddedAfterTheTermsShowsInMyTools() {
        addWebsite("Our spring sale")
        app.pullTools("Our spring sale")
    }

    @Test
    fun ownWebsiteIsRenamedFromItsDetails() {
        addWebsite("Our spring sale")
        openEdit("Our spring sale")
        save("Our summer sale")
        // The details reload with the stand-in's answer.
        host.runUntil { detail()?.let { "Our summer sale" in host.visibleTexts(it) } == true }
    }

    @Test
    fun ownWebsiteIsDeletedFromItsEditScreen() {
        addWebsite("Our spring sale")
        openEdit("Our spring sale")
        host.view<View>(R.id.delete).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.okay).performClick()
        host.runUntil { it is MainActivity && detail() == null }
        // The stand-in's assets (assets/edit.json?removed=1).
        val store = app.server.store()
        val assets = store.javaClass.getDeclaredField("assets").apply { isAccessible = true }.get(store) as JsonArray
        host.runUntil { synchronized(store) { assets.none { it.asJsonObject["title"]?.asString == "Our spring sale" } } }
    }

    /** Add, Image, Take photo: the camera app saves the photo where the app asked; it is uploaded to the presigned URL. */
    @Test
    fun photoFromTheCameraIsAddedAsMyImage() {
        app.openMediaTypes()
        host.tap("Image")
        host.runUntil { it is CaptureActivity && it.findViewById<View?>(R.id.capture_camera)?.isShown == true }
        host.view<View>(R.id.capture_camera).performClick()
        val capture = host.current!!
        val request = shadowOf(capture).peekNextStartedActivityForResult()
        val photo = request.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!.lastPathSegment!!
        File(capture.getExternalFilesDir(null) ?: capture.filesDir, "capture/$photo").outputStream().use {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        shadowOf(capture).receiveResult(request.intent, Activity.RESULT_OK, null)
        host.runUntil { it is CaptureActivity && it.findViewById<View?>(R.id.etTitle)?.isShown == true }
        save("Booth photo")
        app.pullTools("Booth photo")
    }

    /**
     * Add, PDF: the system's document picker hands back a PDF file. Its first page renders no thumbnail here (the
     * platform's PdfRenderer fails under Robolectric), so Save waits for one: the user uploads a cover from the gallery.
     */
    @Test
    fun pdfPickedFromTheDeviceIsAddedAsMyPdf() {
        val device = RuntimeEnvironment.getApplication()
        val pdf = File(device.cacheDir, "autumn-catalog.pdf").apply { writeText("%PDF-1.4\n1 0 obj <<>> endobj\n%%EOF\n") }
        val cover = File(device.cacheDir, "cover.png").apply {
            outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        shadowOf(device).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        shadowOf(device.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.example.gallery"; name = "Pick" } })
        app.openMediaTypes()
        host.tap("PDF")
        answer(Intent.ACTION_OPEN_DOCUMENT, pdf)
        host.runUntil { it is CaptureActivity && it.findViewById<View?>(R.id.etTitle)?.isShown == true }
        host.idleFor(500) // the page render is tried in the background first
        host.view<View>(R.id.uploadThumbnailText).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tool_thumbnail_container).performClick()
        answer(Intent.ACTION_PICK, cover)
        host.runUntil { it.findViewById<View?>(R.id.edit_thumbnail_save)?.isShown == true }
        host.view<View>(R.id.edit_thumbnail_save).performClick()
        save("Autumn catalog")
        app.pullTools("Autumn catalog")
        val store = app.server.store()
        val assets = store.javaClass.getDeclaredField("assets").apply { isAccessible = true }.get(store) as JsonArray
        val asset = synchronized(store) { assets.map { it.asJsonObject }.single { it["title"]?.asString == "Autumn catalog" } }
        assertEquals("pdf", asset["type"].asString)
        assertArrayEquals(pdf.readBytes(), URL(asset["pdf_url"].asString).readBytes())
    }

    /** The system's picker, asked for [action] by the top screen, returns [file]. */
    private fun answer(action: String, file: File) {
        val request = shadowOf(host.current!!).peekNextStartedActivityForResult()
        assertEquals(action, request.intent.action)
        shadowOf(host.current!!).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
    }

    /** An upload session the last run left before it held its video is dropped at start: adding is offered again. */
    @Test
    fun leftOverUploadIsDroppedAtStart() {
        App.dataManager.addObject(CreateVideoManager.getInstance("left-over"))
        (RuntimeEnvironment.getApplication() as App).onCreate()
        assertNull(CreateVideoManager.getUploadingVideo())
        openWebsiteDialog()
        assertNotNull(find(ShadowDialog.getLatestDialog().window!!.decorView) { it is EditText })
    }

    @Test
    fun unpaidUserIsSentToSubscribe() {
        app.server.store().setFeature("demo", "assets_add", 1)
        app.openTools()
        host.tap("Add")
        host.runUntil { it is SubscribeIasActivity }
    }

    private fun find(v: View, test: (View) -> Boolean): View? =
        v.takeIf(test) ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), test) } }
}
