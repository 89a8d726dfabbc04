/*
 * Room access to the reminders table: LiveData queries for screens that observe, a blocking list
 * read, and single-row insert, update and delete keyed by id.
 */
package com.renlenor.mybuilder.data.database.room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.renlenor.mybuilder.data.database.room.model.Reminder

@Dao
interface ReminderDao {

    /** Returns the new row id, which becomes the reminder's id. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertItem(reminder: Reminder): Long

    /**
     * Returns the number of rows changed, 0 when no stored reminder has this id.
     */
    @Update
    fun update(reminder: Reminder): Int

    /** Returns the number of rows deleted. */
    @Delete
    fun deleteItem(reminder: Reminder): Int

    /**
     * Emits null while no reminder has the id.
     */
    @Query("SELECT * FROM reminders WHERE id = :reminderId LIMIT 1")
    fun getReminder(reminderId: Int): LiveData<Reminder>

    @Query("SELECT * FROM reminders ORDER BY id")
    fun getAllReminders(): LiveData<List<Reminder>>

    @Query("SELECT * FROM reminders ORDER BY id")
    fun getAllRemindersSync(): List<Reminder>
}
