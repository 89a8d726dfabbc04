/*
 * Stores and reads per-user learning progress for quizzes, quiz answers, lessons, courses, paths
 * and awards, one SQLite table each, mapping each model object to and from a table row through
 * Room. Writes go through insertion adapters (INSERT OR REPLACE), update adapters (UPDATE OR
 * IGNORE matched on uuid, or on three columns for answers) and shared DELETE statements, and every
 * write method opens a database transaction so a thrown exception rolls it back. Reads bind their
 * arguments into pooled queries, walk the resulting cursor and rebuild objects column by column.
 * They either return once on the calling thread or return LiveData that reruns the query whenever
 * its table changes. Booleans are stored as 0/1, progress as a floating-point number, dates as
 * strings, and a lesson's interacted media list as one string produced by the shared converter
 * instance.
 */
package com.renlenor.mybuilder.data.database;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.renlenor.mybuilder.features.learn.models.AwardUserState;
import com.renlenor.mybuilder.features.learn.models.Converters;
import com.renlenor.mybuilder.features.learn.models.CourseUserState;
import com.renlenor.mybuilder.features.learn.models.LessonUserState;
import com.renlenor.mybuilder.features.learn.models.PathUserState;
import com.renlenor.mybuilder.features.learn.models.QuizAnswerUserState;
import com.renlenor.mybuilder.features.learn.models.QuizUserState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements LearnDao against a RoomDatabase. All its state is final and set in the constructor:
 * reusable statement wrappers for every write, plus one converter instance. Read methods build a
 * fresh pooled query on each call instead of holding one. The suppressed warnings cover the raw
 * casts and deprecated Room APIs used below.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LearnDao_Impl implements LearnDao {
  // Database every adapter, shared statement and query runs against. It also owns the transaction
  // calls (begin, mark successful, end) that wrap each write, and the invalidation tracker behind
  // the LiveData reads.
  private final RoomDatabase __db;

  // Single converter used both when binding and when reading lesson rows. It turns the interacted
  // media ArrayList<String> into the string stored in the interacted_media column and back again.
  // Nothing else in this class passes through it.
  private final Converters __converters = new Converters();

  // One insertion adapter per table follows. Each adapter pairs an INSERT OR REPLACE statement
  // with a bind method that copies an object's fields into the numbered placeholders, in the same
  // order as the column list. Changing a column list without changing the matching bind calls
  // would shift values into the wrong columns.
  private final EntityInsertionAdapter<QuizUserState> __insertionAdapterOfQuizUserState;

  private final EntityInsertionAdapter<QuizAnswerUserState> __insertionAdapterOfQuizAnswerUserState;

  private final EntityInsertionAdapter<LessonUserState> __insertionAdapterOfLessonUserState;

  private final EntityInsertionAdapter<CourseUserState> __insertionAdapterOfCourseUserState;

  private final EntityInsertionAdapter<PathUserState> __insertionAdapterOfPathUserState;

  private final EntityInsertionAdapter<AwardUserState> __insertionAdapterOfAwardUserState;

  // One update adapter per table follows. Each adapter's SQL sets every column and then repeats
  // the key columns in a WHERE clause, so its bind method fills the SET placeholders first and the
  // WHERE placeholders last.
  private final EntityDeletionOrUpdateAdapter<QuizUserState> __updateAdapterOfQuizUserState;

  private final EntityDeletionOrUpdateAdapter<QuizAnswerUserState> __updateAdapterOfQuizAnswerUserState;

  private final EntityDeletionOrUpdateAdapter<LessonUserState> __updateAdapterOfLessonUserState;

  private final EntityDeletionOrUpdateAdapter<CourseUserState> __updateAdapterOfCourseUserState;

  private final EntityDeletionOrUpdateAdapter<PathUserState> __updateAdapterOfPathUserState;

  private final EntityDeletionOrUpdateAdapter<AwardUserState> __updateAdapterOfAwardUserState;

  // Shared statement that deletes the answers for one question of one quiz. The placeholders are
  // question id first and quiz uuid second, and deleteAnswers binds its arguments in that order.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAnswers;

  // Each of the following nuke statements has no placeholders and empties one whole table. Running
  // it on an already empty table deletes nothing and raises no error.
  private final SharedSQLiteStatement __preparedStmtOfNukeCourses;

  private final SharedSQLiteStatement __preparedStmtOfNukeLessons;

  private final SharedSQLiteStatement __preparedStmtOfNukeQuizAnswers;

  private final SharedSQLiteStatement __preparedStmtOfNukeQuiz;

  private final SharedSQLiteStatement __preparedStmtOfNukeAwards;

  private final SharedSQLiteStatement __preparedStmtOfNukePaths;

  // Builds all the adapters and shared statements against the given database and stores the
  // database for the methods below. Each anonymous subclass only supplies its SQL text through
  // createQuery and, for adapters, a bind method. The statements themselves are prepared by the
  // Room base classes when they are acquired.
  public LearnDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfQuizUserState = new EntityInsertionAdapter<QuizUserState>(__db) {
      @Override
      protected String createQuery() {
        // INSERT OR REPLACE means that when the new row collides with an existing row on a unique
        // or primary key constraint, SQLite deletes the old row and inserts this one. Inserting a
        // quiz state that already exists therefore overwrites it instead of failing.
        return "INSERT OR REPLACE INTO `quiz_user_state` (`uuid`,`lesson_uuid`,`completed`,`progress`,`starting_date`,`completion_date`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, QuizUserState value) {
        // Android's bindString does not accept null, so every nullable string field is bound as
        // SQL NULL explicitly. The same null check is repeated for every string column in every
        // bind method below.
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
        if (value.getLesson_uuid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLesson_uuid());
        }
        final int _tmp;
        // SQLite has no boolean type, so completed is stored as an integer: true binds 1 and false
        // binds 0. The readers below turn it back with != 0.
        _tmp = value.getCompleted() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        // Progress is a float widened to double for binding, and that widening is exact. For
        // example 0.1f is stored as 0.10000000149011612, and getFloat in the readers narrows it
        // back to 0.1f.
        stmt.bindDouble(4, value.getProgress());
        if (value.getStarting_date() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStarting_date());
        }
        if (value.getCompletion_date() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCompletion_date());
        }
      }
    };
    this.__insertionAdapterOfQuizAnswerUserState = new EntityInsertionAdapter<QuizAnswerUserState>(__db) {
      @Override
      protected String createQuery() {
        // Five answer columns; the bind order below must match this list: uuid, quiz_uuid,
        // quiz_question_id, user_selected, user_selected_answer.
        return "INSERT OR REPLACE INTO `quiz_answer_user_state` (`uuid`,`quiz_uuid`,`quiz_question_id`,`user_selected`,`user_selected_answer`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, QuizAnswerUserState value) {
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
        if (value.getQuiz_uuid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getQuiz_uuid());
        }
        if (value.getQuiz_question_id() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getQuiz_question_id());
        }
        final int _tmp;
        // user_selected follows the same rule as completed: it is stored as 1 for true and 0 for
        // false.
        _tmp = value.getUser_selected() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        if (value.getUser_selected_answer() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUser_selected_answer());
        }
      }
    };
    this.__insertionAdapterOfLessonUserState = new EntityInsertionAdapter<LessonUserState>(__db) {
      @Override
      protected String createQuery() {
        // Lesson rows carry one more column than quiz rows, interacted_media, so this statement
        // has seven placeholders and the bind method fills index 7 last.
        return "INSERT OR REPLACE INTO `lesson_user_state` (`uuid`,`course_uuid`,`completed`,`progress`,`starting_date`,`completion_date`,`interacted_media`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, LessonUserState value) {
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
        if (value.getCourse_uuid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCourse_uuid());
        }
        final int _tmp;
        _tmp = value.getCompleted() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        stmt.bindDouble(4, value.getProgress());
        if (value.getStarting_date() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStarting_date());
        }
        if (value.getCompletion_date() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCompletion_date());
        }
        // The media list is first converted to a single string by the shared converter. That
        // converter's result, not the list itself, is what gets null-checked, so a null result is
        // stored as SQL NULL.
        final String _tmp_1 = __converters.fromArrayList(value.getInteracted_media());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_1);
        }
      }
    };
    this.__insertionAdapterOfCourseUserState = new EntityInsertionAdapter<CourseUserState>(__db) {
      @Override
      protected String createQuery() {
        // Course rows have no completed flag. Only progress and the two dates describe their
        // state, so the placeholders shift: progress is index 3, not 4 as in the quiz and lesson
        // statements.
        return "INSERT OR REPLACE INTO `course_user_state` (`uuid`,`path_uuid`,`progress`,`starting_date`,`completion_date`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, CourseUserState value) {
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
        if (value.getPath_uuid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPath_uuid());
        }
        // Progress lands at index 3 here because the course table has no completed column before
        // it.
        stmt.bindDouble(3, value.getProgress());
        if (value.getStarting_date() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStarting_date());
        }
        if (value.getCompletion_date() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCompletion_date());
        }
      }
    };
    this.__insertionAdapterOfPathUserState = new EntityInsertionAdapter<PathUserState>(__db) {
      @Override
      protected String createQuery() {
        // Path rows have no parent id column, so there are four placeholders and progress is bound
        // at index 2.
        return "INSERT OR REPLACE INTO `path_user_state` (`uuid`,`progress`,`starting_date`,`completion_date`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, PathUserState value) {
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
        stmt.bindDouble(2, value.getProgress());
        if (value.getStarting_date() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStarting_date());
        }
        if (value.getCompletion_date() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCompletion_date());
        }
      }
    };
    this.__insertionAdapterOfAwardUserState = new EntityInsertionAdapter<AwardUserState>(__db) {
      @Override
      protected String createQuery() {
        // Award rows link to their parent through two strings, parent_uuid and parent_class, plus
        // an earned flag and the date it was earned.
        return "INSERT OR REPLACE INTO `award_user_state` (`uuid`,`parent_uuid`,`parent_class`,`earned`,`earned_date`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, AwardUserState value) {
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
        if (value.getParent_uuid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getParent_uuid());
        }
        if (value.getParent_class() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getParent_class());
        }
        final int _tmp;
        // The earned flag is stored as 1 or 0, like the other booleans.
        _tmp = value.getEarned() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        if (value.getEarned_date() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEarned_date());
        }
      }
    };
    this.__updateAdapterOfQuizUserState = new EntityDeletionOrUpdateAdapter<QuizUserState>(__db) {
      @Override
      protected String createQuery() {
        // UPDATE OR IGNORE changes the row whose uuid matches. If no row has that uuid, nothing
        // changes and no error is raised. If the new values would break a constraint, that update
        // is skipped silently instead of aborting.
        return "UPDATE OR IGNORE `quiz_user_state` SET `uuid` = ?,`lesson_uuid` = ?,`completed` = ?,`progress` = ?,`starting_date` = ?,`completion_date` = ? WHERE `uuid` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, QuizUserState value) {
        // Placeholders 1 to 6 are the SET values; placeholder 7 is the WHERE uuid. Because the
        // same uuid fills both, the row keeps its uuid and only the other columns change.
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
        if (value.getLesson_uuid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLesson_uuid());
        }
        final int _tmp;
        _tmp = value.getCompleted() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        stmt.bindDouble(4, value.getProgress());
        if (value.getStarting_date() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStarting_date());
        }
        if (value.getCompletion_date() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCompletion_date());
        }
        // The WHERE placeholder repeats the uuid. A null uuid binds NULL, and `uuid = NULL` is
        // never true in SQL, so an object with no uuid updates nothing.
        if (value.getUuid() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUuid());
        }
      }
    };
    this.__updateAdapterOfQuizAnswerUserState = new EntityDeletionOrUpdateAdapter<QuizAnswerUserState>(__db) {
      @Override
      protected String createQuery() {
        // Answer rows are matched on three columns together (uuid, quiz_uuid, quiz_question_id).
        // That makes eight placeholders: five SET values, then the three match values again.
        return "UPDATE OR IGNORE `quiz_answer_user_state` SET `uuid` = ?,`quiz_uuid` = ?,`quiz_question_id` = ?,`user_selected` = ?,`user_selected_answer` = ? WHERE `uuid` = ? AND `quiz_uuid` = ? AND `quiz_question_id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, QuizAnswerUserState value) {
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
        if (value.getQuiz_uuid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getQuiz_uuid());
        }
        if (value.getQuiz_question_id() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getQuiz_question_id());
        }
        final int _tmp;
        _tmp = value.getUser_selected() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        if (value.getUser_selected_answer() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUser_selected_answer());
        }
        // Indexes 6 to 8 repeat the values bound at 1 to 3 for the WHERE clause. If any of the
        // three is null, its `= NULL` test fails and no row is updated.
        if (value.getUuid() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUuid());
        }
        if (value.getQuiz_uuid() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getQuiz_uuid());
        }
        if (value.getQuiz_question_id() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getQuiz_question_id());
        }
      }
    };
    this.__updateAdapterOfLessonUserState = new EntityDeletionOrUpdateAdapter<LessonUserState>(__db) {
      @Override
      protected String createQuery() {
        // Eight placeholders: seven SET values including the converted media string, then the uuid
        // for the WHERE clause.
        return "UPDATE OR IGNORE `lesson_user_state` SET `uuid` = ?,`course_uuid` = ?,`completed` = ?,`progress` = ?,`starting_date` = ?,`completion_date` = ?,`interacted_media` = ? WHERE `uuid` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, LessonUserState value) {
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
        if (value.getCourse_uuid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCourse_uuid());
        }
        final int _tmp;
        _tmp = value.getCompleted() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        stmt.bindDouble(4, value.getProgress());
        if (value.getStarting_date() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStarting_date());
        }
        if (value.getCompletion_date() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCompletion_date());
        }
        // The media list is converted again at update time. A changed list is written as a whole
        // new string, not merged with the stored one.
        final String _tmp_1 = __converters.fromArrayList(value.getInteracted_media());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_1);
        }
        // Index 8 is the WHERE uuid, which sits after the media string at index 7.
        if (value.getUuid() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUuid());
        }
      }
    };
    this.__updateAdapterOfCourseUserState = new EntityDeletionOrUpdateAdapter<CourseUserState>(__db) {
      @Override
      protected String createQuery() {
        // Six placeholders: five SET values, then the uuid at index 6 for the WHERE clause.
        return "UPDATE OR IGNORE `course_user_state` SET `uuid` = ?,`path_uuid` = ?,`progress` = ?,`starting_date` = ?,`completion_date` = ? WHERE `uuid` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, CourseUserState value) {
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
        if (value.getPath_uuid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPath_uuid());
        }
        stmt.bindDouble(3, value.getProgress());
        if (value.getStarting_date() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStarting_date());
        }
        if (value.getCompletion_date() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCompletion_date());
        }
        if (value.getUuid() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUuid());
        }
      }
    };
    this.__updateAdapterOfPathUserState = new EntityDeletionOrUpdateAdapter<PathUserState>(__db) {
      @Override
      protected String createQuery() {
        // Five placeholders: four SET values, then the uuid at index 5.
        return "UPDATE OR IGNORE `path_user_state` SET `uuid` = ?,`progress` = ?,`starting_date` = ?,`completion_date` = ? WHERE `uuid` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, PathUserState value) {
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
        stmt.bindDouble(2, value.getProgress());
        if (value.getStarting_date() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStarting_date());
        }
        if (value.getCompletion_date() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCompletion_date());
        }
        if (value.getUuid() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUuid());
        }
      }
    };
    this.__updateAdapterOfAwardUserState = new EntityDeletionOrUpdateAdapter<AwardUserState>(__db) {
      @Override
      protected String createQuery() {
        // Six placeholders: five SET values, then the uuid at index 6.
        return "UPDATE OR IGNORE `award_user_state` SET `uuid` = ?,`parent_uuid` = ?,`parent_class` = ?,`earned` = ?,`earned_date` = ? WHERE `uuid` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, AwardUserState value) {
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
        if (value.getParent_uuid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getParent_uuid());
        }
        if (value.getParent_class() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getParent_class());
        }
        final int _tmp;
        _tmp = value.getEarned() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        if (value.getEarned_date() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEarned_date());
        }
        if (value.getUuid() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUuid());
        }
      }
    };
    this.__preparedStmtOfDeleteAnswers = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes only the answers whose question id and quiz uuid both match. A null argument
        // binds NULL, which matches no row, so nothing is deleted in that case.
        final String _query = "DELETE FROM quiz_answer_user_state WHERE quiz_question_id = ? and quiz_uuid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfNukeCourses = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every course state row. The LiveData course queries registered on
        // course_user_state are invalidated by this and rerun.
        final String _query = "DELETE FROM course_user_state";
        return _query;
      }
    };
    this.__preparedStmtOfNukeLessons = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every lesson state row, which also wakes the lesson LiveData queries.
        final String _query = "DELETE FROM lesson_user_state";
        return _query;
      }
    };
    this.__preparedStmtOfNukeQuizAnswers = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every quiz answer row. No quiz state rows are touched.
        final String _query = "DELETE FROM quiz_answer_user_state";
        return _query;
      }
    };
    this.__preparedStmtOfNukeQuiz = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every quiz state row. Answer rows that refer to those quizzes are left in place;
        // deleting them takes a separate nukeQuizAnswers call.
        final String _query = "DELETE FROM quiz_user_state";
        return _query;
      }
    };
    this.__preparedStmtOfNukeAwards = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every award state row.
        final String _query = "DELETE FROM award_user_state";
        return _query;
      }
    };
    this.__preparedStmtOfNukePaths = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every path state row.
        final String _query = "DELETE FROM path_user_state";
        return _query;
      }
    };
  }

  // Inserts or replaces one quiz state and returns the SQLite row id of the written row, or -1 if
  // the insert reports failure. The steps are: begin a transaction, write, mark it successful, and
  // always end it.
  @Override
  public long insert(QuizUserState q) {
    // Blocking database calls must not run from inside a suspending Room transaction, and this
    // check throws if the caller is in one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId acquires the adapter's shared statement, runs the bind method above,
      // executes the insert and releases the statement.
      long _result = __insertionAdapterOfQuizUserState.insertAndReturnId(q);
      // Marked successful only after the write returns. An exception skips this line, so
      // endTransaction rolls the insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs whether the insert succeeded or threw, so the transaction never stays open. Without a
      // successful mark it rolls back.
      __db.endTransaction();
    }
  }

  // Same transaction pattern for one answer. A duplicate answer replaces the earlier row under
  // INSERT OR REPLACE.
  @Override
  public long insert(QuizAnswerUserState qa) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfQuizAnswerUserState.insertAndReturnId(qa);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Same pattern for a lesson. The media list passes through the converter inside bind.
  @Override
  public long insert(LessonUserState l) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfLessonUserState.insertAndReturnId(l);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Same pattern for a course state.
  @Override
  public long insert(CourseUserState c) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfCourseUserState.insertAndReturnId(c);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Same pattern for a path state.
  @Override
  public long insert(PathUserState p) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfPathUserState.insertAndReturnId(p);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Same pattern for an award state. The parameter is named c here, but it is an AwardUserState.
  @Override
  public long insert(AwardUserState c) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfAwardUserState.insertAndReturnId(c);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Writes every quiz in the list within one transaction. If one insert throws, none of the list
  // is kept. An empty list commits an empty transaction.
  @Override
  public void insertQuizzes(List<QuizUserState> qs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The list form of insert runs the statement once per element and returns no row ids.
      __insertionAdapterOfQuizUserState.insert(qs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same all-or-nothing batch for answers.
  @Override
  public void insertQuizAnswers(List<QuizAnswerUserState> qas) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfQuizAnswerUserState.insert(qas);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same batch for lessons. Each element's media list is converted as it is bound.
  @Override
  public void insertLessons(List<LessonUserState> lessons) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLessonUserState.insert(lessons);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same batch for courses.
  @Override
  public void insertCourses(List<CourseUserState> courses) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCourseUserState.insert(courses);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same batch for paths.
  @Override
  public void insertPaths(List<PathUserState> paths) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPathUserState.insert(paths);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same batch for awards.
  @Override
  public void insertAwards(List<AwardUserState> awards) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAwardUserState.insert(awards);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Rewrites the stored quiz state that has the same uuid. The affected-row count reported by
  // handle is not passed on, so a uuid that matches no row looks the same to callers as a real
  // update.
  @Override
  public void update(QuizUserState q) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds through the update adapter and executes UPDATE OR IGNORE inside the
      // surrounding transaction.
      __updateAdapterOfQuizUserState.handle(q);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates the one answer row matching all three key columns, in a transaction.
  @Override
  public void update(QuizAnswerUserState qa) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfQuizAnswerUserState.handle(qa);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates a lesson row by uuid. The stored media string is replaced with the converted current
  // list.
  @Override
  public void update(LessonUserState l) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfLessonUserState.handle(l);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates a course row by uuid.
  @Override
  public void update(CourseUserState c) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCourseUserState.handle(c);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates a path row by uuid.
  @Override
  public void update(PathUserState p) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfPathUserState.handle(p);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates an award row by uuid.
  @Override
  public void update(AwardUserState c) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfAwardUserState.handle(c);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs LearnDao's default upsert body for a quiz inside one transaction. Any transactions opened
  // by calls made inside it nest in this one, so their changes commit only when this outer
  // transaction ends successfully.
  @Override
  public void upsert(QuizUserState q) {
    __db.beginTransaction();
    try {
      // The interface body receives this DAO as its receiver, so any DAO method it calls runs on
      // this instance and its adapters.
      LearnDao.DefaultImpls.upsert(LearnDao_Impl.this, q);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same wrapping around the default upsert for an answer.
  @Override
  public void upsert(QuizAnswerUserState qa) {
    __db.beginTransaction();
    try {
      LearnDao.DefaultImpls.upsert(LearnDao_Impl.this, qa);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same wrapping for a lesson.
  @Override
  public void upsert(LessonUserState l) {
    __db.beginTransaction();
    try {
      LearnDao.DefaultImpls.upsert(LearnDao_Impl.this, l);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same wrapping for a course.
  @Override
  public void upsert(CourseUserState c) {
    __db.beginTransaction();
    try {
      LearnDao.DefaultImpls.upsert(LearnDao_Impl.this, c);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same wrapping for a path.
  @Override
  public void upsert(PathUserState p) {
    __db.beginTransaction();
    try {
      LearnDao.DefaultImpls.upsert(LearnDao_Impl.this, p);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same wrapping for an award.
  @Override
  public void upsert(AwardUserState q) {
    __db.beginTransaction();
    try {
      LearnDao.DefaultImpls.upsert(LearnDao_Impl.this, q);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the answers for one question of one quiz. Binding happens before the transaction
  // starts; only the execution runs inside it.
  @Override
  public void deleteAnswers(String quizQuestionId, String quiz_uuid) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement, or a new one if the shared one is already
    // in use. It must be paired with the release in the outer finally.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAnswers.acquire();
    int _argIndex = 1;
    if (quizQuestionId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, quizQuestionId);
    }
    // The second placeholder is quiz_uuid. Swapping the two arguments would search each column for
    // the other's value and usually delete nothing.
    _argIndex = 2;
    if (quiz_uuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, quiz_uuid);
    }
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete returns the number of rows removed, which is not used here. Zero
        // matches is not an error.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Released in the outer finally, so the statement is freed even when beginTransaction or the
      // delete throws, and it can be reused by the next call.
      __preparedStmtOfDeleteAnswers.release(_stmt);
    }
  }

  // Empties the course table inside a transaction, with the same acquire, execute, commit, release
  // order as deleteAnswers but with no arguments.
  @Override
  public void nukeCourses() {
    __db.assertNotSuspendingTransaction();
    // No binding is needed because the DELETE has no placeholders.
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukeCourses.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfNukeCourses.release(_stmt);
    }
  }

  // Empties the lesson table in the same way.
  @Override
  public void nukeLessons() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukeLessons.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfNukeLessons.release(_stmt);
    }
  }

  // Empties the answer table in the same way.
  @Override
  public void nukeQuizAnswers() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukeQuizAnswers.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfNukeQuizAnswers.release(_stmt);
    }
  }

  // Empties the quiz state table in the same way.
  @Override
  public void nukeQuiz() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukeQuiz.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfNukeQuiz.release(_stmt);
    }
  }

  // Empties the award table in the same way.
  @Override
  public void nukeAwards() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukeAwards.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfNukeAwards.release(_stmt);
    }
  }

  // Empties the path table in the same way.
  @Override
  public void nukePaths() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukePaths.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfNukePaths.release(_stmt);
    }
  }

  // Returns the quiz state with the given uuid, or null when no row matches. A null id also gives
  // null, because the `uuid = NULL` test never matches.
  @Override
  public QuizUserState getQuiz(String quizId) {
    final String _sql = "SELECT * FROM quiz_user_state where uuid = ? LIMIT 1";
    // A pooled query object sized for one argument. The count must equal the number of
    // placeholders, and the object is handed back to the pool by release in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (quizId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, quizId);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the query on the calling thread. false means the cursor is used directly rather than
    // copied, and null means no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name because SELECT * returns them in table order, not model
      // order. If a name is missing from the table, this throws instead of reading the wrong
      // column.
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfLessonUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "lesson_uuid");
      final int _cursorIndexOfCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "completed");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      final int _cursorIndexOfStartingDate = CursorUtil.getColumnIndexOrThrow(_cursor, "starting_date");
      final int _cursorIndexOfCompletionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "completion_date");
      final QuizUserState _result;
      // With LIMIT 1 there is at most one row. moveToFirst returns false on an empty result, which
      // leads to the null branch below.
      if(_cursor.moveToFirst()) {
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        final String _tmpLesson_uuid;
        if (_cursor.isNull(_cursorIndexOfLessonUuid)) {
          _tmpLesson_uuid = null;
        } else {
          _tmpLesson_uuid = _cursor.getString(_cursorIndexOfLessonUuid);
        }
        final boolean _tmpCompleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCompleted);
        // Any nonzero stored value reads as true. For example a stored 1 or 2 both give true, and
        // only 0 gives false.
        _tmpCompleted = _tmp != 0;
        final float _tmpProgress;
        // Reads the REAL column as a float, undoing the widening done at bind time.
        _tmpProgress = _cursor.getFloat(_cursorIndexOfProgress);
        final String _tmpStarting_date;
        if (_cursor.isNull(_cursorIndexOfStartingDate)) {
          _tmpStarting_date = null;
        } else {
          _tmpStarting_date = _cursor.getString(_cursorIndexOfStartingDate);
        }
        final String _tmpCompletion_date;
        if (_cursor.isNull(_cursorIndexOfCompletionDate)) {
          _tmpCompletion_date = null;
        } else {
          _tmpCompletion_date = _cursor.getString(_cursorIndexOfCompletionDate);
        }
        // Constructor argument order must match QuizUserState's parameters: uuid, lesson uuid,
        // completed, progress, start date, completion date.
        _result = new QuizUserState(_tmpUuid,_tmpLesson_uuid,_tmpCompleted,_tmpProgress,_tmpStarting_date,_tmpCompletion_date);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and then releasing the query returns both resources, whether mapping
      // succeeded or a column lookup threw.
      _cursor.close();
      _statement.release();
    }
  }

  // Reads every quiz state row once into a new list. An empty table gives an empty list, never
  // null.
  @Override
  public List<QuizUserState> getAllQuizzes() {
    final String _sql = "SELECT * FROM quiz_user_state";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfLessonUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "lesson_uuid");
      final int _cursorIndexOfCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "completed");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      final int _cursorIndexOfStartingDate = CursorUtil.getColumnIndexOrThrow(_cursor, "starting_date");
      final int _cursorIndexOfCompletionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "completion_date");
      // The list is pre-sized to the row count, so adding rows does not resize it.
      final List<QuizUserState> _result = new ArrayList<QuizUserState>(_cursor.getCount());
      // moveToNext starts before the first row, so the loop visits each row exactly once and skips
      // entirely when there are none.
      while(_cursor.moveToNext()) {
        final QuizUserState _item;
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        final String _tmpLesson_uuid;
        if (_cursor.isNull(_cursorIndexOfLessonUuid)) {
          _tmpLesson_uuid = null;
        } else {
          _tmpLesson_uuid = _cursor.getString(_cursorIndexOfLessonUuid);
        }
        final boolean _tmpCompleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCompleted);
        _tmpCompleted = _tmp != 0;
        final float _tmpProgress;
        _tmpProgress = _cursor.getFloat(_cursorIndexOfProgress);
        final String _tmpStarting_date;
        if (_cursor.isNull(_cursorIndexOfStartingDate)) {
          _tmpStarting_date = null;
        } else {
          _tmpStarting_date = _cursor.getString(_cursorIndexOfStartingDate);
        }
        final String _tmpCompletion_date;
        if (_cursor.isNull(_cursorIndexOfCompletionDate)) {
          _tmpCompletion_date = null;
        } else {
          _tmpCompletion_date = _cursor.getString(_cursorIndexOfCompletionDate);
        }
        _item = new QuizUserState(_tmpUuid,_tmpLesson_uuid,_tmpCompleted,_tmpProgress,_tmpStarting_date,_tmpCompletion_date);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns LiveData for all quiz states of one lesson. The query is not run now; it runs when the
  // LiveData becomes active and again each time quiz_user_state changes while it is observed.
  @Override
  public LiveData<List<QuizUserState>> getQuizzes(String lessonId) {
    final String _sql = "SELECT * FROM quiz_user_state where lesson_uuid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (lessonId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lessonId);
    }
    // Only quiz_user_state is watched, so writes to other tables never rerun this query. false
    // means the callable is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"quiz_user_state"}, false, new Callable<List<QuizUserState>>() {
      @Override
      public List<QuizUserState> call() throws Exception {
        // Runs on the invalidation tracker's background executor, not the caller's thread. The
        // same bound statement is reused on every rerun.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfLessonUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "lesson_uuid");
          final int _cursorIndexOfCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "completed");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
          final int _cursorIndexOfStartingDate = CursorUtil.getColumnIndexOrThrow(_cursor, "starting_date");
          final int _cursorIndexOfCompletionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "completion_date");
          final List<QuizUserState> _result = new ArrayList<QuizUserState>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final QuizUserState _item;
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final String _tmpLesson_uuid;
            if (_cursor.isNull(_cursorIndexOfLessonUuid)) {
              _tmpLesson_uuid = null;
            } else {
              _tmpLesson_uuid = _cursor.getString(_cursorIndexOfLessonUuid);
            }
            final boolean _tmpCompleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfCompleted);
            _tmpCompleted = _tmp != 0;
            final float _tmpProgress;
            _tmpProgress = _cursor.getFloat(_cursorIndexOfProgress);
            final String _tmpStarting_date;
            if (_cursor.isNull(_cursorIndexOfStartingDate)) {
              _tmpStarting_date = null;
            } else {
              _tmpStarting_date = _cursor.getString(_cursorIndexOfStartingDate);
            }
            final String _tmpCompletion_date;
            if (_cursor.isNull(_cursorIndexOfCompletionDate)) {
              _tmpCompletion_date = null;
            } else {
              _tmpCompletion_date = _cursor.getString(_cursorIndexOfCompletionDate);
            }
            _item = new QuizUserState(_tmpUuid,_tmpLesson_uuid,_tmpCompleted,_tmpProgress,_tmpStarting_date,_tmpCompletion_date);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The statement has to survive for later reruns, so it
          // is not released at this point.
          _cursor.close();
        }
      }

      // The pooled statement is given back only when the Callable is garbage collected. Releasing
      // it after the first run would break later reruns of the LiveData.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // One-shot form of getQuizzes: same SQL and mapping, run on the calling thread, returning a
  // plain list that does not update later.
  @Override
  public List<QuizUserState> getQuizzesList(String lessonId) {
    final String _sql = "SELECT * FROM quiz_user_state where lesson_uuid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (lessonId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lessonId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfLessonUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "lesson_uuid");
      final int _cursorIndexOfCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "completed");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      final int _cursorIndexOfStartingDate = CursorUtil.getColumnIndexOrThrow(_cursor, "starting_date");
      final int _cursorIndexOfCompletionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "completion_date");
      final List<QuizUserState> _result = new ArrayList<QuizUserState>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final QuizUserState _item;
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        final String _tmpLesson_uuid;
        if (_cursor.isNull(_cursorIndexOfLessonUuid)) {
          _tmpLesson_uuid = null;
        } else {
          _tmpLesson_uuid = _cursor.getString(_cursorIndexOfLessonUuid);
        }
        final boolean _tmpCompleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCompleted);
        _tmpCompleted = _tmp != 0;
        final float _tmpProgress;
        _tmpProgress = _cursor.getFloat(_cursorIndexOfProgress);
        final String _tmpStarting_date;
        if (_cursor.isNull(_cursorIndexOfStartingDate)) {
          _tmpStarting_date = null;
        } else {
          _tmpStarting_date = _cursor.getString(_cursorIndexOfStartingDate);
        }
        final String _tmpCompletion_date;
        if (_cursor.isNull(_cursorIndexOfCompletionDate)) {
          _tmpCompletion_date = null;
        } else {
          _tmpCompletion_date = _cursor.getString(_cursorIndexOfCompletionDate);
        }
        _item = new QuizUserState(_tmpUuid,_tmpLesson_uuid,_tmpCompleted,_tmpProgress,_tmpStarting_date,_tmpCompletion_date);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every answer to the given question id across all quizzes, since quiz_uuid is not
  // filtered. Use getQuizAnswers to limit the result to one quiz.
  @Override
  public List<QuizAnswerUserState> getQuizzesAnswersList(String quizQuestionId) {
    final String _sql = "SELECT * FROM quiz_answer_user_state where quiz_question_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (quizQuestionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, quizQuestionId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfQuizUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "quiz_uuid");
      final int _cursorIndexOfQuizQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "quiz_question_id");
      final int _cursorIndexOfUserSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "user_selected");
      final int _cursorIndexOfUserSelectedAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "user_selected_answer");
      final List<QuizAnswerUserState> _result = new ArrayList<QuizAnswerUserState>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final QuizAnswerUserState _item;
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        final String _tmpQuiz_uuid;
        if (_cursor.isNull(_cursorIndexOfQuizUuid)) {
          _tmpQuiz_uuid = null;
        } else {
          _tmpQuiz_uuid = _cursor.getString(_cursorIndexOfQuizUuid);
        }
        final String _tmpQuiz_question_id;
        if (_cursor.isNull(_cursorIndexOfQuizQuestionId)) {
          _tmpQuiz_question_id = null;
        } else {
          _tmpQuiz_question_id = _cursor.getString(_cursorIndexOfQuizQuestionId);
        }
        final boolean _tmpUser_selected;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfUserSelected);
        // user_selected reads back as true for any nonzero stored value.
        _tmpUser_selected = _tmp != 0;
        final String _tmpUser_selected_answer;
        if (_cursor.isNull(_cursorIndexOfUserSelectedAnswer)) {
          _tmpUser_selected_answer = null;
        } else {
          _tmpUser_selected_answer = _cursor.getString(_cursorIndexOfUserSelectedAnswer);
        }
        // Argument order matches QuizAnswerUserState's parameters: uuid, quiz uuid, question id,
        // selected flag, selected answer.
        _item = new QuizAnswerUserState(_tmpUuid,_tmpQuiz_uuid,_tmpQuiz_question_id,_tmpUser_selected,_tmpUser_selected_answer);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the answers for one question within one quiz. If either argument is null, its `= NULL`
  // test fails and the list is empty.
  @Override
  public List<QuizAnswerUserState> getQuizAnswers(String quizQuestionId, String quiz_uuid) {
    final String _sql = "SELECT * FROM quiz_answer_user_state where quiz_question_id = ? and quiz_uuid = ?";
    // Two placeholders, so the pooled query is sized for two arguments. They are bound as question
    // id at 1 and quiz uuid at 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (quizQuestionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, quizQuestionId);
    }
    _argIndex = 2;
    if (quiz_uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, quiz_uuid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfQuizUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "quiz_uuid");
      final int _cursorIndexOfQuizQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "quiz_question_id");
      final int _cursorIndexOfUserSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "user_selected");
      final int _cursorIndexOfUserSelectedAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "user_selected_answer");
      final List<QuizAnswerUserState> _result = new ArrayList<QuizAnswerUserState>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final QuizAnswerUserState _item;
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        final String _tmpQuiz_uuid;
        if (_cursor.isNull(_cursorIndexOfQuizUuid)) {
          _tmpQuiz_uuid = null;
        } else {
          _tmpQuiz_uuid = _cursor.getString(_cursorIndexOfQuizUuid);
        }
        final String _tmpQuiz_question_id;
        if (_cursor.isNull(_cursorIndexOfQuizQuestionId)) {
          _tmpQuiz_question_id = null;
        } else {
          _tmpQuiz_question_id = _cursor.getString(_cursorIndexOfQuizQuestionId);
        }
        final boolean _tmpUser_selected;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfUserSelected);
        _tmpUser_selected = _tmp != 0;
        final String _tmpUser_selected_answer;
        if (_cursor.isNull(_cursorIndexOfUserSelectedAnswer)) {
          _tmpUser_selected_answer = null;
        } else {
          _tmpUser_selected_answer = _cursor.getString(_cursorIndexOfUserSelectedAnswer);
        }
        _item = new QuizAnswerUserState(_tmpUuid,_tmpQuiz_uuid,_tmpQuiz_question_id,_tmpUser_selected,_tmpUser_selected_answer);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reads every answer row once. An empty table gives an empty list.
  @Override
  public List<QuizAnswerUserState> getQuizzesAnswers() {
    final String _sql = "SELECT * FROM quiz_answer_user_state";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfQuizUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "quiz_uuid");
      final int _cursorIndexOfQuizQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "quiz_question_id");
      final int _cursorIndexOfUserSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "user_selected");
      final int _cursorIndexOfUserSelectedAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "user_selected_answer");
      final List<QuizAnswerUserState> _result = new ArrayList<QuizAnswerUserState>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final QuizAnswerUserState _item;
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        final String _tmpQuiz_uuid;
        if (_cursor.isNull(_cursorIndexOfQuizUuid)) {
          _tmpQuiz_uuid = null;
        } else {
          _tmpQuiz_uuid = _cursor.getString(_cursorIndexOfQuizUuid);
        }
        final String _tmpQuiz_question_id;
        if (_cursor.isNull(_cursorIndexOfQuizQuestionId)) {
          _tmpQuiz_question_id = null;
        } else {
          _tmpQuiz_question_id = _cursor.getString(_cursorIndexOfQuizQuestionId);
        }
        final boolean _tmpUser_selected;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfUserSelected);
        _tmpUser_selected = _tmp != 0;
        final String _tmpUser_selected_answer;
        if (_cursor.isNull(_cursorIndexOfUserSelectedAnswer)) {
          _tmpUser_selected_answer = null;
        } else {
          _tmpUser_selected_answer = _cursor.getString(_cursorIndexOfUserSelectedAnswer);
        }
        _item = new QuizAnswerUserState(_tmpUuid,_tmpQuiz_uuid,_tmpQuiz_question_id,_tmpUser_selected,_tmpUser_selected_answer);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the lesson state with the given uuid, or null when none matches. The media list is
  // rebuilt from its stored string.
  @Override
  public LessonUserState getLesson(String lessonId) {
    final String _sql = "SELECT * FROM lesson_user_state where uuid = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (lessonId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lessonId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfCourseUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "course_uuid");
      final int _cursorIndexOfCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "completed");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      final int _cursorIndexOfStartingDate = CursorUtil.getColumnIndexOrThrow(_cursor, "starting_date");
      final int _cursorIndexOfCompletionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "completion_date");
      final int _cursorIndexOfInteractedMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "interacted_media");
      final LessonUserState _result;
      if(_cursor.moveToFirst()) {
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        final String _tmpCourse_uuid;
        if (_cursor.isNull(_cursorIndexOfCourseUuid)) {
          _tmpCourse_uuid = null;
        } else {
          _tmpCourse_uuid = _cursor.getString(_cursorIndexOfCourseUuid);
        }
        final boolean _tmpCompleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCompleted);
        _tmpCompleted = _tmp != 0;
        final float _tmpProgress;
        _tmpProgress = _cursor.getFloat(_cursorIndexOfProgress);
        final String _tmpStarting_date;
        if (_cursor.isNull(_cursorIndexOfStartingDate)) {
          _tmpStarting_date = null;
        } else {
          _tmpStarting_date = _cursor.getString(_cursorIndexOfStartingDate);
        }
        final String _tmpCompletion_date;
        if (_cursor.isNull(_cursorIndexOfCompletionDate)) {
          _tmpCompletion_date = null;
        } else {
          _tmpCompletion_date = _cursor.getString(_cursorIndexOfCompletionDate);
        }
        // The raw media string is read first, and a SQL NULL becomes Java null before conversion.
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfInteractedMedia)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfInteractedMedia);
        }
        final ArrayList<String> _tmpInteracted_media;
        // What the list becomes for a null or empty stored string is decided by the converter, not
        // by this method.
        _tmpInteracted_media = __converters.fromString(_tmp_1);
        _result = new LessonUserState(_tmpUuid,_tmpCourse_uuid,_tmpCompleted,_tmpProgress,_tmpStarting_date,_tmpCompletion_date,_tmpInteracted_media);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Observable single-lesson read. The LiveData emits null while no row has this uuid, and a fresh
  // object after each change to lesson_user_state.
  @Override
  public LiveData<LessonUserState> getSingleLesson(String lessonId) {
    final String _sql = "SELECT * FROM lesson_user_state where uuid = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (lessonId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lessonId);
    }
    // Any write to any lesson row triggers a rerun, not only writes to this uuid, so observers can
    // receive an equal object again.
    return __db.getInvalidationTracker().createLiveData(new String[]{"lesson_user_state"}, false, new Callable<LessonUserState>() {
      @Override
      public LessonUserState call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfCourseUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "course_uuid");
          final int _cursorIndexOfCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "completed");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
          final int _cursorIndexOfStartingDate = CursorUtil.getColumnIndexOrThrow(_cursor, "starting_date");
          final int _cursorIndexOfCompletionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "completion_date");
          final int _cursorIndexOfInteractedMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "interacted_media");
          final LessonUserState _result;
          if(_cursor.moveToFirst()) {
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final String _tmpCourse_uuid;
            if (_cursor.isNull(_cursorIndexOfCourseUuid)) {
              _tmpCourse_uuid = null;
            } else {
              _tmpCourse_uuid = _cursor.getString(_cursorIndexOfCourseUuid);
            }
            final boolean _tmpCompleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfCompleted);
            _tmpCompleted = _tmp != 0;
            final float _tmpProgress;
            _tmpProgress = _cursor.getFloat(_cursorIndexOfProgress);
            final String _tmpStarting_date;
            if (_cursor.isNull(_cursorIndexOfStartingDate)) {
              _tmpStarting_date = null;
            } else {
              _tmpStarting_date = _cursor.getString(_cursorIndexOfStartingDate);
            }
            final String _tmpCompletion_date;
            if (_cursor.isNull(_cursorIndexOfCompletionDate)) {
              _tmpCompletion_date = null;
            } else {
              _tmpCompletion_date = _cursor.getString(_cursorIndexOfCompletionDate);
            }
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfInteractedMedia)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfInteractedMedia);
            }
            final ArrayList<String> _tmpInteracted_media;
            // The converter runs again on every rerun, so each emission carries a newly built
            // list.
            _tmpInteracted_media = __converters.fromString(_tmp_1);
            _result = new LessonUserState(_tmpUuid,_tmpCourse_uuid,_tmpCompleted,_tmpProgress,_tmpStarting_date,_tmpCompletion_date,_tmpInteracted_media);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled statement only when this Callable is collected, because every rerun of
      // the LiveData needs it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Observable list of the lessons belonging to one course, rerun whenever lesson_user_state
  // changes.
  @Override
  public LiveData<List<LessonUserState>> getLessons(String courseId) {
    final String _sql = "SELECT * FROM lesson_user_state where course_uuid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (courseId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, courseId);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"lesson_user_state"}, false, new Callable<List<LessonUserState>>() {
      @Override
      public List<LessonUserState> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfCourseUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "course_uuid");
          final int _cursorIndexOfCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "completed");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
          final int _cursorIndexOfStartingDate = CursorUtil.getColumnIndexOrThrow(_cursor, "starting_date");
          final int _cursorIndexOfCompletionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "completion_date");
          final int _cursorIndexOfInteractedMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "interacted_media");
          final List<LessonUserState> _result = new ArrayList<LessonUserState>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LessonUserState _item;
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final String _tmpCourse_uuid;
            if (_cursor.isNull(_cursorIndexOfCourseUuid)) {
              _tmpCourse_uuid = null;
            } else {
              _tmpCourse_uuid = _cursor.getString(_cursorIndexOfCourseUuid);
            }
            final boolean _tmpCompleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfCompleted);
            _tmpCompleted = _tmp != 0;
            final float _tmpProgress;
            _tmpProgress = _cursor.getFloat(_cursorIndexOfProgress);
            final String _tmpStarting_date;
            if (_cursor.isNull(_cursorIndexOfStartingDate)) {
              _tmpStarting_date = null;
            } else {
              _tmpStarting_date = _cursor.getString(_cursorIndexOfStartingDate);
            }
            final String _tmpCompletion_date;
            if (_cursor.isNull(_cursorIndexOfCompletionDate)) {
              _tmpCompletion_date = null;
            } else {
              _tmpCompletion_date = _cursor.getString(_cursorIndexOfCompletionDate);
            }
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfInteractedMedia)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfInteractedMedia);
            }
            final ArrayList<String> _tmpInteracted_media;
            // Each row's media string is converted separately, so every lesson gets its own list.
            _tmpInteracted_media = __converters.fromString(_tmp_1);
            _item = new LessonUserState(_tmpUuid,_tmpCourse_uuid,_tmpCompleted,_tmpProgress,_tmpStarting_date,_tmpCompletion_date,_tmpInteracted_media);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // One-shot form of getLessons, run on the calling thread and returning a plain list.
  @Override
  public List<LessonUserState> getLessonsList(String courseId) {
    final String _sql = "SELECT * FROM lesson_user_state where course_uuid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (courseId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, courseId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfCourseUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "course_uuid");
      final int _cursorIndexOfCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "completed");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      final int _cursorIndexOfStartingDate = CursorUtil.getColumnIndexOrThrow(_cursor, "starting_date");
      final int _cursorIndexOfCompletionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "completion_date");
      final int _cursorIndexOfInteractedMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "interacted_media");
      final List<LessonUserState> _result = new ArrayList<LessonUserState>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LessonUserState _item;
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        final String _tmpCourse_uuid;
        if (_cursor.isNull(_cursorIndexOfCourseUuid)) {
          _tmpCourse_uuid = null;
        } else {
          _tmpCourse_uuid = _cursor.getString(_cursorIndexOfCourseUuid);
        }
        final boolean _tmpCompleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCompleted);
        _tmpCompleted = _tmp != 0;
        final float _tmpProgress;
        _tmpProgress = _cursor.getFloat(_cursorIndexOfProgress);
        final String _tmpStarting_date;
        if (_cursor.isNull(_cursorIndexOfStartingDate)) {
          _tmpStarting_date = null;
        } else {
          _tmpStarting_date = _cursor.getString(_cursorIndexOfStartingDate);
        }
        final String _tmpCompletion_date;
        if (_cursor.isNull(_cursorIndexOfCompletionDate)) {
          _tmpCompletion_date = null;
        } else {
          _tmpCompletion_date = _cursor.getString(_cursorIndexOfCompletionDate);
        }
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfInteractedMedia)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfInteractedMedia);
        }
        final ArrayList<String> _tmpInteracted_media;
        _tmpInteracted_media = __converters.fromString(_tmp_1);
        _item = new LessonUserState(_tmpUuid,_tmpCourse_uuid,_tmpCompleted,_tmpProgress,_tmpStarting_date,_tmpCompletion_date,_tmpInteracted_media);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reads every lesson row once, converting each row's media string.
  @Override
  public List<LessonUserState> getAllLessons() {
    final String _sql = "SELECT * FROM lesson_user_state";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfCourseUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "course_uuid");
      final int _cursorIndexOfCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "completed");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      final int _cursorIndexOfStartingDate = CursorUtil.getColumnIndexOrThrow(_cursor, "starting_date");
      final int _cursorIndexOfCompletionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "completion_date");
      final int _cursorIndexOfInteractedMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "interacted_media");
      final List<LessonUserState> _result = new ArrayList<LessonUserState>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LessonUserState _item;
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        final String _tmpCourse_uuid;
        if (_cursor.isNull(_cursorIndexOfCourseUuid)) {
          _tmpCourse_uuid = null;
        } else {
          _tmpCourse_uuid = _cursor.getString(_cursorIndexOfCourseUuid);
        }
        final boolean _tmpCompleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCompleted);
        _tmpCompleted = _tmp != 0;
        final float _tmpProgress;
        _tmpProgress = _cursor.getFloat(_cursorIndexOfProgress);
        final String _tmpStarting_date;
        if (_cursor.isNull(_cursorIndexOfStartingDate)) {
          _tmpStarting_date = null;
        } else {
          _tmpStarting_date = _cursor.getString(_cursorIndexOfStartingDate);
        }
        final String _tmpCompletion_date;
        if (_cursor.isNull(_cursorIndexOfCompletionDate)) {
          _tmpCompletion_date = null;
        } else {
          _tmpCompletion_date = _cursor.getString(_cursorIndexOfCompletionDate);
        }
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfInteractedMedia)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfInteractedMedia);
        }
        final ArrayList<String> _tmpInteracted_media;
        _tmpInteracted_media = __converters.fromString(_tmp_1);
        _item = new LessonUserState(_tmpUuid,_tmpCourse_uuid,_tmpCompleted,_tmpProgress,_tmpStarting_date,_tmpCompletion_date,_tmpInteracted_media);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the course state with the given uuid, or null when none matches or the id is null.
  @Override
  public CourseUserState getCourse(String courseId) {
    final String _sql = "SELECT * FROM course_user_state where uuid = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (courseId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, courseId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfPathUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "path_uuid");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      final int _cursorIndexOfStartingDate = CursorUtil.getColumnIndexOrThrow(_cursor, "starting_date");
      final int _cursorIndexOfCompletionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "completion_date");
      final CourseUserState _result;
      if(_cursor.moveToFirst()) {
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        final String _tmpPath_uuid;
        if (_cursor.isNull(_cursorIndexOfPathUuid)) {
          _tmpPath_uuid = null;
        } else {
          _tmpPath_uuid = _cursor.getString(_cursorIndexOfPathUuid);
        }
        final float _tmpProgress;
        // Progress is read from its index as found by name, so it is unaffected by the course
        // table lacking a completed column.
        _tmpProgress = _cursor.getFloat(_cursorIndexOfProgress);
        final String _tmpStarting_date;
        if (_cursor.isNull(_cursorIndexOfStartingDate)) {
          _tmpStarting_date = null;
        } else {
          _tmpStarting_date = _cursor.getString(_cursorIndexOfStartingDate);
        }
        final String _tmpCompletion_date;
        if (_cursor.isNull(_cursorIndexOfCompletionDate)) {
          _tmpCompletion_date = null;
        } else {
          _tmpCompletion_date = _cursor.getString(_cursorIndexOfCompletionDate);
        }
        // Argument order matches CourseUserState's parameters: uuid, path uuid, progress, start
        // date, completion date.
        _result = new CourseUserState(_tmpUuid,_tmpPath_uuid,_tmpProgress,_tmpStarting_date,_tmpCompletion_date);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reads every course row once into a new list.
  @Override
  public List<CourseUserState> getAllCourses() {
    final String _sql = "SELECT * FROM course_user_state";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfPathUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "path_uuid");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      final int _cursorIndexOfStartingDate = CursorUtil.getColumnIndexOrThrow(_cursor, "starting_date");
      final int _cursorIndexOfCompletionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "completion_date");
      final List<CourseUserState> _result = new ArrayList<CourseUserState>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CourseUserState _item;
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        final String _tmpPath_uuid;
        if (_cursor.isNull(_cursorIndexOfPathUuid)) {
          _tmpPath_uuid = null;
        } else {
          _tmpPath_uuid = _cursor.getString(_cursorIndexOfPathUuid);
        }
        final float _tmpProgress;
        _tmpProgress = _cursor.getFloat(_cursorIndexOfProgress);
        final String _tmpStarting_date;
        if (_cursor.isNull(_cursorIndexOfStartingDate)) {
          _tmpStarting_date = null;
        } else {
          _tmpStarting_date = _cursor.getString(_cursorIndexOfStartingDate);
        }
        final String _tmpCompletion_date;
        if (_cursor.isNull(_cursorIndexOfCompletionDate)) {
          _tmpCompletion_date = null;
        } else {
          _tmpCompletion_date = _cursor.getString(_cursorIndexOfCompletionDate);
        }
        _item = new CourseUserState(_tmpUuid,_tmpPath_uuid,_tmpProgress,_tmpStarting_date,_tmpCompletion_date);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Observable list of all course rows. No argument is bound, so the pooled query is sized for
  // zero arguments.
  @Override
  public LiveData<List<CourseUserState>> getCourses() {
    final String _sql = "SELECT * FROM course_user_state";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Reruns whenever course_user_state changes, including after nukeCourses, after which it emits
    // an empty list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"course_user_state"}, false, new Callable<List<CourseUserState>>() {
      @Override
      public List<CourseUserState> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfPathUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "path_uuid");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
          final int _cursorIndexOfStartingDate = CursorUtil.getColumnIndexOrThrow(_cursor, "starting_date");
          final int _cursorIndexOfCompletionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "completion_date");
          final List<CourseUserState> _result = new ArrayList<CourseUserState>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CourseUserState _item;
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final String _tmpPath_uuid;
            if (_cursor.isNull(_cursorIndexOfPathUuid)) {
              _tmpPath_uuid = null;
            } else {
              _tmpPath_uuid = _cursor.getString(_cursorIndexOfPathUuid);
            }
            final float _tmpProgress;
            _tmpProgress = _cursor.getFloat(_cursorIndexOfProgress);
            final String _tmpStarting_date;
            if (_cursor.isNull(_cursorIndexOfStartingDate)) {
              _tmpStarting_date = null;
            } else {
              _tmpStarting_date = _cursor.getString(_cursorIndexOfStartingDate);
            }
            final String _tmpCompletion_date;
            if (_cursor.isNull(_cursorIndexOfCompletionDate)) {
              _tmpCompletion_date = null;
            } else {
              _tmpCompletion_date = _cursor.getString(_cursorIndexOfCompletionDate);
            }
            _item = new CourseUserState(_tmpUuid,_tmpPath_uuid,_tmpProgress,_tmpStarting_date,_tmpCompletion_date);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Observable list of the courses that belong to one path. A null path id binds NULL and always
  // yields an empty list.
  @Override
  public LiveData<List<CourseUserState>> getCourses(String pathId) {
    final String _sql = "SELECT * FROM course_user_state where path_uuid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (pathId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pathId);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"course_user_state"}, false, new Callable<List<CourseUserState>>() {
      @Override
      public List<CourseUserState> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfPathUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "path_uuid");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
          final int _cursorIndexOfStartingDate = CursorUtil.getColumnIndexOrThrow(_cursor, "starting_date");
          final int _cursorIndexOfCompletionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "completion_date");
          final List<CourseUserState> _result = new ArrayList<CourseUserState>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CourseUserState _item;
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final String _tmpPath_uuid;
            if (_cursor.isNull(_cursorIndexOfPathUuid)) {
              _tmpPath_uuid = null;
            } else {
              _tmpPath_uuid = _cursor.getString(_cursorIndexOfPathUuid);
            }
            final float _tmpProgress;
            _tmpProgress = _cursor.getFloat(_cursorIndexOfProgress);
            final String _tmpStarting_date;
            if (_cursor.isNull(_cursorIndexOfStartingDate)) {
              _tmpStarting_date = null;
            } else {
              _tmpStarting_date = _cursor.getString(_cursorIndexOfStartingDate);
            }
            final String _tmpCompletion_date;
            if (_cursor.isNull(_cursorIndexOfCompletionDate)) {
              _tmpCompletion_date = null;
            } else {
              _tmpCompletion_date = _cursor.getString(_cursorIndexOfCompletionDate);
            }
            _item = new CourseUserState(_tmpUuid,_tmpPath_uuid,_tmpProgress,_tmpStarting_date,_tmpCompletion_date);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // One-shot form of getCourses for a path, run on the calling thread.
  @Override
  public List<CourseUserState> getCoursesList(String pathId) {
    final String _sql = "SELECT * FROM course_user_state where path_uuid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (pathId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pathId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfPathUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "path_uuid");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      final int _cursorIndexOfStartingDate = CursorUtil.getColumnIndexOrThrow(_cursor, "starting_date");
      final int _cursorIndexOfCompletionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "completion_date");
      final List<CourseUserState> _result = new ArrayList<CourseUserState>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CourseUserState _item;
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        final String _tmpPath_uuid;
        if (_cursor.isNull(_cursorIndexOfPathUuid)) {
          _tmpPath_uuid = null;
        } else {
          _tmpPath_uuid = _cursor.getString(_cursorIndexOfPathUuid);
        }
        final float _tmpProgress;
        _tmpProgress = _cursor.getFloat(_cursorIndexOfProgress);
        final String _tmpStarting_date;
        if (_cursor.isNull(_cursorIndexOfStartingDate)) {
          _tmpStarting_date = null;
        } else {
          _tmpStarting_date = _cursor.getString(_cursorIndexOfStartingDate);
        }
        final String _tmpCompletion_date;
        if (_cursor.isNull(_cursorIndexOfCompletionDate)) {
          _tmpCompletion_date = null;
        } else {
          _tmpCompletion_date = _cursor.getString(_cursorIndexOfCompletionDate);
        }
        _item = new CourseUserState(_tmpUuid,_tmpPath_uuid,_tmpProgress,_tmpStarting_date,_tmpCompletion_date);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the path state with the given uuid, or null when none matches.
  @Override
  public PathUserState getPath(String pathId) {
    final String _sql = "SELECT * FROM path_user_state where uuid = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (pathId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pathId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      final int _cursorIndexOfStartingDate = CursorUtil.getColumnIndexOrThrow(_cursor, "starting_date");
      final int _cursorIndexOfCompletionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "completion_date");
      final PathUserState _result;
      if(_cursor.moveToFirst()) {
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        final float _tmpProgress;
        _tmpProgress = _cursor.getFloat(_cursorIndexOfProgress);
        final String _tmpStarting_date;
        if (_cursor.isNull(_cursorIndexOfStartingDate)) {
          _tmpStarting_date = null;
        } else {
          _tmpStarting_date = _cursor.getString(_cursorIndexOfStartingDate);
        }
        final String _tmpCompletion_date;
        if (_cursor.isNull(_cursorIndexOfCompletionDate)) {
          _tmpCompletion_date = null;
        } else {
          _tmpCompletion_date = _cursor.getString(_cursorIndexOfCompletionDate);
        }
        // Argument order matches PathUserState's parameters: uuid, progress, start date,
        // completion date.
        _result = new PathUserState(_tmpUuid,_tmpProgress,_tmpStarting_date,_tmpCompletion_date);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Observable list of all path rows, rerun after any write to path_user_state.
  @Override
  public LiveData<List<PathUserState>> getPaths() {
    final String _sql = "SELECT * FROM path_user_state";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"path_user_state"}, false, new Callable<List<PathUserState>>() {
      @Override
      public List<PathUserState> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
          final int _cursorIndexOfStartingDate = CursorUtil.getColumnIndexOrThrow(_cursor, "starting_date");
          final int _cursorIndexOfCompletionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "completion_date");
          final List<PathUserState> _result = new ArrayList<PathUserState>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PathUserState _item;
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final float _tmpProgress;
            _tmpProgress = _cursor.getFloat(_cursorIndexOfProgress);
            final String _tmpStarting_date;
            if (_cursor.isNull(_cursorIndexOfStartingDate)) {
              _tmpStarting_date = null;
            } else {
              _tmpStarting_date = _cursor.getString(_cursorIndexOfStartingDate);
            }
            final String _tmpCompletion_date;
            if (_cursor.isNull(_cursorIndexOfCompletionDate)) {
              _tmpCompletion_date = null;
            } else {
              _tmpCompletion_date = _cursor.getString(_cursorIndexOfCompletionDate);
            }
            _item = new PathUserState(_tmpUuid,_tmpProgress,_tmpStarting_date,_tmpCompletion_date);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Reads every path row once on the calling thread.
  @Override
  public List<PathUserState> getAllPaths() {
    final String _sql = "SELECT * FROM path_user_state";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      final int _cursorIndexOfStartingDate = CursorUtil.getColumnIndexOrThrow(_cursor, "starting_date");
      final int _cursorIndexOfCompletionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "completion_date");
      final List<PathUserState> _result = new ArrayList<PathUserState>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PathUserState _item;
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        final float _tmpProgress;
        _tmpProgress = _cursor.getFloat(_cursorIndexOfProgress);
        final String _tmpStarting_date;
        if (_cursor.isNull(_cursorIndexOfStartingDate)) {
          _tmpStarting_date = null;
        } else {
          _tmpStarting_date = _cursor.getString(_cursorIndexOfStartingDate);
        }
        final String _tmpCompletion_date;
        if (_cursor.isNull(_cursorIndexOfCompletionDate)) {
          _tmpCompletion_date = null;
        } else {
          _tmpCompletion_date = _cursor.getString(_cursorIndexOfCompletionDate);
        }
        _item = new PathUserState(_tmpUuid,_tmpProgress,_tmpStarting_date,_tmpCompletion_date);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reads every award row once. There is no filter by parent, so callers pick the awards they need
  // from the full list.
  @Override
  public List<AwardUserState> getAwardsList() {
    final String _sql = "SELECT * FROM award_user_state";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfParentUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_uuid");
      final int _cursorIndexOfParentClass = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_class");
      final int _cursorIndexOfEarned = CursorUtil.getColumnIndexOrThrow(_cursor, "earned");
      final int _cursorIndexOfEarnedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "earned_date");
      final List<AwardUserState> _result = new ArrayList<AwardUserState>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AwardUserState _item;
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        final String _tmpParent_uuid;
        if (_cursor.isNull(_cursorIndexOfParentUuid)) {
          _tmpParent_uuid = null;
        } else {
          _tmpParent_uuid = _cursor.getString(_cursorIndexOfParentUuid);
        }
        final String _tmpParent_class;
        if (_cursor.isNull(_cursorIndexOfParentClass)) {
          _tmpParent_class = null;
        } else {
          _tmpParent_class = _cursor.getString(_cursorIndexOfParentClass);
        }
        final boolean _tmpEarned;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfEarned);
        // earned reads back as true for any nonzero stored value.
        _tmpEarned = _tmp != 0;
        final String _tmpEarned_date;
        if (_cursor.isNull(_cursorIndexOfEarnedDate)) {
          _tmpEarned_date = null;
        } else {
          _tmpEarned_date = _cursor.getString(_cursorIndexOfEarnedDate);
        }
        // Argument order matches AwardUserState's parameters: uuid, parent uuid, parent class,
        // earned flag, earned date.
        _item = new AwardUserState(_tmpUuid,_tmpParent_uuid,_tmpParent_class,_tmpEarned,_tmpEarned_date);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Observable list of all award rows, rerun whenever award_user_state changes.
  @Override
  public LiveData<List<AwardUserState>> getAwards() {
    final String _sql = "SELECT * FROM award_user_state";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"award_user_state"}, false, new Callable<List<AwardUserState>>() {
      @Override
      public List<AwardUserState> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfParentUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_uuid");
          final int _cursorIndexOfParentClass = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_class");
          final int _cursorIndexOfEarned = CursorUtil.getColumnIndexOrThrow(_cursor, "earned");
          final int _cursorIndexOfEarnedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "earned_date");
          final List<AwardUserState> _result = new ArrayList<AwardUserState>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AwardUserState _item;
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final String _tmpParent_uuid;
            if (_cursor.isNull(_cursorIndexOfParentUuid)) {
              _tmpParent_uuid = null;
            } else {
              _tmpParent_uuid = _cursor.getString(_cursorIndexOfParentUuid);
            }
            final String _tmpParent_class;
            if (_cursor.isNull(_cursorIndexOfParentClass)) {
              _tmpParent_class = null;
            } else {
              _tmpParent_class = _cursor.getString(_cursorIndexOfParentClass);
            }
            final boolean _tmpEarned;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfEarned);
            _tmpEarned = _tmp != 0;
            final String _tmpEarned_date;
            if (_cursor.isNull(_cursorIndexOfEarnedDate)) {
              _tmpEarned_date = null;
            } else {
              _tmpEarned_date = _cursor.getString(_cursorIndexOfEarnedDate);
            }
            _item = new AwardUserState(_tmpUuid,_tmpParent_uuid,_tmpParent_class,_tmpEarned,_tmpEarned_date);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Reports no type converters for the database to supply from outside. The one converter this
  // class needs is created directly in the __converters field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
