/*
 * Exercises the profile hub on a signed-in app. Each test goes to the main screen, opens Profile
 * from the tabs, drives the screens through app.host, and polls the server's store until the
 * change arrives. Every store read here runs inside synchronized on the store object.
 * choosePhotoFrom is the common avatar path for both gallery and camera: it grants a permission,
 * registers a device app for the intent, walks the two image dialogs, and returns the intent that
 * would be launched. Two tests drive activity lifecycles by hand through Instrumentation to replay
 * destruction and recreation of a screen.
 */
package com.renlenor.mybuilder.features.profile

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.renlenor.mybuilder.R
import androidx.appcompat.app.AlertDialog
import androidx.test.platform.app.InstrumentationRegistry
import com.renlenor.mybuilder.features.account_settings.UserContactInformationActivity
import com.renlenor.mybuilder.features.asset_detail.WhatsNewTutorialActivity
import com.renlenor.mybuilder.features.learn.LearnTutorialActivity
import com.renlenor.mybuilder.features.people_feed.ContactsTutorialActivity
import com.renlenor.mybuilder.features.settings.QuickTipsActivity
import com.renlenor.mybuilder.host.SignedInApp
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.net.URL
import org.robolectric.annotation.Config

/** The profile hub: my info and avatar edit the user stored on the server; what's new and quick tips replay the tutorials. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class ProfileTest {

    /**
     * JUnit builds a new test instance for each test, so each test gets its own signed-in app,
     * which tearDown closes.
     */
    private val app = SignedInApp()
    /**
     * A getter, so host is read from app each time it is used.
     */
    private val host get() = app.host

    @After
    fun tearDown() = app.close()

    private fun openMyInfo() {
        app.toMain()
        host.tap("Profile", host.view(R.id.tabs))
        // The profile_info entry must be shown before it is clicked. The wait then needs the save
        // action visible, so the form is ready before fields are written.
        host.runUntil { it is ProfileActivity && it.findViewById<View?>(R.id.profile_info)?.isShown == true }
        host.view<View>(R.id.profile_info).performClick()
        host.runUntil { it is UserContactInformationActivity && it.findViewById<View?>(R.id.action_save)?.isShown == true }
    }

    @Test
    fun myInfoFromTheProfileSavesTheNewNameAndPhone() {
        openMyInfo()
        // The text is set directly on the fields, without typing, and takes effect when Save is
        // clicked.
        host.view<TextView>(R.id.first_name).text = "Dana"
        host.view<TextView>(R.id.last_name).text = "Moreno-Li"
        host.view<TextView>(R.id.cell_phone).text = "+1 555 0142"
        host.view<View>(R.id.action_save).performClick()
        // The screen sends the name as the display name.
        host.runUntil { synchronized(app.server.store()) { app.server.store().user("demo")!!.get("display_name").asString } == "Dana Moreno-Li" }
        // The phone is checked only after the display name has arrived, so both come from the same
        // save.
        assertEquals("+1 555 0142", synchronized(app.server.store()) { app.server.store().user("demo")!!.get("phone").asString })
    }

    /** My info -> avatar -> change image -> [source], with an app on the device for [intent] and the user's leave; the intent it starts. */
    private fun choosePhotoFrom(permission: String, intent: Intent, source: Int): Intent {
        val device = RuntimeEnvironment.getApplication()
        // The permission is granted before the flow, so the app goes straight to the intent and
        // does not stop to ask for it.
        shadowOf(device).grantPermissions(permission)
        // A resolve entry for the exact intent makes the package manager report an app that can
        // handle it.
        shadowOf(device.packageManager).addResolveInfoForIntent(intent,
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.example.photos"; name = "Photos" } })
        openMyInfo()
        // The avatar opens one dialog, choose_image_btn opens a second one, and the id passed as
        // source picks gallery or camera in it.
        host.view<View>(R.id.contact_pick_photo).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<View>(R.id.choose_image_btn)!!.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<View>(source)!!.performClick()
        // The started intent is only recorded, never run, so the caller supplies the result itself
        // through receiveResult.
        return shadowOf(host.current).nextStartedActivityForResult.intent
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aPhotoPickedFromTheGalleryForMyAvatarIsUploaded() {
        // The device's gallery, a photo in it, and the user's leave to read it.
        val device = RuntimeEnvironment.getApplication()
        val photo = File(device.cacheDir, "beach.png").apply {
            // A 300x200 solid blue PNG. A solid colour lets the avatar be checked later by the
            // blue channel of a single pixel.
            outputStream().use { Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        // The gallery path uses the media-images permission and ACTION_PICK on the external images
        // collection.
        val pick = choosePhotoFrom(Manifest.permission.READ_MEDIA_IMAGES, Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), R.id.choose_photo_container)
        assertEquals(Intent.ACTION_PICK, pick.action)
        // The result hands back a file URI to the photo written above, as a gallery app would
        // return the picked item.
        shadowOf(host.current).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        host.view<View>(R.id.action_save).performClick()
        host.runUntil { synchronized(app.server.store()) { app.server.store().user("demo")!!["image_url"]?.asString } != null }
        // The uploaded image is downloaded again from the URL the server stored, so the check is
        // made on the bytes the app sent.
        val uploaded = URL(synchronized(app.server.store()) { app.server.store().user("demo")!!["image_url"].asString }).readBytes()
        // The app sends the picked photo cropped, as a JPEG.
        assertEquals(listOf(0xFF, 0xD8), uploaded.take(2).map { it.toInt() and 0xFF })
        // Back on the profile hub, its avatar is the new photo.
        host.runUntil {
            // The centre pixel's blue channel above 200 shows the solid blue photo, not a default
            // avatar.
            it is ProfileActivity && (it.findViewById<ImageView>(R.id.profile_avatar).drawable as? BitmapDrawable)?.bitmap
                ?.let { b -> Color.blue(b.getPixel(b.width / 2, b.height / 2)) > 200 } == true
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aPhotoTakenWhileMyInfoWasRecreatedBecomesTheAvatarPreview() {
        // The device's camera app and the user's leave to use it.
        val device = RuntimeEnvironment.getApplication()
        // The camera path needs the CAMERA permission and ACTION_IMAGE_CAPTURE.
        val capture = choosePhotoFrom(Manifest.permission.CAMERA, Intent(MediaStore.ACTION_IMAGE_CAPTURE), R.id.take_photo_container)
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.action)
        // The camera writes its photo into the file the app made for it.
        device.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.listFiles()!!.single().outputStream().use {
            Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }.compress(Bitmap.CompressFormat.JPEG, 100, it)
        }
        // Meanwhile the system destroys My info and builds it again from its saved state; the photo comes back to the new one.
        val before = host.current!!
        val state = Bundle()
        with(InstrumentationRegistry.getInstrumentation()) {
            // The order is pause, save state, stop, destroy. The bundle is filled while the old
            // activity still holds the pending photo file.
            callActivityOnPause(before); callActivityOnSaveInstanceState(before, state); callActivityOnStop(before); callActivityOnDestroy(before)
        }
        // setup(state) builds a new activity from the same intent and restores it from the saved
        // bundle.
        val recreated = Robolectric.buildActivity(UserContactInformationActivity::class.java, before.intent).setup(state)
        // The result carries no data, so the recreated screen can find the photo only through what
        // it restored from the saved state.
        shadowOf(recreated.get()).receiveResult(capture, Activity.RESULT_OK, null)
        val preview = (recreated.get().findViewById<ImageView>(R.id.contact_info_avatar).drawable as BitmapDrawable).bitmap
        assertTrue(Color.blue(preview.getPixel(preview.width / 2, preview.height / 2)) > 200)
        // The activity built by hand is taken down here, because it was created outside host.
        recreated.pause().stop().destroy()
    }

    @Test
    fun whatsNewAndQuickTipsOpenFromTheProfile() {
        app.toMain()
        host.tap("Profile", host.view(R.id.tabs))
        host.runUntil { it is ProfileActivity && it.findViewById<View?>(R.id.profile_whats_new)?.isShown == true }
        host.view<View>(R.id.profile_whats_new).performClick()
        // The tutorial is identified by its text, so the wait ends only once its content is
        // rendered.
        host.runUntil { it is WhatsNewTutorialActivity && "Here is what changed in this version." in host.visibleTexts() }
        host.tap("Got it")
        host.runUntil { it is ProfileActivity }
        host.runUntil {
            // Dismissing the tutorial must store the completion flag as the string "true" in the
            // user's custom_fields on the server.
            synchronized(app.server.store()) { app.server.store().user("demo")!!.getAsJsonObject("custom_fields").get("what_has_been_updated_completed")?.asString } == "true"
        }
        host.view<View>(R.id.profile_quick_tips).performClick()
        host.runUntil { it is QuickTipsActivity }
        host.tap("Learn")
        host.runUntil { it is LearnTutorialActivity }
        // The Learn tutorial is left through its skip button. The Contacts tutorial is closed with
        // Got it, and each one returns to the quick tips list.
        host.view<View>(R.id.b_skip).performClick()
        host.runUntil { it is QuickTipsActivity }
        host.tap("Contacts")
        host.runUntil { it is ContactsTutorialActivity }
        host.tap("Got it")
        host.runUntil { it is QuickTipsActivity }
    }

    @Test
    fun whatsNewDestroyedRightAfterGotItStillRecordsItsCompletion() {
        app.toMain()
        host.tap("Profile", host.view(R.id.tabs))
        host.runUntil { it is ProfileActivity && it.findViewById<View?>(R.id.profile_whats_new)?.isShown == true }
        host.view<View>(R.id.profile_whats_new).performClick()
        // runUntil returns the activity that met the condition, so the tutorial can later be
        // destroyed directly.
        val tutorial = host.runUntil { it is WhatsNewTutorialActivity && "Here is what changed in this version." in host.visibleTexts() }
        // The finished screen is paused, stopped and destroyed at once, as the system does, before the
        // background thread (held here, as on a busy device) has sent the request.
        val background = TestScheduler().also { held -> RxJavaPlugins.setIoSchedulerHandler { held } }
        // While the handler is set, work scheduled on the io scheduler is queued on the
        // TestScheduler and does not run until triggerActions.
        try {
            host.tap("Got it")
            // The tutorial is destroyed right after the tap, before any queued io work has run.
            with(InstrumentationRegistry.getInstrumentation()) { callActivityOnPause(tutorial); callActivityOnStop(tutorial); callActivityOnDestroy(tutorial) }
        } finally {
            // In finally, so the normal io scheduler comes back even if the tap or the lifecycle
            // calls throw.
            RxJavaPlugins.setIoSchedulerHandler(null)
        }
        // The held work runs only now, after destruction. The flag can reach the server only if
        // the request does not depend on the destroyed screen.
        background.triggerActions()
        host.runUntil {
            synchronized(app.server.store()) { app.server.store().user("demo")!!.getAsJsonObject("custom_fields").get("what_has_been_updated_completed")?.asString } == "true"
        }
    }
}
