package com.renlenor.mybuilder.features.custom_reminders.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.renlenor.mybuilder.data.database.AppDatabase
import com.renlenor.mybuilder.data.database.room.model.Reminder
import com.renlenor.mybuilder.utils.ReminderUtils
import java.util.Calendar

/**
 * Receives a reminder's alarm (set by ReminderUtils.scheduleReminder with the reminder id in
 * ReminderUtils.EXTRA_REMINDER_ID) and shows its notification. A recurring reminder notifies only
 * on its weekdays, on the day it was set for, and then sets its next alarm: the next of its
 * weekdays whose time is still ahead, up to its end date.
 */
class ReminderReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val reminderId = intent.getIntExtra(ReminderUtils.EXTRA_REMINDER_ID, -1)
        if (reminderId == -1) return
        val appContext = context.applicationContext
        val pending = goAsync()
        // The database is read synchronously, so off the main thread.
        Thread {
            try {
                AppDatabase.getInstance(appContext).reminderDao().getAllRemindersSync()
                    .firstOrNull { it.id == reminderId }
                    ?.takeIf { it.enable }
                    ?.let { fire(appContext, it, Calendar.getInstance()) }
            } finally {
                pending.finish()
            }
        }.start()
    }

    private fun fire(context: Context, reminder: Reminder, now: Calendar) {
        if (reminder.recurring.isEmpty()) {
            ReminderUtils.showNotification(context, reminder)
            return
        }
        val today = startOfDay(now)
        val setFor = reminder.startDate?.let { startOfDay(Calendar.getInstance().apply { time = it }) }
        var from = today.clone() as Calendar
        if (setFor != null && setFor.timeInMillis == today.timeInMillis
            && reminder.recurring.contains(today.get(Calendar.DAY_OF_WEEK))) {
            ReminderUtils.showNotification(context, reminder)
            from.add(Calendar.DAY_OF_YEAR, 1)
        } else if (!atReminderTime(today, reminder).after(now)) {
            // A late alarm (set for an earlier day, or today's time already gone) only moves on.
            from.add(Calendar.DAY_OF_YEAR, 1)
        }
        val end = reminder.endDate?.let { startOfDay(Calendar.getInstance().apply { time = it }) }
        for (i in 0 until 7) {
            if (end != null && from.after(end)) return
            if (reminder.recurring.contains(from.get(Calendar.DAY_OF_WEEK))) {
                ReminderUtils.scheduleReminder(context, reminder.copy(startDate = from.time))
                return
            }
            from.add(Calendar.DAY_OF_YEAR, 1)
        }
    }

    private fun startOfDay(calendar: Calendar): Calendar = (calendar.clone() as Calendar).apply {
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }

    private fun atReminderTime(day: Calendar, reminder: Reminder): Calendar {
        val at = day.clone() as Calendar
        reminder.time?.let {
            val time = Calendar.getInstance().apply { this.time = it }
            at.set(Calendar.HOUR_OF_DAY, time.get(Calendar.HOUR_OF_DAY))
            at.set(Calendar.MINUTE, time.get(Calendar.MINUTE))
            at.set(Calendar.SECOND, time.get(Calendar.SECOND))
        }
        return at
    }
}
