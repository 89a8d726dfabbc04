package com.renlenor.mybuilder.features.custom_reminders.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.renlenor.mybuilder.data.database.AppDatabase
import com.renlenor.mybuilder.data.database.room.model.Reminder
import io.reactivex.disposables.CompositeDisposable

/**
 * The user's reminders in the Room database: the list screen observes [reminders]; the config
 * screen edits [currentReminder] and stores it. The add/update/delete calls block, so callers run
 * them off the main thread.
 */
class ReminderViewModel(application: Application) : AndroidViewModel(application) {

    private val reminderDao = AppDatabase.getInstance(application).reminderDao()

    val disposable = CompositeDisposable()

    var currentReminder: Reminder? = null

    val reminders: LiveData<List<Reminder>> = reminderDao.getAllReminders()

    /** Stores a new reminder and returns its generated id. */
    fun addReminder(reminder: Reminder): Long = reminderDao.insertItem(reminder)

    fun updateReminder(reminder: Reminder): Int = reminderDao.update(reminder)

    fun deleteReminder(reminder: Reminder): Int = reminderDao.deleteItem(reminder)

    override fun onCleared() {
        disposable.clear()
        super.onCleared()
    }
}
