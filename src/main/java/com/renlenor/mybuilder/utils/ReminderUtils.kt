/*
 * Schedules, cancels and shows reminder notifications through AlarmManager. Each reminder is tied
 * to one broadcast PendingIntent to ReminderReceiver, keyed by the reminder's id, so
 * scheduleReminder and cancelReminder address the same alarm, and scheduling first clears any
 * earlier one. The bulk reschedule and cancel calls read all reminders from the database on a new
 * thread and return before that work ends. showNotification registers the notification channel on
 * each call before posting, so the channel exists before its first use on Android O and later.
 */
package com.renlenor.mybuilder.utils

import android.app.AlarmManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Build
import androidx.core.app.AlarmManagerCompat
import androidx.core.app.NotificationCompat
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.data.database.AppDatabase
import com.renlenor.mybuilder.data.database.room.model.Reminder
import com.renlenor.mybuilder.extensions.Logger
import com.renlenor.mybuilder.features.custom_reminders.ReminderListActivity
import com.renlenor.mybuilder.features.custom_reminders.receivers.ReminderReceiver
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

object ReminderUtils {

    /**
     * Extra key under which getPendingIntent stores the reminder id in the broadcast intent.
     */
    const val EXTRA_REMINDER_ID = "extra_reminder_id"

    /**
     * The channel id given to the notification builder must match the one created in
     * setNotificationsChannel, or on Android O and later the notification has no channel.
     */
    private const val REMINDER_CHANNEL_ID = "reminder_channel_id"
    private const val REMINDER_CHANNEL_NAME = "Reminders"
    private const val REMINDER_CHANNEL_DESCRIPTION = "Reminders Notification Channel"

    fun scheduleReminder(context: Context, reminder: Reminder) {

        // Cancelling first means that a reminder which is not scheduled again below, such as a
        // past one-off, leaves no old alarm behind.
        cancelReminder(context, reminder)

        Logger.logD(this,"scheduleReminder, reminder = $reminder")

        //Build DateTime from Date & Time
        val datetime = Calendar.getInstance()
        // The date comes from startDate, and the hour, minute and second come from time. For
        // example, startDate on some day plus a time of 08:30:15 gives that day at 08:30:15.
        // Milliseconds are kept from startDate.
        datetime.time = reminder.startDate
        val dtime = Calendar.getInstance()
        dtime.time = reminder.time
        datetime.set(Calendar.HOUR_OF_DAY, dtime.get(Calendar.HOUR_OF_DAY))
        datetime.set(Calendar.MINUTE, dtime.get(Calendar.MINUTE))
        datetime.set(Calendar.SECOND, dtime.get(Calendar.SECOND))

        // Check if the reminder is Non Recurring & already passed
        if (reminder.recurring.isEmpty() && datetime.time < Date()) {
            // A one-off reminder whose moment has passed is not scheduled. A recurring one, with
            // recurring non-empty, is scheduled at the computed time even when that time is past.
            return
        }

        //Schedule the reminder
        val pendingIntent = getPendingIntent(context, reminder)
        val alarmManager: AlarmManager =
                context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

        // Type 0 is AlarmManager's RTC_WAKEUP value, so timeInMillis is read as wall-clock time
        // and the alarm may wake the device. The compat call picks the exact, idle-allowed API
        // that the running version offers.
        AlarmManagerCompat.setExactAndAllowWhileIdle(alarmManager, 0, datetime.timeInMillis, pendingIntent);
    }

    fun cancelReminder(context: Context, reminder: Reminder) {
        Logger.logD(this,"cancelReminder, reminder = $reminder")
        val pendingIntent = getPendingIntent(context, reminder)
        val alarmManager: AlarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // Cancels any alarm whose PendingIntent matches this one: the same receiver and the same
        // request code, which is the reminder id. Extras are not part of the match.
        alarmManager.cancel(pendingIntent)
    }

