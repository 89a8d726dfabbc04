package com.renlenor.mybuilder.utils

import java.util.Calendar
import java.util.Date

object DateTimeUtils {

    /**
     * Compares the calendar days of two dates in the device time zone, ignoring the time of day:
     * negative if first is on an earlier day, 0 on the same day, positive on a later day.
     */
    @JvmStatic
    fun compareWithoutTime(first: Date, second: Date): Int {
        val a = Calendar.getInstance().apply { time = first }
        val b = Calendar.getInstance().apply { time = second }
        if (a.get(Calendar.YEAR) != b.get(Calendar.YEAR)) {
            return a.get(Calendar.YEAR) - b.get(Calendar.YEAR)
        }
        return a.get(Calendar.DAY_OF_YEAR) - b.get(Calendar.DAY_OF_YEAR)
    }
}
