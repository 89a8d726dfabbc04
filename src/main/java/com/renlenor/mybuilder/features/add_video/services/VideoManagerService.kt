package com.renlenor.mybuilder.features.add_video.services

import android.app.NotificationManager
import android.content.Context
import androidx.core.app.JobIntentService
import com.renlenor.mybuilder.features.add_video.UploadNotification

/**
 * Base of the services that carry a video through its upload steps (TranscodeService,
 * UploadService): each step's progress is shown in the one upload notification.
 */
abstract class VideoManagerService : JobIntentService() {

    private var notification: UploadNotification? = null

    /**
     * Shows the step's progress in the upload notification: the video file's upload when isVideo,
     * the transcode when this is the TranscodeService, otherwise the saving of images and metadata.
     * intermediate marks a step after which the upload goes on (an upload step, not the transcode's
     * running bar, which comes with animate).
     */
    fun updateNotification(percent: Int, transferId: Int, isVideo: Boolean, intermediate: Boolean = false, animate: Boolean = false) {
        val isTranscoding = this is TranscodeService
        val isUploading = intermediate && !animate
        val current = notification
        if (current == null) {
            notification = UploadNotification(this, percent, transferId, isVideo, isUploading, isTranscoding)
        } else {
            current.updateNotification(percent, transferId, isVideo, isUploading, isTranscoding)
        }
    }

    /**
     * Removes the upload notification.
     */
    fun cancelNotification() {
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancel(UploadNotification.NOTIFICATION_ID)
        notification = null
    }
}
