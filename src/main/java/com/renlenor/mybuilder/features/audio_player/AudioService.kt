/*
 * Keeps one MediaPlayer at a time, replaced whenever play gets a new path. Commands arrive in an
 * extra of the AUDIO_BROADCAST broadcast; the receiver maps them to play, pause, resume, seek and
 * close, and send answers on the same broadcast with duration, a progress report each second and
 * closing. The prepared flag gates every call that reads or drives the player, since preparation
 * is asynchronous; release resets the player, flag, path, ticker and notification together.
 */
package com.renlenor.mybuilder.features.audio_player

import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.os.Binder
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.renlenor.mybuilder.extensions.logE

/**
 * Plays one audio item at a time. It is driven by local broadcasts on
 * PodcastActivity.AUDIO_BROADCAST (play, stop/pause, toggle, rewind, fast-forward, scrub, close),
 * reports duration and progress back on the same broadcast, and shows the player notification
 * while an item is loaded. Bound clients read the position and set the speed.
 */
class AudioService : Service() {

    /**
     * Handed to bound clients so they call position, isPlaying and rate directly on this instance.
     */
    inner class AudioBinder : Binder() {
        val service: AudioService
            get() = this@AudioService
    }

    private val binder = AudioBinder()
    private val handler = Handler(Looper.getMainLooper())
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Set only by the prepared listener and cleared only by release.
     */
    private var prepared = false
    private var loadedPath: String? = null
    private var notification: AudioPlayerNotification? = null
    /**
     * Kept apart from the player so applyRate can set it again each time an item is prepared or
     * resumed.
     */
    private var speed = 1.0f

    /** The playback position in milliseconds, 0 when nothing is loaded. */
    val position: Int
        get() = if (prepared) mediaPlayer?.currentPosition ?: 0 else 0

    val isPlaying: Boolean
        get() = prepared && mediaPlayer?.isPlaying == true

    /** The playback speed; it is kept for the next item too. */
    var rate: Float
        get() = speed
        set(value) {
            speed = value
            applyRate()
        }

    /**
     * Reposts itself every 1000 ms and stops on the first run that finds the player not playing;
     * pause, completion and release also remove pending runs.
     */
    private val progressTicker = object : Runnable {
        override fun run() {
            if (isPlaying) {
                send(PodcastActivity.BROADCAST_AUDIO_PROGRESS) {
                    putExtra(PodcastActivity.AUDIO_PROGRESS, position)
                }
                handler.postDelayed(this, 1000)
            }
        }
    }

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // The command is read from the extra, not the intent action; a value matching no case
            // is ignored.
            when (intent.getStringExtra(PodcastActivity.AUDIO_BROADCAST)) {
                ACTION_PLAY -> play(
                    intent.getStringExtra(PodcastActivity.AUDIO_FILE_PATH),
                    intent.getStringExtra(PodcastActivity.AUDIO_FILE_NAME),
                    intent.getStringExtra(PodcastActivity.AUDIO_IMAGE_PATH)
                )
                ACTION_STOP -> pause()
                ACTION_TOGGLE -> if (isPlaying) pause() else resume()
                // Each skip is 15000 ms; at 10000 ms a rewind asks for -5000, which seekTo clamps
                // to 0.
                ACTION_REWIND -> seekTo(position - SKIP_MS)
                ACTION_FAST_FORWARD -> seekTo(position + SKIP_MS)
                ACTION_SCRUB -> seekTo(intent.getIntExtra(PodcastActivity.AUDIO_PROGRESS, 0))
                ACTION_CLOSE -> close()
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(receiver, IntentFilter(PodcastActivity.AUDIO_BROADCAST))
    }

