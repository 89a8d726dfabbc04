package com.renlenor.mybuilder.features.asset_detail

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.work.Configuration
import androidx.work.WorkManager
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.data.managers.DataManager
import com.renlenor.mybuilder.features.asset_detail.download.DownloadBottomSheet
import com.renlenor.mybuilder.features.audio_player.PodcastActivity
import com.renlenor.mybuilder.features.pdf_viewer.PdfActivity
import com.renlenor.mybuilder.features.search_assets.SearchActivity
import com.renlenor.mybuilder.features.media_list.MediaFragment
import com.renlenor.mybuilder.features.settings.OutOfSharesActivity
import com.renlenor.mybuilder.host.SignedInApp
import com.renlenor.mybuilder.utils.bus.RxBus
import com.renlenor.mybuilder.utils.bus.RxEvent
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast

/** An asset opened from the Tools tab against the backend stand-in: its details, and a favorite kept. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class AssetDetailTest {

    private val app = SignedInApp()
    private val host get() = app.host

    @Before
    fun openTools() {
        // The device is on Wi-Fi: previews and downloads don't ask about cellular data.
        val network = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        shadowOf(network).setNetworkCapabilities(network.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI) })
        app.toMain()
        host.tap("Tools", host.view(R.id.tabs))
        host.runUntil { media() != null && "Price list" in host.visibleTexts(media()!!) }
    }

    @After
    fun tearDown() = app.close()

    private fun media() = app.fragmentView(MediaFragment::class.java)
    private fun detail() = app.fragmentView(AssetDetailFragment::class.java)
    private fun openPriceList() {
        host.tap("Price list", media()!!)
        host.runUntil { detail()?.let { "Current retail and member prices." in host.visibleTexts(it) } == true }
    }

    @Test
    fun tappedAssetShowsItsDetails() {
        openPriceList()
        // Its details list the tags it is stored with.
        detail()!!.findViewById<View>(R.id.viewDetailsBtn).performClick()
        host.runUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue("Brochures" in host.visibleTexts(ShadowDialog.getLatestDialog().window!!.decorView))
    }

    @Test
    fun favoriteIsKeptByTheServer() {
        openPriceList()
        host.tap("Favorite", detail()!!)
        host.runUntil { ShadowToast.getTextOfLatestToast() == "Added to favorites" }
        // The stand-in's tags per user, per asset id (assets/like.json).
        val store = app.server.store()
        val tags = store.javaClass.getDeclaredField("assetTags").apply { isAccessible = true }.get(store) as Map<*, *>
        host.runUntil { tags.values.any { (it as Map<*, *>)["302"] != null } }
    }

    @Test
    fun copyLinkOfAnUnpaidUserOpensTheOutOfSharesScreen() {
        openPriceList()
        host.tap("Share", detail()!!)
        host.runUntil { app.fragmentView(ShareBottomSheet::class.java)?.let { "Copy link" in host.visibleTexts(it) } == true }
        host.tap("Copy link", app.fragmentView(ShareBottomSheet::class.java)!!)
        host.runUntil { it is OutOfSharesActivity }
    }

    @Test
    fun previewOfAPdfShowsTheServersFileInTheViewer() {
        openPriceList()
        detail()!!.findViewById<View>(R.id.previewBtn).performClick()
        // The viewer downloads the file, then hides its loading view.
        host.runUntil { it is PdfActivity && it.findViewById<View>(R.id.pdf_loading).visibility == View.GONE }
    }

    /** On a tablet the details show beside the tabs; the screen is turned while they show. */
    @Test
    @Config(qualifiers = "w800dp-h1280dp")
    fun uploadProgressStillShowsAfterTheTabletIsRotated() {
        openPriceList()
        host.recreate()
        host.runUntil { detail()?.let { "Current retail and member prices." in host.visibleTexts(it) } == true }
        // A video being sent reports its transcoding, as TranscodeService does.
        RxBus.publish(RxEvent.EventVideoTranscodeProgress(60))
        host.runUntil(5_000) { detail()?.let { "Uploading video…" in host.visibleTexts(it) } == true }
    }

    private fun openTeamCall() {
        media()!!.findViewById<View>(R.id.menu_item_search).performClick()
        host.runUntil { it is SearchActivity }
        host.idleFor(300)
        host.view<EditText>(R.id.search_text).setText("spring launch")
        host.runUntil { "Team call: spring launch" in host.visibleTexts() }
        host.tap("Team call: spring launch")
        host.runUntil { it is AssetDetailActivity && it.findViewById<View?>(R.id.previewBtn)?.isShown == true }
        host.view<View>(R.id.previewBtn).performClick()
        host.runUntil { it is PodcastActivity && host.visibleTexts().any { t -> t.startsWith("Team call: spring launch") } }
    }

    @Test
    fun audioAssetFoundBySearchOpensThePodcastPlayer() {
        openTeamCall()
    }

    @Test
    fun podcastPausedByTheUserStaysPausedWhenShownAgain() {
        openTeamCall()
        val broadcasts = LocalBroadcastManager.getInstance(host.current!!)
        // The player service reports its progress while it plays; the user then taps pause.
        broadcasts.sendBroadcast(Intent(PodcastActivity.AUDIO_BROADCAST)
            .putExtra(PodcastActivity.AUDIO_BROADCAST, PodcastActivity.BROADCAST_AUDIO_PROGRESS).putExtra(PodcastActivity.AUDIO_PROGRESS, 5000))
        host.idleFor(50)
        host.view<View>(R.id.play_media).performClick()
        // The commands the screen sends the service while it is left and shown again.
        val sent = mutableListOf<String?>()
        val service = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) { sent += intent.getStringExtra(PodcastActivity.AUDIO_BROADCAST) }
        }
        broadcasts.registerReceiver(service, IntentFilter(PodcastActivity.AUDIO_BROADCAST))
        host.leaveAndReturn()
        host.idleFor(50)
        broadcasts.unregisterReceiver(service)
        assertFalse("action-audio-play" in sent)
    }

    @Test
    fun keepOfflineDownloadsThePdfAndKeepsIt() {
        // Robolectric starts no manifest provider: WorkManager is set up here as its startup initializer would. Robolectric's
        // application info has no process name, so the default process is named (else WorkManager's greedy scheduler
        // takes this for a secondary process and never starts the work).
        val application = RuntimeEnvironment.getApplication()
        WorkManager.initialize(application, Configuration.Builder().setDefaultProcessName(application.packageName).build())
        openPriceList()
        detail()!!.findViewById<View>(R.id.secondaryBtn).performClick()
        host.runUntil { app.fragmentView(DownloadBottomSheet::class.java)?.let { "Keep offline" in host.visibleTexts(it) } == true }
        // The row is detached from the window and attached again (as a list row scrolled away and back is) before it is used.
        val row = app.fragmentView(DownloadBottomSheet::class.java)!!.findViewById<View>(R.id.download_option_offline)
        (row.parent as ViewGroup).let { parent -> val at = parent.indexOfChild(row); parent.removeView(row); parent.addView(row, at) }
        host.tap("Keep offline", app.fragmentView(DownloadBottomSheet::class.java)!!)
        host.runUntil { DataManager.getDownloadedAsset("pdf_302") != null && ShadowToast.getTextOfLatestToast() == "Download complete" }
        // The row now offers to remove the offline copy.
        host.runUntil { app.fragmentView(DownloadBottomSheet::class.java)?.let { "Remove offline copy" in host.visibleTexts(it) } == true }
    }
}
