/*
 * Room database for progress, message and contact-query tables at schema version 6. It hands out
 * four DAOs from one lazily built instance per process. On first use, getInstance registers five
 * migrations, and Room chains them so a database at any version from 1 to 5 is upgraded one step
 * at a time to 6. When no chain applies, the destructive fallback rebuilds the tables empty.
 */
package com.renlenor.mybuilder.data.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.renlenor.mybuilder.data.database.room.dao.RecentContactDao
import com.renlenor.mybuilder.data.database.room.dao.ReminderDao
import com.renlenor.mybuilder.data.database.room.dao.TemplatedMessageDao

/**
 * Raising this version without a matching Migration below makes the destructive fallback wipe user
 * data.
 */
@Database(entities = [CachedTopicProgressState::class, CachedLessonProgressState::class, CachedCourseProgressState::class, CachedPathProgressState::class, CachedMessageState::class, ContactQuery::class], version = 6)
abstract class AppDatabase : RoomDatabase() {

    abstract fun reminderDao(): ReminderDao
    abstract fun contactDao(): RecentContactDao
    abstract fun templateDao(): TemplatedMessageDao
    abstract fun learnDao(): LearnDao

    companion object {
        /**
         * Volatile publishes the built instance to other threads, and the synchronized getter
         * keeps a second one from being built.
         */
        @Volatile
        private var room: AppDatabase? = null

        @Synchronized
        fun getInstance(context: Context): AppDatabase {
            if (room == null) {
                // Only the first caller's context is used, and later calls return the stored
                // instance. The file name is fixed here, so changing it would open a new empty
                // database.
                room = Room.databaseBuilder(context, AppDatabase::class.java, "verbdb")
                        .addMigrations(MIGRATION_1_2)
                        .addMigrations(MIGRATION_2_3)
                        .addMigrations(MIGRATION_3_4)
                        .addMigrations(MIGRATION_4_5)
                        .addMigrations(MIGRATION_5_6)
                        .fallbackToDestructiveMigration()
                        .build()
            }
            return room!!
        }

        val MIGRATION_1_2: Migration = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // The columns are nullable with default NULL, so existing rows read back null
                // dates after the upgrade.
                database.execSQL("ALTER TABLE quiz_user_state ADD COLUMN starting_date TEXT DEFAULT NULL")
                database.execSQL("ALTER TABLE quiz_user_state ADD COLUMN completion_date TEXT  DEFAULT NULL")
                database.execSQL("ALTER TABLE lesson_user_state ADD COLUMN starting_date TEXT  DEFAULT NULL")
                database.execSQL("ALTER TABLE lesson_user_state ADD COLUMN completion_date TEXT  DEFAULT NULL")
                database.execSQL("ALTER TABLE course_user_state ADD COLUMN starting_date TEXT DEFAULT NULL")
                database.execSQL("ALTER TABLE course_user_state ADD COLUMN completion_date TEXT DEFAULT NULL")
                database.execSQL("ALTER TABLE path_user_state ADD COLUMN starting_date TEXT DEFAULT NULL")
                database.execSQL("ALTER TABLE path_user_state ADD COLUMN completion_date TEXT DEFAULT NULL")
            }
        }

        val MIGRATION_2_3: Migration = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE lesson_user_state ADD COLUMN interacted_media TEXT DEFAULT NULL")
            }
        }

        val MIGRATION_3_4: Migration = object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // IF NOT EXISTS keeps this step from failing if the table is already there, and
                // the primary key keeps each query unique.
                database.execSQL("CREATE TABLE IF NOT EXISTS contact_query (`query` TEXT NOT NULL, PRIMARY KEY(`query`))")
            }
        }

        val MIGRATION_4_5: Migration = object : Migration(4, 5) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // SQLite accepts an added NOT NULL column only with a non-null default, so
                // existing answers start at 0.
                database.execSQL("ALTER TABLE quiz_answer_user_state ADD COLUMN user_selected INTEGER NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE quiz_answer_user_state ADD COLUMN user_selected_answer INTEGER NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE award_user_state ADD COLUMN earned_date TEXT DEFAULT NULL")
            }
        }

        // Rebuilds both tables so that "id" becomes "uuid" with the new primary keys
        val MIGRATION_5_6: Migration = object : Migration(5, 6) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Renaming the key column and changing the primary key means copying into a new
                // table, dropping the old one and renaming the copy, in that order so the name is
                // free.
                database.execSQL("CREATE TABLE quiz_answer_user_state_new (uuid TEXT NOT NULL, quiz_uuid TEXT NOT NULL, quiz_question_id TEXT NOT NULL, user_selected INTEGER NOT NULL, user_selected_answer TEXT NOT NULL, PRIMARY KEY(uuid, quiz_uuid, quiz_question_id))")
                // user_selected_answer moves from an INTEGER to a TEXT column, so SQLite stores an
                // old 0 as the text '0'.
                database.execSQL("INSERT INTO quiz_answer_user_state_new (uuid, quiz_uuid, quiz_question_id, user_selected, user_selected_answer) SELECT id, quiz_uuid, quiz_question_id, user_selected, user_selected_answer FROM quiz_answer_user_state")
                database.execSQL("DROP TABLE quiz_answer_user_state")
                database.execSQL("ALTER TABLE quiz_answer_user_state_new RENAME TO quiz_answer_user_state")
                database.execSQL("CREATE TABLE award_user_state_new (uuid TEXT NOT NULL, parent_uuid TEXT NOT NULL, parent_class TEXT NOT NULL, earned INTEGER NOT NULL, earned_date TEXT, PRIMARY KEY(uuid))")
                database.execSQL("INSERT INTO award_user_state_new (uuid, parent_uuid, parent_class, earned, earned_date) SELECT id, parent_uuid, parent_class, earned, earned_date FROM award_user_state")
                database.execSQL("DROP TABLE award_user_state")
                database.execSQL("ALTER TABLE award_user_state_new RENAME TO award_user_state")
            }
        }
    }
}
