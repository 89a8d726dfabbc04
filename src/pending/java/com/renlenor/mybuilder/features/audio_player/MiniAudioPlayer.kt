package com.renlenor.mybuilder.features.audio_player

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager

/**
 * The main screen's audio player: it plays what PodcastActivity asks for ("action-audio-play" on
 * AUDIO_BROADCAST), reports duration and progress back on the same broadcast, stops on
 * "action-audio-stop", and shows a small title + play/pause bar in the main screen's mini player
 * container while the tools tab (media screen) is shown.
 */
class MiniAudioPlayer(activity: Activity) {

    private val context: Context = activity.applicationContext
    private val handler = Handler(Looper.getMainLooper())
    private var mediaPlayer: MediaPlayer? = null
    private var container: View? = null
    private var titleView: TextView? = null
    private var playButton: ImageButton? = null
    private var loadedPath: String? = null
    private var mediaScreen = false

    private val progressTicker = object : Runnable {
        override fun run() {
            val player = mediaPlayer ?: return
            if (player.isPlaying) {
                send(PodcastActivity.BROADCAST_AUDIO_PROGRESS) { putExtra(PodcastActivity.AUDIO_PROGRESS, player.currentPosition) }
                handler.postDelayed(this, 1000)
            }
        }
    }

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.getStringExtra(PodcastActivity.AUDIO_BROADCAST)) {
                ACTION_PLAY -> play(intent.getStringExtra(PodcastActivity.AUDIO_FILE_PATH),
                    intent.getStringExtra(PodcastActivity.AUDIO_FILE_NAME))
                ACTION_STOP -> pause()
            }
        }
    }

    fun init(miniPlayerContainer: View) {
        container = miniPlayerContainer
        if (miniPlayerContainer is ViewGroup) {
            val row = LinearLayout(miniPlayerContainer.context).apply { orientation = LinearLayout.HORIZONTAL }
            titleView = TextView(miniPlayerContainer.context).apply {
                layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
            }
            playButton = ImageButton(miniPlayerContainer.context).apply {
                setOnClickListener { if (mediaPlayer?.isPlaying == true) pause() else resume() }
            }
            row.addView(titleView)
            row.addView(playButton)
            miniPlayerContainer.addView(row)
        }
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
        mediaPlayer?.let { if (it.isPlaying) it.pause() }
        handler.removeCallbacks(progressTicker)
        updateUi()
    }

    fun clear() {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver)
        handler.removeCallbacks(progressTicker)
        mediaPlayer?.release()
        mediaPlayer = null
        loadedPath = null
        container = null
        titleView = null
        playButton = null
    }

    private fun resume() {
        mediaPlayer?.let {
            it.start()
            handler.post(progressTicker)
        }
        updateUi()
    }

    private fun play(path: String?, title: String?) {
        // Without a path the current track goes on (PodcastActivity's play button).
        if (path == null || path == loadedPath) {
            resume()
            return
        }
        mediaPlayer?.release()
        loadedPath = path
        titleView?.text = title
        mediaPlayer = MediaPlayer().apply {
            setAudioAttributes(AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build())
            setOnPreparedListener { player ->
                send(PodcastActivity.BROADCAST_AUDIO_DURATION) { putExtra(PodcastActivity.AUDIO_DURATION, player.duration) }
                player.start()
                handler.post(progressTicker)
                updateUi()
            }
            setOnCompletionListener { updateUi() }
            setOnErrorListener { _, _, _ ->
                loadedPath = null
                updateUi()
                true
            }
            try {
                setDataSource(path)
                prepareAsync()
            } catch (e: Exception) {
                e.printStackTrace()
                loadedPath = null
            }
        }
        updateUi()
    }

    private fun send(action: String, extras: Intent.() -> Unit) {
        val intent = Intent(PodcastActivity.AUDIO_BROADCAST).putExtra(PodcastActivity.AUDIO_BROADCAST, action)
        intent.extras()
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }

    private fun updateUi() {
        container?.visibility = if (mediaScreen && loadedPath != null) View.VISIBLE else View.GONE
        playButton?.setImageResource(
            if (mediaPlayer?.isPlaying == true) android.R.drawable.ic_media_pause else android.R.drawable.ic_media_play
        )
    }

    companion object {
        private const val ACTION_PLAY = "action-audio-play"
        private const val ACTION_STOP = "action-audio-stop"
    }
}
