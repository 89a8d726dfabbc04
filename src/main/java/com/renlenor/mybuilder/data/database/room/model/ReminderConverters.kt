package com.renlenor.mybuilder.data.database.room.model

import androidx.room.TypeConverter
import java.util.Date

/**
 * Room column conversions of Reminder: a Date as epoch milliseconds, the recurring weekdays as
 * comma-separated text ("1,4,7"; empty text for none).
 */
class ReminderConverters {

    @TypeConverter
    fun fromDate(date: Date?): Long? = date?.time

    @TypeConverter
    fun toDate(millis: Long?): Date? = millis?.let { Date(it) }

    @TypeConverter
    fun fromWeekdays(days: MutableList<Int>?): String? = days?.joinToString(",")

    @TypeConverter
    fun toWeekdays(text: String?): MutableList<Int> =
        text.orEmpty().split(',').mapNotNull { it.trim().toIntOrNull() }.toMutableList()
}
