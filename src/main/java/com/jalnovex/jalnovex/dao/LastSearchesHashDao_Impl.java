/*
 * Stores and prunes rows of last_searches_hash, each holding two integer hashes and an expiration
 * time. Inserts go through a reused INSERT OR REPLACE adapter and deletions through one shared
 * prepared statement, each inside its own transaction. getAll rebuilds every row through the
 * three-argument LastSearchesHash constructor.
 */
package com.jalnovex.jalnovex.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jalnovex.jalnovex.model.searches.LastSearchesHash;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LastSearchesHashDao_Impl implements LastSearchesHashDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LastSearchesHash> __insertionAdapterOfLastSearchesHash;

  // One compiled DELETE reused across calls; acquire hands it out and release must return it,
  // which deleteExpired does in its finally block.
  private final SharedSQLiteStatement __preparedStmtOfDeleteExpired;

  public LastSearchesHashDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLastSearchesHash = new EntityInsertionAdapter<LastSearchesHash>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `last_searches_hash` (`fullHash`,`destinationHash`,`expirationDate`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LastSearchesHash value) {
        // All three values are numbers bound with bindLong, so no null branch is needed.
        stmt.bindLong(1, value.getFullHash());
        stmt.bindLong(2, value.getDestinationHash());
        stmt.bindLong(3, value.getExpirationDate());
      }
    };
    this.__preparedStmtOfDeleteExpired = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM last_searches_hash WHERE expirationDate < ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final LastSearchesHash hash) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One row per transaction: a failing insert leaves the table unchanged, and a row clashing
      // on a unique key replaces the stored one.
      __insertionAdapterOfLastSearchesHash.insert(hash);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteExpired(final long time) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteExpired.acquire();
    int _argIndex = 1;
    // The cut-off fills the single placeholder. The comparison is strict, so deleteExpired(1000)
    // removes a row expiring at 999 but keeps one expiring at 1000.
    _stmt.bindLong(_argIndex, time);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released after the transaction ends, even when the delete throws, so the
      // next acquire can reuse it.
      __preparedStmtOfDeleteExpired.release(_stmt);
    }
  }

  @Override
  public List<LastSearchesHash> getAll() {
    final String _sql = "SELECT * FROM last_searches_hash";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // There is no ORDER BY, so row order is whatever SQLite returns and callers should not rely on
    // it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFullHash = CursorUtil.getColumnIndexOrThrow(_cursor, "fullHash");
      final int _cursorIndexOfDestinationHash = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationHash");
      final int _cursorIndexOfExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expirationDate");
      final List<LastSearchesHash> _result = new ArrayList<LastSearchesHash>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LastSearchesHash _item;
        final int _tmpFullHash;
        // Both hashes are read with getInt while expirationDate uses getLong, matching the int,
        // int, long constructor parameters.
        _tmpFullHash = _cursor.getInt(_cursorIndexOfFullHash);
        final int _tmpDestinationHash;
        _tmpDestinationHash = _cursor.getInt(_cursorIndexOfDestinationHash);
        final long _tmpExpirationDate;
        _tmpExpirationDate = _cursor.getLong(_cursorIndexOfExpirationDate);
        _item = new LastSearchesHash(_tmpFullHash,_tmpDestinationHash,_tmpExpirationDate);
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
