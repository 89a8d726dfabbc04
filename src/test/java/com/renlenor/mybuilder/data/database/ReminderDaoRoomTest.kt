/*
 * Checks that a reminder written through the Room DAO comes back intact from getAllRemindersSync.
 * Each test gets a fresh in-memory AppDatabase in setUp, which tearDown closes. The test inserts
 * one enabled, recurring reminder and one disabled reminder. It then finds the first by its
 * generated id and compares every field it set, plus the enable flag across both rows.
 */
package com.renlenor.mybuilder.data.database

import androidx.room.Room
import com.renlenor.mybuilder.data.database.room.model.Reminder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Calendar
import java.util.Date

/**
 * What DataManager.addReminder stores, ReminderUtils.rescheduleAllReminders reads back through
 * getAllRemindersSync: id, dates, enable flag and weekdays must survive the trip.
 */
@RunWith(RobolectricTestRunner::class)
class ReminderDaoRoomTest {

    private lateinit var db: AppDatabase

    @Before
    fun setUp() {
        // The database lives only in memory and is rebuilt before each test, so no rows carry
        // over. Main-thread queries are allowed because the DAO's synchronous calls run on the
        // test thread.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
            .allowMainThreadQueries()
            .build()
    }

    @After
    fun tearDown() {
        db.close()
    }

    @Test
    fun insertedReminderIsReadBackForRescheduling() {
        val start = Date(1_700_000_000_000L)
        // This is 3,600,000 ms, one hour after start, so a mix-up between the two dates fails the
        // asserts below.
        val time = Date(1_700_003_600_000L)
        val reminder = Reminder(title = "Call back", time = time, startDate = start,
            recurring = mutableListOf(Calendar.MONDAY, Calendar.FRIDAY))
        // insertItem returns the new row id, and a row was created only if that id is nonzero.
        val id = db.reminderDao().insertItem(reminder)
        assertNotEquals(0L, id)
        db.reminderDao().insertItem(Reminder(title = "Off", startDate = start, time = time, enable = false))

        val stored = db.reminderDao().getAllRemindersSync()
        assertEquals(2, stored.size)
        // The row id comes back as a Long while the entity id is compared as an Int.
        val first = stored.first { it.id == id.toInt() }
        assertEquals("Call back", first.title)
        assertEquals(start, first.startDate)
        assertEquals(time, first.time)
        // No end date was given, so it must stay null and not default to another date.
        assertEquals(null, first.endDate)
        assertEquals(listOf(Calendar.MONDAY, Calendar.FRIDAY), first.recurring)
        // Only the first reminder is enabled, so filtering on enable keeps exactly its title.
        assertEquals(listOf("Call back"), stored.filter { it.enable }.map { it.title })
    }
}
