/*
 * Builds one indeterminate, ongoing, low-importance notification under a fixed id and channel.
 * issueNotification shows or refreshes it and cancel removes it, both through the single instance
 * that getInstance hands out.
 */
package com.renlenor.mybuilder.data.database

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.renlenor.mybuilder.R

/**
 * The ongoing notification shown while contacts sync with the server. One instance per process,
 * shared by ContactsSyncService and the sync stages.
 */
class ContactsSyncNotifications private constructor(private val context: Context) {

    private val manager = NotificationManagerCompat.from(context)

    /** Shows (or refreshes) the ongoing sync notification. */
    fun issueNotification() {
        // Channels exist only from Android 8. Creating a channel that already exists is allowed,
        // so every call may do it before notifying.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.contacts_sync_channel_name),
                    NotificationManager.IMPORTANCE_LOW)
            (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
                    .createNotificationChannel(channel)
        }
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_notify_sync)
                .setContentTitle(context.getString(R.string.contacts_sync_notification_title))
                .setOngoing(true)
                .setOnlyAlertOnce(true)
                .setProgress(0, 0, true)
                .build()
        try {
            // The fixed id makes a repeat call replace the notification already shown, and
            // setOnlyAlertOnce keeps that replacement silent.
            manager.notify(NOTIFICATION_ID, notification)
        } catch (e: SecurityException) {
            // Notifications not permitted (Android 13+ without POST_NOTIFICATIONS): sync runs silently.
        }
    }

    /** Removes the sync notification. */
    fun cancel() {
        // Uses the same fixed id as issueNotification, so it removes exactly that notification.
        manager.cancel(NOTIFICATION_ID)
    }

    companion object {
        private const val CHANNEL_ID = "contacts_sync"
        private const val NOTIFICATION_ID = 99124

        @Volatile
        private var instance: ContactsSyncNotifications? = null

        @JvmStatic
        fun getInstance(context: Context): ContactsSyncNotifications =
                instance ?: synchronized(this) {
                    // Double-checked locking: the volatile read skips the lock once the instance
                    // is set, and the application context keeps no Activity alive.
                    instance ?: ContactsSyncNotifications(context.applicationContext).also { instance = it }
                }
    }
}