    private fun getPendingIntent(context: Context, reminder: Reminder): PendingIntent {
        val intent = Intent(context, ReminderReceiver::class.java)
        intent.putExtra(EXTRA_REMINDER_ID, reminder.id)
        // Using reminder.id as the request code gives each reminder its own PendingIntent.
        // FLAG_UPDATE_CURRENT refreshes the extra on an existing one, and FLAG_IMMUTABLE keeps the
        // receiver from altering it.
        return PendingIntent.getBroadcast(context,
                reminder.id, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE);
    }

    fun rescheduleAllReminders(context: Context) {
        // Runs on a new thread because getAllRemindersSync reads the database synchronously. Only
        // enabled reminders are scheduled, each through scheduleReminder, which also clears its
        // old alarm.
        val thread = Thread {
            val reminders = ArrayList(AppDatabase.getInstance(context).reminderDao().getAllRemindersSync())
                    .filter { reminder -> reminder.enable}
            for (item in reminders) {
                scheduleReminder(context, item)
            }
        }
        thread.start()
    }

    fun cancelAllReminders(context: Context) {
        // Every stored reminder is cancelled, enabled or not.
        val thread = Thread {
            val reminders = ArrayList(AppDatabase.getInstance(context).reminderDao().getAllRemindersSync())
            for (item in reminders) {
                cancelReminder(context, item)
            }
        }
        thread.start()
    }

    fun showNotification(context: Context, reminder: Reminder) {
        val appIcon = BitmapFactory.decodeResource(context.resources, FlavorUtils.getLauncherIcon(false))
        val builder = NotificationCompat.Builder(context, REMINDER_CHANNEL_ID)
                .setSmallIcon(FlavorUtils.getLauncherIcon(true))
                .setLargeIcon(appIcon)
                .setContentTitle(reminder.title)
                .setAutoCancel(true)
                .setSound(Uri.parse("android.resource://${context.packageName}/${R.raw.notification}"))
                .setStyle(NotificationCompat.BigTextStyle().bigText(reminder.displayContent))
                .setContentText(reminder.displayContent)

        val stackBuilder: TaskStackBuilder = TaskStackBuilder.create(context)
        val resultIntent = Intent(context, ReminderListActivity::class.java)
        // Building the stack with the parent chain means Back from ReminderListActivity goes to
        // its declared parent activity.
        stackBuilder.addNextIntentWithParentStack(resultIntent)
        // Request code 0 is shared by every reminder notification, so FLAG_UPDATE_CURRENT updates
        // the one PendingIntent they all use.
        val pendingIntent: PendingIntent =
                stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE);
        builder.setContentIntent(pendingIntent)

        val notificationManager: NotificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Runs on every notification. Creating a channel with an id that already exists does not
        // reset the settings the user has changed.
        setNotificationsChannel(notificationManager)

        val notification = builder.build()
        // Posting with reminder.id as the notification id replaces an earlier notification for the
        // same reminder instead of adding a second one.
        notificationManager.notify(reminder.id, notification)
    }

    /**
     * Sets the notification channel for a Notification Manager. The channel cannot be initialized
     * without being registered with a Notification Manager instance.
     * Below Android O this does nothing.
     */
    private fun setNotificationsChannel(notificationManager: NotificationManager?) = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val notificationChannel = NotificationChannel(REMINDER_CHANNEL_ID, REMINDER_CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH)
        notificationChannel.importance = NotificationManager.IMPORTANCE_HIGH
        notificationChannel.description = REMINDER_CHANNEL_DESCRIPTION
        notificationChannel.enableLights(true)
        notificationChannel.lightColor = Color.YELLOW
        // Wait 0 ms, vibrate 1000 ms, pause 500 ms, then vibrate 1000 ms.
        notificationChannel.vibrationPattern = longArrayOf(0, 1000, 500, 1000)
        notificationChannel.enableVibration(true)
        notificationManager?.createNotificationChannel(notificationChannel)
    } else {
        // Returning Unit gives both branches the same type for this expression-bodied function.
        Unit
    }
}
