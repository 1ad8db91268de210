/*
 * Persists the locations table. A reused INSERT OR REPLACE adapter writes the thirteen columns of
 * a Location, and a shared DELETE clears the table. getRecentLocations reads back at most ten
 * rows, newest first. Writes and the delete each run in their own transaction, and reads release
 * their pooled query and cursor in a finally block. The column order in the insert SQL, the bind
 * calls and the cursor reads must stay aligned.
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

import com.jalnovex.jalnovex.model.searches.common.Location;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LocationsDao_Impl implements LocationsDao {
  private final RoomDatabase __db;

  // Created once; its bind method is where a Location is turned into statement arguments.
  private final EntityInsertionAdapter<Location> __insertionAdapterOfLocation;

  // A single compiled DELETE reused across deleteAllLocations calls and released after each one.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllLocations;

  public LocationsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocation = new EntityInsertionAdapter<Location>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a clashing row is deleted and the new one inserted, which normally
        // gives it the largest rowid; that rowid is what getRecentLocations sorts on.
        return "INSERT OR REPLACE INTO `locations` (`code`,`airportName`,`cityName`,`countryCode`,`countryName`,`name`,`type`,`timezone`,`priority`,`distance`,`unit`,`root`,`countryId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Location value) {
        // Placeholders count from 1 in createQuery's column order, and each String getter that
        // returns null is bound as SQL NULL.
        if (value.getCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCode());
        }
        if (value.getAirportName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAirportName());
        }
        if (value.getCityName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCityName());
        }
        if (value.getCountryCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCountryCode());
        }
        if (value.getCountryName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCountryName());
        }
        if (value.getName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getName());
        }
        if (value.getType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getType());
        }
        if (value.getTimezone() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTimezone());
        }
        // priority is a primitive int and goes in with no null branch.
        stmt.bindLong(9, value.getPriority());
        // distance is a nullable Double: null binds SQL NULL, otherwise it is unboxed and bound as
        // a REAL.
        if (value.getDistance() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindDouble(10, value.getDistance());
        }
        if (value.getUnit() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUnit());
        }
        final int _tmp;
        // root is stored as 1 or 0 since SQLite has no boolean type.
        _tmp = value.getRoot() ? 1 : 0;
        stmt.bindLong(12, _tmp);
        if (value.getCountryId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCountryId());
        }
      }
    };
    this.__preparedStmtOfDeleteAllLocations = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM locations";
        return _query;
      }
    };
  }

  @Override
  public void storeLocation(final Location location) {
    __db.assertNotSuspendingTransaction();
    // Each stored location is its own transaction; if the insert throws, endTransaction rolls it
    // back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfLocation.insert(location);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllLocations() {
    // Must not be called inside a coroutine-based transaction; the check runs before the shared
    // statement is taken.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllLocations.acquire();
    __db.beginTransaction();
    try {
      // Removes every row and ignores the returned count; an empty table is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released in finally after the transaction ends, so a failing delete still returns the
      // statement for reuse.
      __preparedStmtOfDeleteAllLocations.release(_stmt);
    }
  }

  @Override
  public List<Location> getRecentLocations() {
    // Newest first by rowid, capped at 10 rows. Older rows stay in the table, so with 12 stored
    // locations the first two inserted are left out here but not deleted.
    final String _sql = "SELECT * FROM locations ORDER BY rowid DESC LIMIT 10";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Every column index is resolved by name before the loop; a schema without one of these
      // columns throws IllegalArgumentException.
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfAirportName = CursorUtil.getColumnIndexOrThrow(_cursor, "airportName");
      final int _cursorIndexOfCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "cityName");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
      final int _cursorIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "countryName");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
      final int _cursorIndexOfRoot = CursorUtil.getColumnIndexOrThrow(_cursor, "root");
      final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "countryId");
      // Pre-sized to the cursor count, which is at most 10; an empty table yields an empty list.
      final List<Location> _result = new ArrayList<Location>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Location _item;
        _item = new Location();
        final String _tmpCode;
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _tmpCode = null;
        } else {
          _tmpCode = _cursor.getString(_cursorIndexOfCode);
        }
        _item.setCode(_tmpCode);
        final String _tmpAirportName;
        if (_cursor.isNull(_cursorIndexOfAirportName)) {
          _tmpAirportName = null;
        } else {
          _tmpAirportName = _cursor.getString(_cursorIndexOfAirportName);
        }
        _item.setAirportName(_tmpAirportName);
        final String _tmpCityName;
        if (_cursor.isNull(_cursorIndexOfCityName)) {
          _tmpCityName = null;
        } else {
          _tmpCityName = _cursor.getString(_cursorIndexOfCityName);
        }
        _item.setCityName(_tmpCityName);
        final String _tmpCountryCode;
        if (_cursor.isNull(_cursorIndexOfCountryCode)) {
          _tmpCountryCode = null;
        } else {
          _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
        }
        _item.setCountryCode(_tmpCountryCode);
        final String _tmpCountryName;
        if (_cursor.isNull(_cursorIndexOfCountryName)) {
          _tmpCountryName = null;
        } else {
          _tmpCountryName = _cursor.getString(_cursorIndexOfCountryName);
        }
        _item.setCountryName(_tmpCountryName);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final String _tmpTimezone;
        if (_cursor.isNull(_cursorIndexOfTimezone)) {
          _tmpTimezone = null;
        } else {
          _tmpTimezone = _cursor.getString(_cursorIndexOfTimezone);
        }
        _item.setTimezone(_tmpTimezone);
        final int _tmpPriority;
        // priority is read with getInt and no null check, matching its primitive binding.
        _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
        _item.setPriority(_tmpPriority);
        final Double _tmpDistance;
        // The isNull check keeps a missing distance as null rather than a number, so callers can
        // tell an unknown distance from zero.
        if (_cursor.isNull(_cursorIndexOfDistance)) {
          _tmpDistance = null;
        } else {
          _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
        }
        _item.setDistance(_tmpDistance);
        final String _tmpUnit;
        if (_cursor.isNull(_cursorIndexOfUnit)) {
          _tmpUnit = null;
        } else {
          _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
        }
        _item.setUnit(_tmpUnit);
        final boolean _tmpRoot;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfRoot);
        // Any nonzero stored value reads as true; bind only writes 1 or 0.
        _tmpRoot = _tmp_1 != 0;
        _item.setRoot(_tmpRoot);
        final String _tmpCountryId;
        if (_cursor.isNull(_cursorIndexOfCountryId)) {
          _tmpCountryId = null;
        } else {
          _tmpCountryId = _cursor.getString(_cursorIndexOfCountryId);
        }
        _item.setCountryId(_tmpCountryId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released, on both normal return and
      // exception.
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because every column maps to a String, int, Double or boolean without a type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
