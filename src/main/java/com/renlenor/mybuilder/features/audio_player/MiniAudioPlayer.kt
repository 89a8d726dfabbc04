/*
 * Drives a small play bar for AudioService without binding to it. init starts the service and
 * listens on the shared AUDIO_BROADCAST, and each broadcast there updates loaded and playing and
 * redraws the bar. Whether audio plays is inferred, not asked: progress reports mark it playing
 * and a quiet gap marks it paused. clear undoes init by unregistering, stopping the service and
 * dropping the views.
 */
package com.renlenor.mybuilder.features.audio_player

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager

/**
 * The main screen's mini player. It starts AudioService, which plays what PodcastActivity asks for
 * on AUDIO_BROADCAST, follows the service's reports on the same broadcast, and shows a small
 * title + play/pause bar in the main screen's mini player container while the tools tab (media
 * screen) is shown.
 */
class MiniAudioPlayer(activity: Activity) {

    /**
     * The application context is held so the service and the broadcast registration do not keep
     * the activity.
     */
    private val context: Context = activity.applicationContext
    private val handler = Handler(Looper.getMainLooper())
    private var container: View? = null
    private var titleView: TextView? = null
    private var playButton: ImageButton? = null
    private var loaded = false
    private var playing = false
    /**
     * Set by setMediaScreen; the bar needs both this and loaded to be visible.
     */
    private var mediaScreen = false

    /** Progress reports stop while paused; a quiet second means the item is paused. */
    private val pausedCheck = Runnable {
        playing = false
        updateUi()
    }

    /**
     * Gets PodcastActivity's commands, this class's own and the service's reports, since all
     * travel on one broadcast.
     */
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.getStringExtra(PodcastActivity.AUDIO_BROADCAST)) {
                // A play with no path is a resume, which leaves the title and loaded state alone.
                AudioService.ACTION_PLAY -> intent.getStringExtra(PodcastActivity.AUDIO_FILE_PATH)?.let {
                    loaded = true
                    titleView?.text = intent.getStringExtra(PodcastActivity.AUDIO_FILE_NAME)
                }
                PodcastActivity.BROADCAST_AUDIO_PROGRESS -> {
                    playing = true
                    handler.removeCallbacks(pausedCheck)
                    // Each report pushes the check 1500 ms out, so the button shows paused 1500 ms
                    // after the last report, 500 ms of slack over the service's 1000 ms interval.
                    handler.postDelayed(pausedCheck, 1500)
                }
                // This class's own pause() broadcast lands here too, so the button changes at once
                // instead of after the check.
                AudioService.ACTION_STOP -> playing = false
                PodcastActivity.BROADCAST_AUDIO_CLOSE -> {
                    loaded = false
                    playing = false
                }
            }
            // Runs for every broadcast, whether or not it matched a case.
            updateUi()
        }
    }

    fun init(miniPlayerContainer: View) {
        container = miniPlayerContainer
        // Only a ViewGroup gets the title and button row; any other view is just shown or hidden.
        if (miniPlayerContainer is ViewGroup) {
            val row = LinearLayout(miniPlayerContainer.context).apply { orientation = LinearLayout.HORIZONTAL }
            titleView = TextView(miniPlayerContainer.context).apply {
                layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
            }
            playButton = ImageButton(miniPlayerContainer.context).apply {
                setOnClickListener { send(AudioService.ACTION_TOGGLE) }
            }
            row.addView(titleView)
            row.addView(playButton)
            miniPlayerContainer.addView(row)
        }
        // Started, not bound, so the service runs until clear stops it or it closes itself.
        context.startService(Intent(context, AudioService::class.java))
        LocalBroadcastManager.getInstance(context)
            .registerReceiver(receiver, IntentFilter(PodcastActivity.AUDIO_BROADCAST))
        updateUi()
    }

    /** The bar shows only on the media screen (tools tab), and only once something is loaded. */
    fun setMediaScreen(isMediaScreen: Boolean) {
        mediaScreen = isMediaScreen
        updateUi()
    }

    fun pause() {
        send(AudioService.ACTION_STOP)
    }

    /**
     * Unregisters first so no late broadcast repaints views that are about to be dropped.
     */
    fun clear() {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver)
        handler.removeCallbacks(pausedCheck)
        context.stopService(Intent(context, AudioService::class.java))
        loaded = false
        container = null
        titleView = null
        playButton = null
    }

    private fun send(action: String) {
        LocalBroadcastManager.getInstance(context).sendBroadcast(
            Intent(PodcastActivity.AUDIO_BROADCAST).putExtra(PodcastActivity.AUDIO_BROADCAST, action)
        )
    }

    private fun updateUi() {
        container?.visibility = if (mediaScreen && loaded) View.VISIBLE else View.GONE
        playButton?.setImageResource(
            if (playing) android.R.drawable.ic_media_pause else android.R.drawable.ic_media_play
        )
    }
}
