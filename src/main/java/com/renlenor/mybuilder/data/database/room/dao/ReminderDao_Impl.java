/*
 * Implements ReminderDao over Room. Each write binds a Reminder's seven fields into a prepared
 * statement and runs in its own transaction. Dates become epoch milliseconds and the recurring
 * weekdays become text, both through one shared ReminderConverters. Delete and update find the row
 * by id alone. Reads run SELECTs on the reminders table and rebuild Reminders through
 * __entityCursorConverter_Reminder. They run either once on the caller's thread, or as LiveData
 * that queries again whenever the invalidation tracker reports a change to that table.
 */
package com.renlenor.mybuilder.data.database.room.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.renlenor.mybuilder.data.database.room.model.Reminder;
import com.renlenor.mybuilder.data.database.room.model.ReminderConverters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ReminderDao_Impl implements ReminderDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Reminder> __insertionAdapterOfReminder;

  // One converter instance, shared by the bind methods and the cursor mapping, so both directions
  // use the same Date and weekday encoding.
  private final ReminderConverters __reminderConverters = new ReminderConverters();

  private final EntityDeletionOrUpdateAdapter<Reminder> __deletionAdapterOfReminder;

  private final EntityDeletionOrUpdateAdapter<Reminder> __updateAdapterOfReminder;

  public ReminderDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfReminder = new EntityInsertionAdapter<Reminder>(__db) {
      @Override
      protected String createQuery() {
        // nullif turns an id of 0 into NULL, so a new Reminder (id 0 by default) gets a fresh
        // rowid from SQLite. A nonzero id replaces the row that holds that id.
        return "INSERT OR REPLACE INTO `reminders` (`id`,`title`,`time`,`startDate`,`endDate`,`enable`,`recurring`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Reminder value) {
        stmt.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        final Long _tmp;
        // fromDate returns null for a null Date, and that is bound as SQL NULL rather than 0.
        _tmp = __reminderConverters.fromDate(value.getTime());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        final Long _tmp_1;
        _tmp_1 = __reminderConverters.fromDate(value.getStartDate());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_1);
        }
        final Long _tmp_2;
        _tmp_2 = __reminderConverters.fromDate(value.getEndDate());
        if (_tmp_2 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_2);
        }
        final int _tmp_3;
        // SQLite has no boolean type, so enable is stored as 1 or 0 and read back as true for any
        // nonzero value.
        _tmp_3 = value.getEnable() ? 1 : 0;
        stmt.bindLong(6, _tmp_3);
        final String _tmp_4;
        // The weekdays are joined with commas: [2, 6] becomes "2,6", and an empty list becomes
        // empty text, not NULL.
        _tmp_4 = __reminderConverters.fromWeekdays(value.getRecurring());
        if (_tmp_4 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_4);
        }
      }
    };
    // Only the primary key is bound, so the passed Reminder's other fields play no part in the
    // delete.
    this.__deletionAdapterOfReminder = new EntityDeletionOrUpdateAdapter<Reminder>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `reminders` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Reminder value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfReminder = new EntityDeletionOrUpdateAdapter<Reminder>(__db) {
      @Override
      protected String createQuery() {
        // OR ABORT makes a constraint failure undo this statement and throw. The id is also
        // written back in SET, so the row keeps its key.
        return "UPDATE OR ABORT `reminders` SET `id` = ?,`title` = ?,`time` = ?,`startDate` = ?,`endDate` = ?,`enable` = ?,`recurring` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Reminder value) {
        stmt.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        final Long _tmp;
        _tmp = __reminderConverters.fromDate(value.getTime());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        final Long _tmp_1;
        _tmp_1 = __reminderConverters.fromDate(value.getStartDate());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_1);
        }
        final Long _tmp_2;
        _tmp_2 = __reminderConverters.fromDate(value.getEndDate());
        if (_tmp_2 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_2);
        }
        final int _tmp_3;
        _tmp_3 = value.getEnable() ? 1 : 0;
        stmt.bindLong(6, _tmp_3);
        final String _tmp_4;
        _tmp_4 = __reminderConverters.fromWeekdays(value.getRecurring());
        if (_tmp_4 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_4);
        }
        // This is the WHERE id. When no row has it, the update changes nothing and returns 0.
        stmt.bindLong(8, value.getId());
      }
    };
  }

  @Override
  public long insertItem(final Reminder reminder) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The rowid of the written row, which is the new reminder's id when it was inserted with id
      // 0.
      long _result = __insertionAdapterOfReminder.insertAndReturnId(reminder);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteItem(final Reminder reminder) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the number of rows matched by the primary key, so 0 or 1 here.
      _total +=__deletionAdapterOfReminder.handle(reminder);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final Reminder reminder) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfReminder.handle(reminder);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // The statement is bound once here, and the callable runs it again on each refresh of the
  // LiveData.
  @Override
  public LiveData<Reminder> getReminder(final int reminderId) {
    final String _sql = "SELECT * FROM reminders WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, reminderId);
    // false means the query runs outside a transaction. Any write to reminders invalidates this
    // LiveData and makes it run call again.
    return __db.getInvalidationTracker().createLiveData(new String[]{"reminders"}, false, new Callable<Reminder>() {
      @Override
      public Reminder call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Reminder _result;
          // LIMIT 1 gives at most one row. An unknown id yields null instead of throwing.
          if(_cursor.moveToFirst()) {
            _result = __entityCursorConverter_Reminder(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled statement must live as long as the callable, because every refresh reuses it.
      // It goes back to the pool only when the callable is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<Reminder>> getAllReminders() {
    final String _sql = "SELECT * FROM reminders ORDER BY id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Follows the same refresh rule as getReminder, but emits the whole table ordered by id, or an
    // empty list when no reminders exist.
    return __db.getInvalidationTracker().createLiveData(new String[]{"reminders"}, false, new Callable<List<Reminder>>() {
      @Override
      public List<Reminder> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Reminder> _result = new ArrayList<Reminder>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_Reminder(_cursor));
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

  // A blocking one-shot read. The statement is released as soon as the cursor closes, unlike in
  // the LiveData queries.
  @Override
  public List<Reminder> getAllRemindersSync() {
    final String _sql = "SELECT * FROM reminders ORDER BY id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Reminder> _result = new ArrayList<Reminder>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_Reminder(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Maps the cursor's current row. The column indexes are looked up by name for each row, and a
  // missing column throws.
  private Reminder __entityCursorConverter_Reminder(Cursor cursor) {
    final Reminder _entity;
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
    final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(cursor, "time");
    final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(cursor, "startDate");
    final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(cursor, "endDate");
    final int _cursorIndexOfEnable = CursorUtil.getColumnIndexOrThrow(cursor, "enable");
    final int _cursorIndexOfRecurring = CursorUtil.getColumnIndexOrThrow(cursor, "recurring");
    final int _tmpId;
    _tmpId = cursor.getInt(_cursorIndexOfId);
    final String _tmpTitle;
    if (cursor.isNull(_cursorIndexOfTitle)) {
      _tmpTitle = null;
    } else {
      _tmpTitle = cursor.getString(_cursorIndexOfTitle);
    }
    final Date _tmpTime;
    final Long _tmp;
    if (cursor.isNull(_cursorIndexOfTime)) {
      _tmp = null;
    } else {
      _tmp = cursor.getLong(_cursorIndexOfTime);
    }
    // NULL becomes a null Date. Otherwise the stored milliseconds are wrapped back into a Date.
    _tmpTime = __reminderConverters.toDate(_tmp);
    final Date _tmpStartDate;
    final Long _tmp_1;
    if (cursor.isNull(_cursorIndexOfStartDate)) {
      _tmp_1 = null;
    } else {
      _tmp_1 = cursor.getLong(_cursorIndexOfStartDate);
    }
    _tmpStartDate = __reminderConverters.toDate(_tmp_1);
    final Date _tmpEndDate;
    final Long _tmp_2;
    if (cursor.isNull(_cursorIndexOfEndDate)) {
      _tmp_2 = null;
    } else {
      _tmp_2 = cursor.getLong(_cursorIndexOfEndDate);
    }
    _tmpEndDate = __reminderConverters.toDate(_tmp_2);
    final boolean _tmpEnable;
    final int _tmp_3;
    _tmp_3 = cursor.getInt(_cursorIndexOfEnable);
    _tmpEnable = _tmp_3 != 0;
    final List<Integer> _tmpRecurring;
    final String _tmp_4;
    if (cursor.isNull(_cursorIndexOfRecurring)) {
      _tmp_4 = null;
    } else {
      _tmp_4 = cursor.getString(_cursorIndexOfRecurring);
    }
    // toWeekdays never returns null. NULL or empty text splits into one blank piece, which
    // toIntOrNull drops, giving an empty list; "1,4,7" gives [1, 4, 7].
    _tmpRecurring = __reminderConverters.toWeekdays(_tmp_4);
    _entity = new Reminder(_tmpId,_tmpTitle,_tmpTime,_tmpStartDate,_tmpEndDate,_tmpEnable,_tmpRecurring);
    return _entity;
  }
}
