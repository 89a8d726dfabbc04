/*
 * Implements TemplatedMessageDao over Room, writing TemplatedMessage objects into
 * templated_messages_table, the table of the CachedMessageState entity. Inserts, updates and
 * deletes each run as a suspending call inside one transaction. Only title, subject, message and
 * id pass into the table. getTemplatedMessages returns a Flow that reads the table again whenever
 * the invalidation tracker reports a change to it, and rebuilds TemplatedMessages from those four
 * columns.
 */
package com.renlenor.mybuilder.data.database.room.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.renlenor.mybuilder.data.database.room.model.TemplatedMessage;

import java.lang.Exception;
import java.lang.Integer;
import java.lang.Long;
import java.lang.Object;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TemplatedMessageDao_Impl implements TemplatedMessageDao {
  private final RoomDatabase __db;

  // Binds four columns in table order with id last, so parameter 4 of both the insert and the
  // update is the id.
  private final EntityInsertionAdapter<TemplatedMessage> __insertionAdapterOfTemplatedMessageAsCachedMessageState;

  private final EntityDeletionOrUpdateAdapter<TemplatedMessage> __deletionAdapterOfTemplatedMessageAsCachedMessageState;

  private final EntityDeletionOrUpdateAdapter<TemplatedMessage> __updateAdapterOfTemplatedMessageAsCachedMessageState;

  public TemplatedMessageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTemplatedMessageAsCachedMessageState = new EntityInsertionAdapter<TemplatedMessage>(__db) {
      @Override
      protected String createQuery() {
        // nullif turns an id of 0 into a NULL key, so SQLite picks the next rowid. Any other id
        // replaces the template stored under it: inserting id 3 again overwrites row 3.
        return "INSERT OR REPLACE INTO `templated_messages_table` (`title`,`subject`,`message`,`id`) VALUES (?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, TemplatedMessage value) {
        if (value.getTitle() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTitle());
        }
        if (value.getSubject() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSubject());
        }
        if (value.getMessage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMessage());
        }
        stmt.bindLong(4, value.getId());
      }
    };
    // Deletes by primary key alone. The passed object's title, subject and message are not
    // compared.
    this.__deletionAdapterOfTemplatedMessageAsCachedMessageState = new EntityDeletionOrUpdateAdapter<TemplatedMessage>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `templated_messages_table` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, TemplatedMessage value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfTemplatedMessageAsCachedMessageState = new EntityDeletionOrUpdateAdapter<TemplatedMessage>(__db) {
      @Override
      protected String createQuery() {
        // OR ABORT throws on a constraint failure. The exception skips setTransactionSuccessful,
        // so the enclosing transaction is rolled back.
        return "UPDATE OR ABORT `templated_messages_table` SET `title` = ?,`subject` = ?,`message` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, TemplatedMessage value) {
        if (value.getTitle() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTitle());
        }
        if (value.getSubject() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSubject());
        }
        if (value.getMessage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMessage());
        }
        stmt.bindLong(4, value.getId());
        // Parameter 5 is the WHERE id. The same value is bound to SET id, so an update never
        // changes the key.
        stmt.bindLong(5, value.getId());
      }
    };
  }

  @Override
  public Object insert(final TemplatedMessage message, final Continuation<? super Long> continuation) {
    // true makes Room run the callable on its transaction dispatcher and suspend the caller until
    // it returns. A thrown exception skips setTransactionSuccessful, so endTransaction rolls the
    // insert back.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfTemplatedMessageAsCachedMessageState.insertAndReturnId(message);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final TemplatedMessage message, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // Adds the number of rows matched by id, which is 0 when the template was not stored.
          _total +=__deletionAdapterOfTemplatedMessageAsCachedMessageState.handle(message);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final TemplatedMessage message, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // A count of 0 means no template had the id. Update inserts nothing in that case.
          _total +=__updateAdapterOfTemplatedMessageAsCachedMessageState.handle(message);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Flow<List<TemplatedMessage>> getTemplatedMessages() {
    final String _sql = "SELECT * FROM templated_messages_table ORDER BY id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means the read runs outside a transaction. The Flow runs call when it is collected and
    // again after each write to templated_messages_table.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"templated_messages_table"}, new Callable<List<TemplatedMessage>>() {
      @Override
      public List<TemplatedMessage> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The indexes are looked up once per query, before the loop, and a missing column
          // throws.
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // The row count presizes the list. An empty table emits an empty list.
          final List<TemplatedMessage> _result = new ArrayList<TemplatedMessage>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TemplatedMessage _item;
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpSubject;
            if (_cursor.isNull(_cursorIndexOfSubject)) {
              _tmpSubject = null;
            } else {
              _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
            }
            final String _tmpMessage;
            if (_cursor.isNull(_cursorIndexOfMessage)) {
              _tmpMessage = null;
            } else {
              _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            }
            final int _tmpId;
            // The text columns map NULL to null, and id is read as a plain int.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            // kind, market, uuid_user and alerts are not stored: they come back empty.
            _item = new TemplatedMessage(_tmpTitle,_tmpSubject,_tmpMessage,Collections.<Integer>emptyList(),Collections.<String>emptyList(),null,Collections.<String>emptyList(),_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Every re-query of the Flow shares this statement, so it is released only when the callable
      // is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns an empty list, so no type converters are listed for this DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
