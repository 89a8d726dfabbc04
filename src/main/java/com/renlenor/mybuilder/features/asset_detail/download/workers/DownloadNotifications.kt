/*
 * Builds the foreground notification for asset downloads and the ForegroundInfo that wraps it. The
 * worker calls createStartNotification once, then updateProgress for each progress report. Each
 * notification is posted on the "asset_download" channel under the fixed id 457312. Tapping it
 * opens the home screen with the asset's detail screen on top. cancel removes it by the same id.
 */
package com.renlenor.mybuilder.features.asset_detail.download.workers

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.work.ForegroundInfo
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.data.local.AssetGeneric
import com.renlenor.mybuilder.extensions.translate
import com.renlenor.mybuilder.features.asset_detail.AssetDetailActivity
import com.renlenor.mybuilder.features.main.MainActivity
import com.renlenor.mybuilder.utils.FlavorUtils

object DownloadNotifications {

    /**
     * A null progress yields an indeterminate bar with empty content text; otherwise the bar shows
     * downloaded bytes against file size.
     */
    internal fun updateProgress(context: Context, assetName: String, assetKey: String?, progress: ProgressInfo?): Notification {
        val notificationManager: NotificationManager? = getNotificationManager(context)
        // The channel is created or updated before each build so the notification always has its
        // channel, using the translated "downloads" string as its name.
        notificationManager?.let {
            val notificationTitle = context.getString(R.string.downloads)
            val channel = notificationTitle.translate()
            createNotificationsChannel(notificationManager, channel)
        }

        val goHomeIntent = Intent(context, MainActivity::class.java)
        goHomeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        val detailIntent = Intent(context, AssetDetailActivity::class.java)
        detailIntent.putExtra("asset_key", assetKey)

        // The two intents form a back stack, so leaving the detail screen returns to MainActivity;
        // the intent fires only once.
        val pendingIntent: PendingIntent = PendingIntent.getActivities(
            context,
            0,
            arrayOf(goHomeIntent, detailIntent),
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
        )
        val contentText = context.getString(R.string.downloading).translate()
        return NotificationCompat.Builder(context.applicationContext, "asset_download")
            .setSmallIcon(FlavorUtils.getLauncherIcon(true))
            .setContentTitle("$contentText $assetName")
            .setTicker(contentText)
            .setContentText(progress?.readableMissingInfo ?: "")
            .setOngoing(true)
            .setProgress(progress?.fileSize?.toInt() ?: 1, progress?.fileSizeDownloaded?.toInt() ?: 0, progress == null)
            .setContentIntent(pendingIntent)
            .build()
    }

    internal fun createStartNotification(context: Context, assetName: String, assetKey: String?): Notification =
        updateProgress(context, assetName, assetKey, null)

    /**
     * The id 457312 must match the one in cancel so the same notification is replaced and removed.
     */
    internal fun Notification.toForegroundInfo(): ForegroundInfo =
        ForegroundInfo(457312, this, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC)

    private fun createNotificationsChannel(manager: NotificationManager, name: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel id must equal the one passed to NotificationCompat.Builder, or the
            // notification has no matching channel on O and later.
            val channel = NotificationChannel(
                "asset_download",
                name,
                NotificationManager.IMPORTANCE_LOW
            )

            channel.description = name
            // Low importance and no sound keep repeated progress updates silent.
            channel.setSound(null, null)

            manager.createNotificationChannel(channel)
        }
    }

    /**
     * Removes the download notification by the shared id; nothing happens if no
     * NotificationManager is available.
     */
    fun cancel(context: Context) {
        val notificationManager = getNotificationManager(context)
        notificationManager?.cancel(457312)
    }

    private fun getNotificationManager(context: Context): NotificationManager? {
        return ContextCompat.getSystemService(context, NotificationManager::class.java)
    }

    @Deprecated("Method no longer needed since a download's progression is controlled by the worker")
    fun issueNotification(message: String?, asset: AssetGeneric) {
    }

    @Deprecated("Method no longer needed since a download's progression is controlled by the worker")
    fun updateNotification(max: Int, progress: Int, message: String?, isIndeterminate: Boolean) {
    }

    @Deprecated("Method no longer needed since a download's progression is controlled by the worker")
    fun cancel() {
    }

}
