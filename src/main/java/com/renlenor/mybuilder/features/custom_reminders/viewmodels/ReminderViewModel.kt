package com.renlenor.mybuilder.features.custom_reminders.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.renlenor.mybuilder.App
import com.renlenor.mybuilder.data.database.room.model.Reminder
import io.reactivex.disposables.CompositeDisposable

/**
 * The user's custom reminders (Room, through DataManager). The add/update/delete calls write the
 * database on the calling thread, so callers run them off the main thread. currentReminder is the
 * reminder being edited in ReminderConfigActivity.
 */
class ReminderViewModel : ViewModel() {

    val disposable = CompositeDisposable()

    var currentReminder: Reminder? = null

    /** All reminders, updated after every change. */
    val reminders: LiveData<List<Reminder>> by lazy { App.getDataManager().reminders }

    fun addReminder(reminder: Reminder): Long = App.getDataManager().addReminder(reminder)

    fun updateReminder(reminder: Reminder) {
        App.getDataManager().updateReminder(reminder)
    }

    fun deleteReminder(reminder: Reminder): Int = App.getDataManager().deleteReminder(reminder)

    override fun onCleared() {
        super.onCleared()
        disposable.clear()
    }
}
