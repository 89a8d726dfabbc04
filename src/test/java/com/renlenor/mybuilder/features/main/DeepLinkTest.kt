/*
 * Checks that link URLs resolve through the manifest to the expected activity, and what that
 * activity then does with them. Each test builds an ACTION_VIEW intent, asks a package manager to
 * resolve it, then makes the intent explicit with the resolved class. The signed-in case reaches
 * the main screen first and starts the link from the current activity. The other two tests never
 * call toMain: they drive the resolved activity directly with Robolectric and expect it to finish
 * and start the splash screen.
 */
package com.renlenor.mybuilder.features.main

import android.content.Intent
import android.net.Uri
import com.renlenor.mybuilder.features.app_launch.SplashScreenActivity
import com.renlenor.mybuilder.features.asset_detail.AssetDetailActivity
import com.renlenor.mybuilder.features.search_assets.SearchActivity
import com.renlenor.mybuilder.host.SignedInApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A link opened from outside the app: the manifest's intent filters pick the screen, the screen opens what the link names. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class DeepLinkTest {

    private val app = SignedInApp()
    private val host get() = app.host

    @After
    fun tearDown() = app.close()

    @Test
    fun assetLinkOpensTheAssetForTheSignedInUser() {
        // Reaching main first gives a current activity to resolve the link from and to start it
        // from.
        app.toMain()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://links.mybuilder.example/asset?asset_id=pdf_301"))
            .addCategory(Intent.CATEGORY_BROWSABLE)
        // As the system does: the package manager resolves the link, then the chosen activity starts.
        val target = host.current!!.packageManager.resolveActivity(link, 0)!!.activityInfo
        assertEquals(AssetDetailActivity::class.java.name, target.name)
        // setClassName turns the link into an explicit intent, so it starts exactly the resolved
        // activity.
        host.current!!.startActivity(link.setClassName(target.packageName, target.name))
        host.runUntil { it is AssetDetailActivity && "Product guide 2026" in host.visibleTexts() }
    }

    @Test
    fun linkWithoutSignedInUserGoesToTheSplashScreen() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://links.mybuilder.example/search?string=guide"))
        // No activity is current here, so the application's package manager resolves the link.
        val target = RuntimeEnvironment.getApplication().packageManager.resolveActivity(link, 0)!!.activityInfo
        assertEquals(SearchActivity::class.java.name, target.name)
        // setup() runs create, start and resume before get() returns, so any redirect has already
        // happened.
        val search = Robolectric.buildActivity(SearchActivity::class.java, link.setClassName(target.packageName, target.name)).setup().get()
        assertTrue(search.isFinishing)
        // nextStartedActivity returns the intent the activity started while finishing.
        assertEquals(SplashScreenActivity::class.java.name, shadowOf(search).nextStartedActivity.component!!.className)
    }

    @Test
    fun assetLinkWithoutSignedInUserGoesToTheSplashScreenAndOpensNoAsset() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://links.mybuilder.example/asset?asset_id=pdf_301"))
        val target = RuntimeEnvironment.getApplication().packageManager.resolveActivity(link, 0)!!.activityInfo
        val detail = Robolectric.buildActivity(AssetDetailActivity::class.java, link.setClassName(target.packageName, target.name)).setup().get()
        assertTrue(detail.isFinishing)
        assertEquals(SplashScreenActivity::class.java.name, shadowOf(detail).nextStartedActivity.component!!.className)
        // An empty fragment list means the screen finished before adding anything that would show
        // the asset.
        assertTrue(detail.supportFragmentManager.fragments.isEmpty())
    }
}
