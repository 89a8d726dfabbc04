package com.renlenor.mybuilder.features.custom_reminders.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.renlenor.mybuilder.data.database.AppDatabase
import com.renlenor.mybuilder.utils.ReminderUtils
import java.util.Calendar

/**
 * Fires when a reminder's alarm goes off (ReminderUtils.scheduleReminder, extra
 * ReminderUtils.EXTRA_REMINDER_ID). Shows the reminder's notification if it is still enabled and on
 * one of its weekdays (a one-off reminder has none), then sets the next day's alarm of a
 * recurring reminder. The lookup runs off the main thread.
 */
class ReminderReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val reminderId = intent.getIntExtra(ReminderUtils.EXTRA_REMINDER_ID, -1)
        if (reminderId < 0) return
        val appContext = context.applicationContext
        val pending = goAsync()
        Thread {
            try {
                val reminder = AppDatabase.getInstance(appContext).reminderDao().getAllRemindersSync()
                    .firstOrNull { it.id == reminderId }
                if (reminder != null && reminder.enable) {
                    val today = Calendar.getInstance().get(Calendar.DAY_OF_WEEK)
                    val ended = reminder.endDate?.let { it.time < System.currentTimeMillis() } ?: false
                    if (!ended && (reminder.recurring.isEmpty() || reminder.recurring.contains(today))) {
                        ReminderUtils.showNotification(appContext, reminder)
                    }
                    if (reminder.recurring.isNotEmpty() && !ended) {
                        // The next alarm is tomorrow at the reminder's time; the weekday is
                        // checked when it fires. The stored start date is left as it is.
                        val tomorrow = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1) }
                        ReminderUtils.scheduleReminder(appContext, reminder.copy(startDate = tomorrow.time))
                    }
                }
            } finally {
                pending.finish()
            }
        }.start()
    }
}