    /**
     * START_NOT_STICKY: once the system kills the service, it is not restarted until something
     * starts it again.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int = START_NOT_STICKY

    override fun onBind(intent: Intent): IBinder = binder

    override fun onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver)
        release()
        super.onDestroy()
    }

    /**
     * A new path loads that item from the start; no path, or the loaded one, resumes it.
     */
    private fun play(path: String?, title: String?, imagePath: String?) {
        // A resume through play does nothing until the item is prepared, because resume checks
        // prepared.
        if (path == null || path == loadedPath) {
            resume()
            return
        }
        // The previous player, ticker and notification go before the new item is set up, so only
        // one item is loaded.
        release()
        loadedPath = path
        notification = AudioPlayerNotification(this, imagePath, title)
        mediaPlayer = MediaPlayer().apply {
            setAudioAttributes(
                AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build()
            )
            // Runs when prepareAsync finishes: marks the item prepared, reports its duration,
            // starts it at the stored speed and starts the progress reports.
            setOnPreparedListener { player ->
                prepared = true
                send(PodcastActivity.BROADCAST_AUDIO_DURATION) {
                    putExtra(PodcastActivity.AUDIO_DURATION, player.duration)
                }
                player.start()
                applyRate()
                handler.post(progressTicker)
            }
            // The player stays prepared at its end, so position and seeks still work; only the
            // progress reports stop.
            setOnCompletionListener {
                handler.removeCallbacks(progressTicker)
                notification?.togglePlayPauseButton()
            }
            // Returning true marks the error handled, so the completion listener is not called for
            // it.
            setOnErrorListener { _, what, extra ->
                logE("Audio error $what/$extra for $loadedPath")
                release()
                true
            }
            try {
                setDataSource(path)
                prepareAsync()
            } catch (e: Exception) {
                logE("Audio can't be loaded: ${e.message}", e)
                release()
            }
        }
    }

    private fun resume() {
        val player = mediaPlayer ?: return
        // Skipping an unprepared or already playing player keeps repeated resumes from posting the
        // ticker again.
        if (!prepared || player.isPlaying) return
        player.start()
        applyRate()
        notification?.togglePlayPauseButton()
        handler.post(progressTicker)
    }

    private fun pause() {
        val player = mediaPlayer ?: return
        if (!prepared || !player.isPlaying) return
        player.pause()
        handler.removeCallbacks(progressTicker)
        notification?.togglePlayPauseButton()
    }

    /** Clamped to the item: before 0 goes to 0, past the end goes to the end. */
    private fun seekTo(target: Int) {
        val player = mediaPlayer ?: return
        if (!prepared) return
        // The new position is reported at once, so listeners see it even while paused, when no
        // ticker runs.
        player.seekTo(target.coerceIn(0, player.duration))
        send(PodcastActivity.BROADCAST_AUDIO_PROGRESS) {
            putExtra(PodcastActivity.AUDIO_PROGRESS, player.currentPosition)
        }
    }

    private fun close() {
        release()
        // The close report lets the mini player hide its bar before the service stops itself.
        send(PodcastActivity.BROADCAST_AUDIO_CLOSE) {}
        stopSelf()
    }

    private fun applyRate() {
        val player = mediaPlayer ?: return
        // Playback speed needs API 23 (M); on older versions the speed is stored but never
        // applied.
        if (!prepared || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return
        val wasPlaying = player.isPlaying
        player.playbackParams = player.playbackParams.setSpeed(speed)
        // Setting a speed starts a paused player, so a paused item stays paused.
        if (!wasPlaying) player.pause()
    }

    private fun release() {
        handler.removeCallbacks(progressTicker)
        // Forgetting loadedPath as well means the next play of any path, even the last one, loads
        // it anew.
        mediaPlayer?.release()
        mediaPlayer = null
        prepared = false
        loadedPath = null
        notification?.notificationCancel()
        notification = null
    }

    private fun send(action: String, extras: Intent.() -> Unit) {
        // The intent action and the extra key are both AUDIO_BROADCAST; the extra says which
        // command or report this is.
        val intent = Intent(PodcastActivity.AUDIO_BROADCAST).putExtra(PodcastActivity.AUDIO_BROADCAST, action)
        intent.extras()
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
    }

    companion object {
        const val ACTION_PLAY = "action-audio-play"
        const val ACTION_STOP = "action-audio-stop"
        const val ACTION_TOGGLE = "action-audio-toggle"
        const val ACTION_REWIND = "action-audio-rewind"
        const val ACTION_FAST_FORWARD = "action-audio-fast-forward"
        const val ACTION_SCRUB = "action-audio-scrub-player"
        const val ACTION_CLOSE = "action-audio-close"
        private const val SKIP_MS = 15000
    }
}
