/*
 * Shows an ongoing audio-player notification built from one custom RemoteViews layout with
 * play/pause, rewind, fast-forward, stop and artwork controls. The constructor builds and posts
 * the notification at once. It wires each button to a broadcast for MediaBroadcastReceiver and a
 * tap on the artwork to MainActivity, and it starts an asynchronous artwork load when an image
 * path is given. The RemoteViews and builder are kept as fields, so togglePlayPauseButton can swap
 * the button icon and repost under the same NOTIFICATION_ID, and notificationCancel removes that
 * same notification.
 */
package com.renlenor.mybuilder.features.audio_player

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.NotificationTarget
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.features.main.MainActivity

class AudioPlayerNotification(
    private val parent: Context,
    imagePath: String?,
    private val titleText: String?
) {
    private val notificationManager: NotificationManager
    /**
     * Tracks which icon the play button shows: true means the pause icon is visible. Only the
     * constructor and togglePlayPauseButton set it.
     */
    private var playing: Boolean
    /**
     * A single RemoteViews is shared by the first notification, the artwork target and every later
     * rebuild, so each change made to it is carried into the next builder.build().
     */
    private val remoteViewPlay: RemoteViews = RemoteViews(
        parent.packageName,
        R.layout.notification_audio_controller_play
    )
    private val builder: NotificationCompat.Builder

    init {
        // A new notification starts in the playing state, so the button offers pause.
        playing = true
        remoteViewPlay.setImageViewResource(R.id.play_media, R.drawable.ic_pause_black_24dp)
        builder = NotificationCompat.Builder(parent, PLAYER)
            .setSmallIcon(R.drawable.ic_play_arrow_black_24dp)
            .setOngoing(true)
        remoteViewPlay.setTextViewText(R.id.subtitle_text, titleText)
        setListeners(remoteViewPlay)
        builder.setContent(remoteViewPlay)
        // The notification is built before the artwork arrives so that it can be posted
        // immediately; the image is filled in later.
        val notification: Notification = builder.build()
        if (imagePath != null) {
            // Glide loads the image off the main thread, scaled and cropped to 200x200. When the
            // bitmap is ready, NotificationTarget puts it into title_image and reposts the
            // notification under NOTIFICATION_ID.
            Glide.with(parent)
                .asBitmap()
                .load(imagePath)
                .override(200, 200)
                .centerCrop()
                .into(NotificationTarget(parent, R.id.title_image, remoteViewPlay, notification, NOTIFICATION_ID))
        }
        notificationManager = parent.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val channelName = LocalizationManager.translate(parent.getString(R.string.player_notification))!!
        // On API 26+ the channel must exist before notify, or the notification is not shown.
        // Creating it on every construction is allowed because creating an existing channel id
        // only updates its name and description.
        setNotificationsChannel(notificationManager, channelName)
        notificationManager.notify(NOTIFICATION_ID, notification)
    }

    private fun setNotificationsChannel(manager: NotificationManager?, channelName: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val description = channelName
            // Low importance shows the notification without making a sound.
            val importance = NotificationManager.IMPORTANCE_LOW
            val channel = NotificationChannel(PLAYER, channelName, importance)
            channel.description = description
            manager?.createNotificationChannel(channel)
        }
    }

    /**
     * Each control gets a broadcast PendingIntent with its own action and request code.
     * FLAG_IMMUTABLE declares the mutability that newer Android versions require.
     */
    private fun setListeners(view: RemoteViews) {
        val previous = Intent(parent, MediaBroadcastReceiver::class.java)
        previous.action = "action-audio-play"
        view.setOnClickPendingIntent(
            R.id.play_media,
            PendingIntent.getBroadcast(
                parent, 1, previous,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        )

        val rwd = Intent(parent, MediaBroadcastReceiver::class.java)
        rwd.action = "action-audio-rewind"
        view.setOnClickPendingIntent(
            R.id.rwnd_media,
            PendingIntent.getBroadcast(
                parent, 2, rwd,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        )

        val fwd = Intent(parent, MediaBroadcastReceiver::class.java)
        fwd.action = "action-audio-fast-forward"
        view.setOnClickPendingIntent(
            R.id.ffwd_media,
            PendingIntent.getBroadcast(
                parent, 3, fwd,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        )

        val stop = Intent(parent, MediaBroadcastReceiver::class.java)
        stop.action = "action-audio-stop"
        view.setOnClickPendingIntent(
            R.id.stop_media,
            PendingIntent.getBroadcast(
                parent, 4, stop,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        )
        // A tap on the artwork opens MainActivity's launcher entry with the player flag and the
        // current title. FLAG_UPDATE_CURRENT makes an existing matching PendingIntent take on this
        // newer title extra.
        val front = Intent(parent, MainActivity::class.java)
        front.action = Intent.ACTION_MAIN
        front.addCategory(Intent.CATEGORY_LAUNCHER)
        front.putExtra("player", true)
        front.putExtra("player-text", titleText)
        view.setOnClickPendingIntent(
            R.id.title_image,
            PendingIntent.getActivity(
                parent, 3, front,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        )
    }

    fun notificationCancel() {
        notificationManager.cancel(NOTIFICATION_ID)
    }

    /**
     * Flips the state and the icon, then rebuilds from the builder, whose content is still
     * remoteViewPlay. Reposting under the same id replaces the shown notification instead of
     * adding a second one. Example: after construction playing is true, so the first call sets it
     * to false and shows the play arrow.
     */
    fun togglePlayPauseButton() {
        playing = !playing
        if (playing) {
            remoteViewPlay.setImageViewResource(R.id.play_media, R.drawable.ic_pause_black_24dp)
        } else {
            remoteViewPlay.setImageViewResource(R.id.play_media, R.drawable.ic_play_arrow_black_24dp)
        }
        notificationManager.notify(NOTIFICATION_ID, builder.build())
    }

    companion object {
        const val NOTIFICATION_ID = 200210
        const val PLAYER = "audioplayer"
    }
}
