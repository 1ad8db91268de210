/*
 * Implements the session DAO over a RoomDatabase by turning each Session into a six-column row and
 * back. Writes run inside an explicit transaction that commits only once the statement has
 * completed. The read runs one parameterised query and maps at most the first row. The insert and
 * delete statements are set up once in the constructor and reused, while the query object is taken
 * from a shared pool and returned to it on every call.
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

import com.jalnovex.jalnovex.model.session.Session;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SessionDao_Impl implements SessionDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Session> __insertionAdapterOfSession;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllSessions;

  public SessionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Because the insert uses INSERT OR REPLACE, storing a session that conflicts with an existing
    // row overwrites that row instead of failing.
    this.__insertionAdapterOfSession = new EntityInsertionAdapter<Session>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `sessions` (`session_id`,`successful`,`error`,`jet_user`,`jet_session`,`ab_test_variations`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Session value) {
        // Placeholder indexes start at 1 and follow the column list above, and each absent string
        // is bound as SQL NULL.
        if (value.getSessionId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSessionId());
        }
        final int _tmp;
        // SQLite has no boolean type, so successful is stored as 1 or 0; getStoredSession maps any
        // non-zero value back to true.
        _tmp = value.isSuccessful() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        if (value.getError() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getError());
        }
        if (value.getJetUser() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getJetUser());
        }
        if (value.getJetSession() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getJetSession());
        }
        if (value.getAbTestVariations() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAbTestVariations());
        }
      }
    };
    this.__preparedStmtOfDeleteAllSessions = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM sessions";
        return _query;
      }
    };
  }

  @Override
  public void storeSession(final Session session) {
    // Blocking calls made inside a suspending transaction are rejected first. If the insert
    // throws, setTransactionSuccessful is skipped and endTransaction rolls back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSession.insert(session);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllSessions() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released after endTransaction in
    // the finally block, so it returns for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllSessions.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllSessions.release(_stmt);
    }
  }

  @Override
  public Session getStoredSession(final String sessionId) {
    final String _sql = "SELECT * FROM sessions WHERE session_id = ?";
    // Takes a pooled query sized for one bind argument; it must be released in the finally block
    // below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds SQL NULL, and since NULL never compares equal in SQL, that lookup matches no
    // row and returns null.
    if (sessionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sessionId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before any row is read, and a missing column
      // throws instead of reading a wrong index.
      final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "session_id");
      final int _cursorIndexOfSuccessful = CursorUtil.getColumnIndexOrThrow(_cursor, "successful");
      final int _cursorIndexOfError = CursorUtil.getColumnIndexOrThrow(_cursor, "error");
      final int _cursorIndexOfJetUser = CursorUtil.getColumnIndexOrThrow(_cursor, "jet_user");
      final int _cursorIndexOfJetSession = CursorUtil.getColumnIndexOrThrow(_cursor, "jet_session");
      final int _cursorIndexOfAbTestVariations = CursorUtil.getColumnIndexOrThrow(_cursor, "ab_test_variations");
      final Session _result;
      // Only the first matching row is read, and an empty result gives null. For example, a row
      // with successful 1 and error NULL yields a Session with successful true and error null.
      if(_cursor.moveToFirst()) {
        _result = new Session();
        final String _tmpSessionId;
        if (_cursor.isNull(_cursorIndexOfSessionId)) {
          _tmpSessionId = null;
        } else {
          _tmpSessionId = _cursor.getString(_cursorIndexOfSessionId);
        }
        _result.setSessionId(_tmpSessionId);
        final boolean _tmpSuccessful;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSuccessful);
        _tmpSuccessful = _tmp != 0;
        _result.setSuccessful(_tmpSuccessful);
        final String _tmpError;
        if (_cursor.isNull(_cursorIndexOfError)) {
          _tmpError = null;
        } else {
          _tmpError = _cursor.getString(_cursorIndexOfError);
        }
        _result.setError(_tmpError);
        final String _tmpJetUser;
        if (_cursor.isNull(_cursorIndexOfJetUser)) {
          _tmpJetUser = null;
        } else {
          _tmpJetUser = _cursor.getString(_cursorIndexOfJetUser);
        }
        _result.setJetUser(_tmpJetUser);
        final String _tmpJetSession;
        if (_cursor.isNull(_cursorIndexOfJetSession)) {
          _tmpJetSession = null;
        } else {
          _tmpJetSession = _cursor.getString(_cursorIndexOfJetSession);
        }
        _result.setJetSession(_tmpJetSession);
        final String _tmpAbTestVariations;
        if (_cursor.isNull(_cursorIndexOfAbTestVariations)) {
          _tmpAbTestVariations = null;
        } else {
          _tmpAbTestVariations = _cursor.getString(_cursorIndexOfAbTestVariations);
        }
        _result.setAbTestVariations(_tmpAbTestVariations);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Runs on both the success and the exception paths, so the cursor is always closed and the
      // query object goes back to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  // The list is empty because every mapping above uses only strings and a boolean stored as an
  // integer.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
