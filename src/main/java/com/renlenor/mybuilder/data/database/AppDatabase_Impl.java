/*
 * Room database implementation for AppDatabase at schema version 6, over nine tables: quiz,
 * lesson, course and path progress, quiz answers, awards, templated messages, contact queries and
 * reminders. createOpenHelper hands Room's open helper a delegate that creates, drops and checks
 * these tables and notifies registered callbacks, so a stored identity hash or table shape that
 * differs from the expected one is rejected on open. The invalidation tracker and clearAllTables
 * name the same nine tables. Each DAO getter builds its DAO on the first call and returns that
 * same instance afterwards.
 */
package com.renlenor.mybuilder.data.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.renlenor.mybuilder.data.database.room.dao.RecentContactDao;
import com.renlenor.mybuilder.data.database.room.dao.RecentContactDao_Impl;
import com.renlenor.mybuilder.data.database.room.dao.ReminderDao;
import com.renlenor.mybuilder.data.database.room.dao.ReminderDao_Impl;
import com.renlenor.mybuilder.data.database.room.dao.TemplatedMessageDao;
import com.renlenor.mybuilder.data.database.room.dao.TemplatedMessageDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Volatile so that the unlocked first check in reminderDao sees a DAO another thread has
  // finished building. It is null until the first call and set at most once.
  private volatile ReminderDao _reminderDao;

  private volatile RecentContactDao _recentContactDao;

  private volatile TemplatedMessageDao _templatedMessageDao;

  // Like the other three DAO fields, this is filled lazily by its getter under the lock on this
  // database.
  private volatile LearnDao _learnDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 6 given to the delegate is the schema version. RoomOpenHelper compares it and the
    // identity hash below with what the opened file holds to decide between creating, migrating
    // and validating.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(6) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // Nullability here has to match the notNull flags in onValidateSchema: the four NOT NULL
        // columns check as true and the two date columns as false, or validation fails for this
        // table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `quiz_user_state` (`uuid` TEXT NOT NULL, `lesson_uuid` TEXT NOT NULL, `completed` INTEGER NOT NULL, `progress` REAL NOT NULL, `starting_date` TEXT, `completion_date` TEXT, PRIMARY KEY(`uuid`))");
        // Same shape as quiz_user_state, with course_uuid as the parent key and one more nullable
        // TEXT column, interacted_media.
        db.execSQL("CREATE TABLE IF NOT EXISTS `lesson_user_state` (`uuid` TEXT NOT NULL, `course_uuid` TEXT NOT NULL, `completed` INTEGER NOT NULL, `progress` REAL NOT NULL, `starting_date` TEXT, `completion_date` TEXT, `interacted_media` TEXT, PRIMARY KEY(`uuid`))");
        // Unlike the quiz and lesson tables, this one has no completed column, only progress and
        // the two dates.
        db.execSQL("CREATE TABLE IF NOT EXISTS `course_user_state` (`uuid` TEXT NOT NULL, `path_uuid` TEXT NOT NULL, `progress` REAL NOT NULL, `starting_date` TEXT, `completion_date` TEXT, PRIMARY KEY(`uuid`))");
        // This table has no parent uuid column, just uuid, progress and the dates.
        db.execSQL("CREATE TABLE IF NOT EXISTS `path_user_state` (`uuid` TEXT NOT NULL, `progress` REAL NOT NULL, `starting_date` TEXT, `completion_date` TEXT, PRIMARY KEY(`uuid`))");
        // AUTOINCREMENT makes SQLite hand out ids above any it has used before, so an id freed by
        // a deleted message is not given to a new one.
        db.execSQL("CREATE TABLE IF NOT EXISTS `templated_messages_table` (`title` TEXT NOT NULL, `subject` TEXT NOT NULL, `message` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // The query text is the whole primary key, so a given string can be stored in at most one
        // row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `contact_query` (`query` TEXT NOT NULL, PRIMARY KEY(`query`))");
        // Three-column primary key: one answer uuid may appear several times as long as quiz_uuid
        // or quiz_question_id differs. For example, the same uuid under two questions gives two
        // rows.
        db.execSQL("CREATE TABLE IF NOT EXISTS `quiz_answer_user_state` (`uuid` TEXT NOT NULL, `quiz_uuid` TEXT NOT NULL, `quiz_question_id` TEXT NOT NULL, `user_selected` INTEGER NOT NULL, `user_selected_answer` TEXT NOT NULL, PRIMARY KEY(`uuid`, `quiz_uuid`, `quiz_question_id`))");
        // earned_date is the only nullable column, so an award row always names its parent uuid
        // and parent class.
        db.execSQL("CREATE TABLE IF NOT EXISTS `award_user_state` (`uuid` TEXT NOT NULL, `parent_uuid` TEXT NOT NULL, `parent_class` TEXT NOT NULL, `earned` INTEGER NOT NULL, `earned_date` TEXT, PRIMARY KEY(`uuid`))");
        // Only id and enable are NOT NULL, so a reminder row may lack a title, time, dates and
        // recurrence.
        db.execSQL("CREATE TABLE IF NOT EXISTS `reminders` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `time` INTEGER, `startDate` INTEGER, `endDate` INTEGER, `enable` INTEGER NOT NULL, `recurring` TEXT)");
        // Room keeps its own bookkeeping table outside the nine entity tables; dropAllTables
        // leaves it in place.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row under id 42 holding the identity hash, which is
        // compared with the hash passed to RoomOpenHelper. Recreating the tables overwrites that
        // row rather than adding another.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1a4253bec4e62c901e70dc75ec11cf45')");
      }

      // Runs for a destructive migration: all nine tables are dropped, then each registered
      // callback receives onDestructiveMigration with the same database, in list order.
      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `quiz_user_state`");
        db.execSQL("DROP TABLE IF EXISTS `lesson_user_state`");
        db.execSQL("DROP TABLE IF EXISTS `course_user_state`");
        db.execSQL("DROP TABLE IF EXISTS `path_user_state`");
        db.execSQL("DROP TABLE IF EXISTS `templated_messages_table`");
        db.execSQL("DROP TABLE IF EXISTS `contact_query`");
        db.execSQL("DROP TABLE IF EXISTS `quiz_answer_user_state`");
        db.execSQL("DROP TABLE IF EXISTS `award_user_state`");
        db.execSQL("DROP TABLE IF EXISTS `reminders`");
        // mCallbacks is null when no callbacks were added, so every callback loop in this delegate
        // checks it first.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      // Passes a newly created database to every registered callback, in list order.
      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      // Stores the open connection and sets up change tracking on it before any callback runs, so
      // a callback working through this database finds the tracker ready.
      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      // Before migrations run, any FTS content sync triggers are removed from the database.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // No extra work follows a migration.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      // Checks the nine tables one by one against the shapes expected here and stops at the first
      // difference. Success is reported only after every table matches.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // The initial capacity of 6 matches the six columns of quiz_user_state.
        final HashMap<String, TableInfo.Column> _columnsQuizUserState = new HashMap<String, TableInfo.Column>(6);
        // TableInfo.Column takes the name, SQLite type, notNull, primary key position, default
        // value and origin. Position 1 marks uuid as the first and only key column, and 0 marks a
        // column outside the key.
        _columnsQuizUserState.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuizUserState.put("lesson_uuid", new TableInfo.Column("lesson_uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuizUserState.put("completed", new TableInfo.Column("completed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuizUserState.put("progress", new TableInfo.Column("progress", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // notNull false matches the nullable starting_date in createAllTables.
        _columnsQuizUserState.put("starting_date", new TableInfo.Column("starting_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuizUserState.put("completion_date", new TableInfo.Column("completion_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys and no indices are expected on this table, so both sets start empty; the
        // other tables follow the same pattern.
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuizUserState = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQuizUserState = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQuizUserState = new TableInfo("quiz_user_state", _columnsQuizUserState, _foreignKeysQuizUserState, _indicesQuizUserState);
        final TableInfo _existingQuizUserState = TableInfo.read(db, "quiz_user_state");
        // A difference such as a renamed column, a changed type or nullability, or a moved key
        // position makes the table invalid.
        if (! _infoQuizUserState.equals(_existingQuizUserState)) {
          // The message names the table, then in brackets the entity class it maps to, then the
          // expected and found shapes. For example, quiz_user_state(...CachedTopicProgressState)
          // is followed by both TableInfo dumps.
          return new RoomOpenHelper.ValidationResult(false, "quiz_user_state(com.renlenor.mybuilder.data.database.CachedTopicProgressState).\n"
                  + " Expected:\n" + _infoQuizUserState + "\n"
                  + " Found:\n" + _existingQuizUserState);
        }
        // Capacity 7 covers the seven lesson columns; interacted_media is checked as nullable.
        final HashMap<String, TableInfo.Column> _columnsLessonUserState = new HashMap<String, TableInfo.Column>(7);
        _columnsLessonUserState.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessonUserState.put("course_uuid", new TableInfo.Column("course_uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessonUserState.put("completed", new TableInfo.Column("completed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessonUserState.put("progress", new TableInfo.Column("progress", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessonUserState.put("starting_date", new TableInfo.Column("starting_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessonUserState.put("completion_date", new TableInfo.Column("completion_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessonUserState.put("interacted_media", new TableInfo.Column("interacted_media", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLessonUserState = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLessonUserState = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLessonUserState = new TableInfo("lesson_user_state", _columnsLessonUserState, _foreignKeysLessonUserState, _indicesLessonUserState);
        final TableInfo _existingLessonUserState = TableInfo.read(db, "lesson_user_state");
        if (! _infoLessonUserState.equals(_existingLessonUserState)) {
          return new RoomOpenHelper.ValidationResult(false, "lesson_user_state(com.renlenor.mybuilder.data.database.CachedLessonProgressState).\n"
                  + " Expected:\n" + _infoLessonUserState + "\n"
                  + " Found:\n" + _existingLessonUserState);
        }
        // There are five course columns and none is named completed, so a file whose table still
        // had such a column would fail this check.
        final HashMap<String, TableInfo.Column> _columnsCourseUserState = new HashMap<String, TableInfo.Column>(5);
        _columnsCourseUserState.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseUserState.put("path_uuid", new TableInfo.Column("path_uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseUserState.put("progress", new TableInfo.Column("progress", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseUserState.put("starting_date", new TableInfo.Column("starting_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseUserState.put("completion_date", new TableInfo.Column("completion_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCourseUserState = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCourseUserState = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCourseUserState = new TableInfo("course_user_state", _columnsCourseUserState, _foreignKeysCourseUserState, _indicesCourseUserState);
        final TableInfo _existingCourseUserState = TableInfo.read(db, "course_user_state");
        if (! _infoCourseUserState.equals(_existingCourseUserState)) {
          return new RoomOpenHelper.ValidationResult(false, "course_user_state(com.renlenor.mybuilder.data.database.CachedCourseProgressState).\n"
                  + " Expected:\n" + _infoCourseUserState + "\n"
                  + " Found:\n" + _existingCourseUserState);
        }
        // Four columns: path_user_state is matched only by uuid, progress and the two dates.
        final HashMap<String, TableInfo.Column> _columnsPathUserState = new HashMap<String, TableInfo.Column>(4);
        _columnsPathUserState.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPathUserState.put("progress", new TableInfo.Column("progress", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPathUserState.put("starting_date", new TableInfo.Column("starting_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPathUserState.put("completion_date", new TableInfo.Column("completion_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPathUserState = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPathUserState = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPathUserState = new TableInfo("path_user_state", _columnsPathUserState, _foreignKeysPathUserState, _indicesPathUserState);
        final TableInfo _existingPathUserState = TableInfo.read(db, "path_user_state");
        if (! _infoPathUserState.equals(_existingPathUserState)) {
          return new RoomOpenHelper.ValidationResult(false, "path_user_state(com.renlenor.mybuilder.data.database.CachedPathProgressState).\n"
                  + " Expected:\n" + _infoPathUserState + "\n"
                  + " Found:\n" + _existingPathUserState);
        }
        final HashMap<String, TableInfo.Column> _columnsTemplatedMessagesTable = new HashMap<String, TableInfo.Column>(4);
        _columnsTemplatedMessagesTable.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplatedMessagesTable.put("subject", new TableInfo.Column("subject", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplatedMessagesTable.put("message", new TableInfo.Column("message", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // id is the key column (position 1) even though it is listed last, matching its place at
        // the end of the CREATE statement.
        _columnsTemplatedMessagesTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTemplatedMessagesTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTemplatedMessagesTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTemplatedMessagesTable = new TableInfo("templated_messages_table", _columnsTemplatedMessagesTable, _foreignKeysTemplatedMessagesTable, _indicesTemplatedMessagesTable);
        final TableInfo _existingTemplatedMessagesTable = TableInfo.read(db, "templated_messages_table");
        if (! _infoTemplatedMessagesTable.equals(_existingTemplatedMessagesTable)) {
          return new RoomOpenHelper.ValidationResult(false, "templated_messages_table(com.renlenor.mybuilder.data.database.CachedMessageState).\n"
                  + " Expected:\n" + _infoTemplatedMessagesTable + "\n"
                  + " Found:\n" + _existingTemplatedMessagesTable);
        }
        // This single column is also position 1 of the primary key.
        final HashMap<String, TableInfo.Column> _columnsContactQuery = new HashMap<String, TableInfo.Column>(1);
        _columnsContactQuery.put("query", new TableInfo.Column("query", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContactQuery = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContactQuery = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContactQuery = new TableInfo("contact_query", _columnsContactQuery, _foreignKeysContactQuery, _indicesContactQuery);
        final TableInfo _existingContactQuery = TableInfo.read(db, "contact_query");
        if (! _infoContactQuery.equals(_existingContactQuery)) {
          return new RoomOpenHelper.ValidationResult(false, "contact_query(com.renlenor.mybuilder.data.database.ContactQuery).\n"
                  + " Expected:\n" + _infoContactQuery + "\n"
                  + " Found:\n" + _existingContactQuery);
        }
        final HashMap<String, TableInfo.Column> _columnsQuizAnswerUserState = new HashMap<String, TableInfo.Column>(5);
        _columnsQuizAnswerUserState.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // Positions 1, 2 and 3 on uuid, quiz_uuid and quiz_question_id give the order of the
        // composite key. Swapping two of them in the CREATE statement would fail validation.
        _columnsQuizAnswerUserState.put("quiz_uuid", new TableInfo.Column("quiz_uuid", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuizAnswerUserState.put("quiz_question_id", new TableInfo.Column("quiz_question_id", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuizAnswerUserState.put("user_selected", new TableInfo.Column("user_selected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuizAnswerUserState.put("user_selected_answer", new TableInfo.Column("user_selected_answer", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuizAnswerUserState = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQuizAnswerUserState = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQuizAnswerUserState = new TableInfo("quiz_answer_user_state", _columnsQuizAnswerUserState, _foreignKeysQuizAnswerUserState, _indicesQuizAnswerUserState);
        final TableInfo _existingQuizAnswerUserState = TableInfo.read(db, "quiz_answer_user_state");
        if (! _infoQuizAnswerUserState.equals(_existingQuizAnswerUserState)) {
          return new RoomOpenHelper.ValidationResult(false, "quiz_answer_user_state(com.renlenor.mybuilder.features.learn.models.QuizAnswerUserState).\n"
                  + " Expected:\n" + _infoQuizAnswerUserState + "\n"
                  + " Found:\n" + _existingQuizAnswerUserState);
        }
        // Five award columns, with parent_uuid and parent_class both required.
        final HashMap<String, TableInfo.Column> _columnsAwardUserState = new HashMap<String, TableInfo.Column>(5);
        _columnsAwardUserState.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAwardUserState.put("parent_uuid", new TableInfo.Column("parent_uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAwardUserState.put("parent_class", new TableInfo.Column("parent_class", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAwardUserState.put("earned", new TableInfo.Column("earned", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAwardUserState.put("earned_date", new TableInfo.Column("earned_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAwardUserState = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAwardUserState = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAwardUserState = new TableInfo("award_user_state", _columnsAwardUserState, _foreignKeysAwardUserState, _indicesAwardUserState);
        final TableInfo _existingAwardUserState = TableInfo.read(db, "award_user_state");
        if (! _infoAwardUserState.equals(_existingAwardUserState)) {
          return new RoomOpenHelper.ValidationResult(false, "award_user_state(com.renlenor.mybuilder.features.learn.models.AwardUserState).\n"
                  + " Expected:\n" + _infoAwardUserState + "\n"
                  + " Found:\n" + _existingAwardUserState);
        }
        final HashMap<String, TableInfo.Column> _columnsReminders = new HashMap<String, TableInfo.Column>(7);
        _columnsReminders.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminders.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminders.put("time", new TableInfo.Column("time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminders.put("startDate", new TableInfo.Column("startDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminders.put("endDate", new TableInfo.Column("endDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Apart from id, enable is the only required column; every other reminder column checks as
        // nullable.
        _columnsReminders.put("enable", new TableInfo.Column("enable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminders.put("recurring", new TableInfo.Column("recurring", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReminders = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReminders = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReminders = new TableInfo("reminders", _columnsReminders, _foreignKeysReminders, _indicesReminders);
        final TableInfo _existingReminders = TableInfo.read(db, "reminders");
        if (! _infoReminders.equals(_existingReminders)) {
          return new RoomOpenHelper.ValidationResult(false, "reminders(com.renlenor.mybuilder.data.database.room.model.Reminder).\n"
                  + " Expected:\n" + _infoReminders + "\n"
                  + " Found:\n" + _existingReminders);
        }
        // Reached only when all nine tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "1a4253bec4e62c901e70dc75ec11cf45", "1a4253bec4e62c901e70dc75ec11cf45");
    // Builds the open helper configuration from the database name and the callback above; a null
    // name opens an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The helper comes from the configured factory, so the factory the builder set decides how the
    // file is opened. The callback's work happens when the database is first opened through it.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // There are no FTS shadow tables and no views, so both maps are empty and the tracker watches
  // just the nine entity tables.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The table list has to name every entity table, because a write to a table left off it would
    // not notify observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "quiz_user_state","lesson_user_state","course_user_state","path_user_state","templated_messages_table","contact_query","quiz_answer_user_state","award_user_state","reminders");
  }

  // Empties all nine tables in one transaction, then compacts the file. Calling it on the main
  // thread throws from assertNotMainThread unless main thread queries were allowed.
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // One transaction wraps the nine DELETEs: if any of them throws, setTransactionSuccessful is
      // skipped and endTransaction rolls all of them back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `quiz_user_state`");
      _db.execSQL("DELETE FROM `lesson_user_state`");
      _db.execSQL("DELETE FROM `course_user_state`");
      _db.execSQL("DELETE FROM `path_user_state`");
      _db.execSQL("DELETE FROM `templated_messages_table`");
      _db.execSQL("DELETE FROM `contact_query`");
      _db.execSQL("DELETE FROM `quiz_answer_user_state`");
      _db.execSQL("DELETE FROM `award_user_state`");
      _db.execSQL("DELETE FROM `reminders`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The full checkpoint copies the write-ahead log back into the database file before VACUUM.
      // The cursor is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. When this is called within an outer transaction,
      // for example from runInTransaction, endTransaction leaves that outer one open and
      // compaction is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the type converter classes its implementation reports needing, so
  // Room can check that those converters were supplied.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ReminderDao.class, ReminderDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RecentContactDao.class, RecentContactDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TemplatedMessageDao.class, TemplatedMessageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LearnDao.class, LearnDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // No auto-migration specs are required, so the set is empty.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // No auto migrations are returned, whatever specs are passed in.
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return new ArrayList<Migration>();
  }

  // Double-checked creation: the unlocked read returns an existing DAO quickly. Otherwise the lock
  // on this database lets one thread build it, and a second thread that waited finds it set and
  // returns the same instance.
  @Override
  public ReminderDao reminderDao() {
    if (_reminderDao != null) {
      return _reminderDao;
    } else {
      synchronized(this) {
        if(_reminderDao == null) {
          _reminderDao = new ReminderDao_Impl(this);
        }
        return _reminderDao;
      }
    }
  }

  // Same lazy pattern for the recent contact DAO, under the same lock as the other getters.
  @Override
  public RecentContactDao contactDao() {
    if (_recentContactDao != null) {
      return _recentContactDao;
    } else {
      synchronized(this) {
        if(_recentContactDao == null) {
          _recentContactDao = new RecentContactDao_Impl(this);
        }
        return _recentContactDao;
      }
    }
  }

  // The templated message DAO is built once, on the first call, like the others.
  @Override
  public TemplatedMessageDao templateDao() {
    if (_templatedMessageDao != null) {
      return _templatedMessageDao;
    } else {
      synchronized(this) {
        if(_templatedMessageDao == null) {
          _templatedMessageDao = new TemplatedMessageDao_Impl(this);
        }
        return _templatedMessageDao;
      }
    }
  }

  // The learn DAO is created once under the shared lock and cached in the volatile field.
  @Override
  public LearnDao learnDao() {
    if (_learnDao != null) {
      return _learnDao;
    } else {
      synchronized(this) {
        if(_learnDao == null) {
          _learnDao = new LearnDao_Impl(this);
        }
        return _learnDao;
      }
    }
  }
}
