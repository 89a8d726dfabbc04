package com.renlenor.mybuilder.features.add_video

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.features.app_launch.SplashScreenActivity
import com.renlenor.mybuilder.utils.FlavorUtils

/**
 *
 * Shows the upload notification when a video is being uploaded in the background
 *
 * Usage instructions:
 *
 * 1. Create an instance of UploadNotification via its constructor.
 * 2. Update the notification by calling updateNotification every time the progress state updates.
 * 3. Show the "video saved" notification by calling finish().
 */
class UploadNotification constructor(
        private val parent: Context,
        percent: Int,
        transferId: Int,
        isVideo: Boolean,
        isUploading: Boolean,
        isTranscoding: Boolean = false) {

    companion object {

        /**
         * The notification channel id
         */
        const val UPLOAD = "upload"

        /**
         * The id of the upload notification
         */
        const val NOTIFICATION_ID = 1337

        /**
         * Actions to pause or resume upload
         */
        const val ACTION_PAUSE = "action_pause"
        const val ACTION_RESUME = "action_resume"
    }

    init {
        // Constructing the object already posts the notification, so callers get a visible
        // notification without a separate first update.
        updateNotification(percent, transferId, isVideo, isUploading, isTranscoding)
    }

    /**
     * Update an upload notification. Included for when an object wants to update an existing
     * notification
     *
     * @param percent    Current upload percentage.
     * @param transferId The transfer id.
     * @param isVideo    If the transfer for which the notification is being updated is for the video
     */
    fun updateNotification(percent: Int, transferId: Int, isVideo: Boolean, isUploading: Boolean, isTranscoding: Boolean) {
        val notificationManager = parent.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        val title = parent.getString(R.string.upload_notification_title)
        var contentText = if (isTranscoding) {
            parent.getString(R.string.upload_notification_transcode)
        } else {
            parent.getString(if (isVideo) {
                R.string.upload_notification_uploading_video
            } else {
                R.string.upload_notification_video_saving
            })
        }
        val builder = NotificationCompat.Builder(parent, UPLOAD)
                .setContentTitle(title) // We want these notification text to be localized based on the language we've selected
                .setContentText(LocalizationManager.translate(contentText)).setSmallIcon(FlavorUtils.getLauncherIcon(true))

        // Video uploads below 100 show a determinate bar. At exactly 100 the text becomes the
        // finish message with no bar, and a value above 100 gets neither.
        if (percent < 100 && isVideo) {
            builder.setProgress(100, percent, false)
        } else if (percent == 100 && isVideo) {
            contentText = LocalizationManager.translate(parent.getString(R.string.upload_notification_uploading_finish))
            builder.setContentText(contentText)
        }

        // This runs after the video branch. Transcoding below 100 also gets a determinate bar.
        // Otherwise a non-video transfer gets an indeterminate bar, e.g. a non-video,
        // non-transcoding transfer at 100.
        if (percent < 100 && isTranscoding) {
            builder.setProgress(100, percent, false)
        } else if (!isVideo){
            builder.setProgress(100, percent, true)
        }

        // The channel must exist before notify on Oreo and above. Creating it again with the same
        // id only refreshes its name and description.
        setNotificationChannel(notificationManager, title)

        // Both methods use the same id, so each call replaces the previous notification instead of
        // adding another.
        notificationManager.notify(NOTIFICATION_ID, builder.build())
    }

    /**
     * Show the "video saved" notification that opens the app when tapped
     */
    fun finish() {
        val notificationManager = parent.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        val title = parent.getString(R.string.upload_notification_title)
        val contentText = LocalizationManager.translate(parent.getString(R.string.upload_notification_video_saved))
        val builder = NotificationCompat.Builder(parent, UPLOAD)
                .setContentTitle(title)
                .setContentText(contentText)
                .setSmallIcon(FlavorUtils.getLauncherIcon(true))

        val splashActivity = Intent(parent, SplashScreenActivity::class.java)
        // If the splash activity is already in the task, activities above it are cleared instead
        // of a new copy being stacked.
        splashActivity.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        val pendingIntent = PendingIntent.getActivity(parent, 0, splashActivity, PendingIntent.FLAG_IMMUTABLE)
        builder.setContentIntent(pendingIntent)

        // Tapping the saved notification opens the app and dismisses it.
        builder.setAutoCancel(true)

        setNotificationChannel(notificationManager, title)

        notificationManager.notify(NOTIFICATION_ID, builder.build())
    }

    private fun setNotificationChannel(notificationManager: NotificationManager, title: String) {
        // Prevent sounds from playing by creating an appropriate notification channel. Only required for Oreo and above
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create a NotificationChannel
            val channel = NotificationChannel(UPLOAD, title, NotificationManager.IMPORTANCE_DEFAULT)
            channel.description= title
            // With no sound on the channel, the frequent progress updates stay silent.
            channel.setSound(null, null)
            notificationManager.createNotificationChannel(channel)
        }
    }
}
