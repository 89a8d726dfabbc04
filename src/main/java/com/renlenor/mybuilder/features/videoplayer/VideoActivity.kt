/*
 * Builds its screen in code: a black frame with a centered VideoView. It plays the source passed
 * in the extra and finishes when playback completes or when no source was given. The companion's
 * openStream overloads choose between this player and WebsiteActivity, and start() is what sets
 * the extra. The playback position is saved with the instance state and sought to once the video
 * is prepared.
 */
package com.renlenor.mybuilder.features.videoplayer

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.MediaController
import android.widget.VideoView
import com.renlenor.mybuilder.base.BaseActivity
import com.renlenor.mybuilder.data.remote.Asset
import com.renlenor.mybuilder.features.webview.WebsiteActivity
import java.io.File

/**
 * Plays one video stream or file full screen with the standard media controls.
 */
class VideoActivity : BaseActivity() {

    private lateinit var videoView: VideoView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = FrameLayout(this).apply { setBackgroundColor(Color.BLACK) }
        // Assigned before the missing-source early return, so onSaveInstanceState can still read
        // its position while the activity is finishing.
        videoView = VideoView(this)
        root.addView(
            videoView,
            FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER
            )
        )
        setContentView(root)

        val source = intent.getStringExtra(EXTRA_VIDEO)
        if (source.isNullOrBlank()) {
            finish()
            return
        }
        // A source beginning with "/" is taken as a local file path and becomes a file URI;
        // anything else is parsed as a URL.
        val uri = if (source.startsWith("/")) Uri.fromFile(File(source)) else Uri.parse(source)
        videoView.setMediaController(MediaController(this).also { it.setAnchorView(videoView) })
        videoView.setVideoURI(uri)
        videoView.setOnPreparedListener {
            // Seeks to the position saved before recreation, or to 0 on first launch.
            videoView.seekTo(savedInstanceState?.getInt(STATE_POSITION) ?: 0)
            videoView.start()
        }
        videoView.setOnCompletionListener { finish() }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(STATE_POSITION, videoView.currentPosition)
    }

    companion object {
        private const val EXTRA_VIDEO = "extra:video"
        private const val STATE_POSITION = "state:position"

        /**
         * A downloaded asset plays from its file; a video of an outside provider (e.g. a page of a
         * video site) opens as a web page.
         */
        @JvmStatic
        fun openStream(context: Context, asset: Asset) {
            if (asset.isExternalVideoProvider) {
                WebsiteActivity.openWebsite(context, asset.assetUrl)
                return
            }
            // A downloaded asset with a null or empty path falls back to streaming its URL.
            val source = if (asset.isDownloaded && !asset.downloadedPath.isNullOrEmpty()) {
                asset.downloadedPath
            } else {
                asset.assetUrl
            }
            start(context, source)
        }

        /**
         * Plays the stream; without one, the source page is opened instead.
         */
        @JvmStatic
        fun openStream(context: Context, streamUrl: String?, sourceUrl: String?) {
            if (!streamUrl.isNullOrBlank()) {
                start(context, streamUrl)
            } else {
                WebsiteActivity.openWebsite(context, sourceUrl)
            }
        }

        private fun start(context: Context, source: String?) {
            // Blank sources are dropped here, so this path never starts the player without
            // something to play.
            if (source.isNullOrBlank()) return
            context.startActivity(Intent(context, VideoActivity::class.java).putExtra(EXTRA_VIDEO, source))
        }
    }
}
