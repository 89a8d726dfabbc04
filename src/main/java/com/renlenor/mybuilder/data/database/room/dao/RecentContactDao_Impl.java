/*
 * Implements RecentContactDao over Room. insertItem writes one search text into contact_query
 * inside its own transaction. getAllSearches reads every row back, newest rowid first, and maps
 * the query column into RecentContactQuery objects. Both methods block the calling thread and
 * share the single RoomDatabase passed in.
 */
package com.renlenor.mybuilder.data.database.room.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.renlenor.mybuilder.data.database.room.model.RecentContactQuery;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RecentContactDao_Impl implements RecentContactDao {
  private final RoomDatabase __db;

  // Built once and reused by every insertItem call. It binds only the query column, so the row's
  // rowid comes from SQLite.
  private final EntityInsertionAdapter<RecentContactQuery> __insertionAdapterOfRecentContactQueryAsContactQuery;

  public RecentContactDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecentContactQueryAsContactQuery = new EntityInsertionAdapter<RecentContactQuery>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `contact_query` (`query`) VALUES (?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, RecentContactQuery value) {
        if (value.getQuery() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getQuery());
        }
      }
    };
  }

  @Override
  public long insertItem(final RecentContactQuery query) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid of the written row. If this throws, setTransactionSuccessful is skipped
      // and endTransaction in finally rolls the insert back.
      long _result = __insertionAdapterOfRecentContactQueryAsContactQuery.insertAndReturnId(query);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<RecentContactQuery> getAllSearches() {
    final String _sql = "SELECT * FROM contact_query ORDER BY rowid DESC";
    // A pooled statement with no arguments. It must be released in finally so it goes back to
    // Room's pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfQuery = CursorUtil.getColumnIndexOrThrow(_cursor, "query");
      // The row count presizes the list. An empty table gives an empty list, never null.
      final List<RecentContactQuery> _result = new ArrayList<RecentContactQuery>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RecentContactQuery _item;
        final String _tmpQuery;
        if (_cursor.isNull(_cursorIndexOfQuery)) {
          _tmpQuery = null;
        } else {
          _tmpQuery = _cursor.getString(_cursorIndexOfQuery);
        }
        _item = new RecentContactQuery(_tmpQuery);
        _result.add(_item);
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
}
