/*
 * Stores and reads RecentSearch rows in the recent_searches table through Room. The constructor
 * builds four reusable statements once: an insert-or-replace keyed on id, a delete by id, a delete
 * of every row, and a delete of the rows whose destinationType is 0. Each write method runs its
 * statement in its own transaction, which commits only when the statement returns normally. getAll
 * maps at most the first row of a full-table query back into a RecentSearch. The two shared
 * statements are acquired per call and must be released afterwards so the next caller can reuse
 * them.
 */
package com.meta.hotel.form.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.meta.hotel.form.model.recent.RecentSearch;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RecentSearchesDao_Impl implements RecentSearchesDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RecentSearch> __insertionAdapterOfRecentSearch;

  private final EntityDeletionOrUpdateAdapter<RecentSearch> __deletionAdapterOfRecentSearch;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteNearbySearches;

  public RecentSearchesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecentSearch = new EntityInsertionAdapter<RecentSearch>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE makes adding a search whose id already exists overwrite that row
        // instead of failing. The placeholders are numbered 1 to 11 in the column order listed
        // here, and bind below must follow the same order.
        return "INSERT OR REPLACE INTO `recent_searches` (`id`,`destinationId`,`destinationLabel`,`destinationLabelExt`,`destinationType`,`checkIn`,`checkOut`,`lat`,`lng`,`rooms`,`added`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecentSearch value) {
        // id and destinationType are bound as primitives with no null check. Every other column
        // binds SQL NULL when its getter returns null, so the stored row keeps the nulls that
        // getAll later restores.
        stmt.bindLong(1, value.getId());
        if (value.getDestinationId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDestinationId());
        }
        if (value.getDestinationLabel() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDestinationLabel());
        }
        if (value.getDestinationLabelExt() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDestinationLabelExt());
        }
        stmt.bindLong(5, value.getDestinationType());
        if (value.getCheckIn() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCheckIn());
        }
        if (value.getCheckOut() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCheckOut());
        }
        if (value.getLat() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindDouble(8, value.getLat());
        }
        if (value.getLng() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindDouble(9, value.getLng());
        }
        if (value.getRooms() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getRooms());
        }
        if (value.getAdded() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getAdded());
        }
      }
    };
    this.__deletionAdapterOfRecentSearch = new EntityDeletionOrUpdateAdapter<RecentSearch>(__db) {
      @Override
      public String createQuery() {
        // Only the id is matched, so delete removes the stored row with that id whatever the other
        // fields of the passed object hold.
        return "DELETE FROM `recent_searches` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecentSearch value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM recent_searches";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteNearbySearches = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only rows of destinationType 0 are removed; rows of any other type are left in place.
        final String _query = "DELETE FROM recent_searches WHERE destinationType = 0";
        return _query;
      }
    };
  }

  @Override
  public void add(final RecentSearch recentSearch) {
    // This rejects a blocking call made from inside a suspending transaction. The insert commits
    // only if setTransactionSuccessful is reached, so an exception from insert is rolled back when
    // endTransaction runs in finally.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRecentSearch.insert(recentSearch);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final RecentSearch recentSearch) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfRecentSearch.handle(recentSearch);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released after endTransaction in
    // finally, so it goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void deleteNearbySearches() {
    __db.assertNotSuspendingTransaction();
    // Follows the same acquire, transact and release order as deleteAll. The count of deleted rows
    // returned by executeUpdateDelete is discarded.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteNearbySearches.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteNearbySearches.release(_stmt);
    }
  }

  @Override
  public RecentSearch getAll() {
    final String _sql = "SELECT * FROM recent_searches";
    // 0 is the number of bind arguments, since the SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks for the cursor as returned, without copying it, and null passes no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is looked up by name once, before any row is read; a missing column
      // throws rather than yielding -1.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDestinationId = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationId");
      final int _cursorIndexOfDestinationLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationLabel");
      final int _cursorIndexOfDestinationLabelExt = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationLabelExt");
      final int _cursorIndexOfDestinationType = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationType");
      final int _cursorIndexOfCheckIn = CursorUtil.getColumnIndexOrThrow(_cursor, "checkIn");
      final int _cursorIndexOfCheckOut = CursorUtil.getColumnIndexOrThrow(_cursor, "checkOut");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
      final int _cursorIndexOfRooms = CursorUtil.getColumnIndexOrThrow(_cursor, "rooms");
      final int _cursorIndexOfAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "added");
      final RecentSearch _result;
      if(_cursor.moveToFirst()) {
        _result = new RecentSearch();
        // id and destinationType are read with getInt and have no null branch, matching how they
        // are bound on insert.
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        if (_cursor.isNull(_cursorIndexOfDestinationId)) {
          _result.setDestinationId(null);
        } else {
          _result.setDestinationId(_cursor.getString(_cursorIndexOfDestinationId));
        }
        if (_cursor.isNull(_cursorIndexOfDestinationLabel)) {
          _result.setDestinationLabel(null);
        } else {
          _result.setDestinationLabel(_cursor.getString(_cursorIndexOfDestinationLabel));
        }
        if (_cursor.isNull(_cursorIndexOfDestinationLabelExt)) {
          _result.setDestinationLabelExt(null);
        } else {
          _result.setDestinationLabelExt(_cursor.getString(_cursorIndexOfDestinationLabelExt));
        }
        _result.setDestinationType(_cursor.getInt(_cursorIndexOfDestinationType));
        if (_cursor.isNull(_cursorIndexOfCheckIn)) {
          _result.setCheckIn(null);
        } else {
          _result.setCheckIn(_cursor.getString(_cursorIndexOfCheckIn));
        }
        if (_cursor.isNull(_cursorIndexOfCheckOut)) {
          _result.setCheckOut(null);
        } else {
          _result.setCheckOut(_cursor.getString(_cursorIndexOfCheckOut));
        }
        if (_cursor.isNull(_cursorIndexOfLat)) {
          _result.setLat(null);
        } else {
          // lat, lng and added are set to null when the column is NULL, so an absent value is not
          // turned into 0.
          _result.setLat(_cursor.getDouble(_cursorIndexOfLat));
        }
        if (_cursor.isNull(_cursorIndexOfLng)) {
          _result.setLng(null);
        } else {
          _result.setLng(_cursor.getDouble(_cursorIndexOfLng));
        }
        if (_cursor.isNull(_cursorIndexOfRooms)) {
          _result.setRooms(null);
        } else {
          _result.setRooms(_cursor.getString(_cursorIndexOfRooms));
        }
        if (_cursor.isNull(_cursorIndexOfAdded)) {
          _result.setAdded(null);
        } else {
          _result.setAdded(_cursor.getLong(_cursorIndexOfAdded));
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released on both the normal and the exceptional
      // path.
      _cursor.close();
      _statement.release();
    }
  }

  // The list is empty because every column maps directly to a string, integer or floating-point
  // SQLite type.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
