package com.renlenor.mybuilder.data.database.room.model

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import kotlinx.parcelize.Parcelize
import java.util.Date

/**
 * A user's custom reminder. The day comes from startDate and the hour from time; recurring holds
 * the Calendar weekdays it repeats on (empty for a one-off reminder). Dates are stored as epoch
 * milliseconds and recurring as comma-separated weekdays (see ReminderDao_Impl).
 */
@Parcelize
@Entity(tableName = "reminders")
@TypeConverters(ReminderConverters::class)
data class Reminder(
    @PrimaryKey(autoGenerate = true) var id: Int = 0,
    var title: String? = null,
    var time: Date? = null,
    var startDate: Date? = null,
    var endDate: Date? = null,
    var enable: Boolean = true,
    var recurring: MutableList<Int> = mutableListOf()
) : Parcelable {

    /** Notification text of the reminder. */
    val displayContent: String
        get() = title.orEmpty()
}
