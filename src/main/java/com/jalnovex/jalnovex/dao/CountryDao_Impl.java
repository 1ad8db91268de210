/*
 * Runs the country queries against a RoomDatabase directly. A prepared INSERT OR REPLACE adapter
 * writes Country objects column by column. Both reads turn cursor rows back into Country objects
 * through the same null-aware field mapping. Writes run inside a transaction of their own. Reads
 * acquire a pooled query, read a cursor and release both in a finally block. The nine columns must
 * appear in the same order in the insert SQL, the bind calls and the cursor reads, so adding a
 * field to Country means changing all three places.
 */
package com.jalnovex.jalnovex.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jalnovex.jalnovex.model.country.Country;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CountryDao_Impl implements CountryDao {
  // Database every statement here runs against, and the owner of the transactions opened by
  // storeCountries.
  private final RoomDatabase __db;

  // Built once and reused by each storeCountries call; it holds the INSERT OR REPLACE text and the
  // mapping from a Country to its nine placeholders.
  private final EntityInsertionAdapter<Country> __insertionAdapterOfCountry;

  public CountryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCountry = new EntityInsertionAdapter<Country>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that clashes with a stored one on a unique key delete that row
        // first, so storing a country again overwrites the clashing row rather than throwing a
        // constraint error.
        return "INSERT OR REPLACE INTO `countries` (`countryCode`,`dbCountryCode`,`languageCode`,`showLang`,`locale`,`domain`,`dateFormat`,`timeFormat`,`selected`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Country value) {
        if (value.getCountryCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCountryCode());
        }
        if (value.getDbCountryCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDbCountryCode());
        }
        if (value.getLanguageCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLanguageCode());
        }
        final int _tmp;
        // SQLite has no boolean type, so showLang is stored as 1 for true and 0 for false.
        _tmp = value.getShowLang() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        if (value.getLocale() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLocale());
        }
        if (value.getDomain() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDomain());
        }
        if (value.getDateFormat() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDateFormat());
        }
        if (value.getTimeFormat() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTimeFormat());
        }
        // selected goes in as an integer with no null branch, unlike the String columns.
        stmt.bindLong(9, value.getSelected());
      }
    };
  }

  @Override
  public void storeCountries(final List<Country> countries) {
    // Checks that no coroutine-based transaction is active on this thread before opening a
    // blocking one.
    __db.assertNotSuspendingTransaction();
    // The whole list is inserted in one transaction: if any row throws, endTransaction runs
    // without setTransactionSuccessful and every row of this call is rolled back; an empty list
    // commits nothing.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCountry.insert(countries);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Country> getAllCountries() {
    // Ascending order puts rows with a NULL countryCode first, as SQLite sorts NULL below any
    // text.
    final String _sql = "SELECT * FROM countries ORDER BY countryCode, languageCode";
    // Takes a query object from Room's shared pool with zero arguments; it must go back through
    // release, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name once per query, not per row; a missing column throws
      // IllegalArgumentException before any row is read.
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
      final int _cursorIndexOfDbCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "dbCountryCode");
      final int _cursorIndexOfLanguageCode = CursorUtil.getColumnIndexOrThrow(_cursor, "languageCode");
      final int _cursorIndexOfShowLang = CursorUtil.getColumnIndexOrThrow(_cursor, "showLang");
      final int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "locale");
      final int _cursorIndexOfDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "domain");
      final int _cursorIndexOfDateFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "dateFormat");
      final int _cursorIndexOfTimeFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "timeFormat");
      final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
      // Pre-sized to the row count; an empty table gives an empty list, never null.
      final List<Country> _result = new ArrayList<Country>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Country _item;
        _item = new Country();
        final String _tmpCountryCode;
        if (_cursor.isNull(_cursorIndexOfCountryCode)) {
          _tmpCountryCode = null;
        } else {
          _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
        }
        _item.setCountryCode(_tmpCountryCode);
        final String _tmpDbCountryCode;
        if (_cursor.isNull(_cursorIndexOfDbCountryCode)) {
          _tmpDbCountryCode = null;
        } else {
          _tmpDbCountryCode = _cursor.getString(_cursorIndexOfDbCountryCode);
        }
        _item.setDbCountryCode(_tmpDbCountryCode);
        final String _tmpLanguageCode;
        if (_cursor.isNull(_cursorIndexOfLanguageCode)) {
          _tmpLanguageCode = null;
        } else {
          _tmpLanguageCode = _cursor.getString(_cursorIndexOfLanguageCode);
        }
        _item.setLanguageCode(_tmpLanguageCode);
        final boolean _tmpShowLang;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfShowLang);
        // Any nonzero value reads as true, so a stored 2 would also give showLang true; this
        // mirrors the 1 or 0 written by bind.
        _tmpShowLang = _tmp != 0;
        _item.setShowLang(_tmpShowLang);
        final String _tmpLocale;
        if (_cursor.isNull(_cursorIndexOfLocale)) {
          _tmpLocale = null;
        } else {
          _tmpLocale = _cursor.getString(_cursorIndexOfLocale);
        }
        _item.setLocale(_tmpLocale);
        final String _tmpDomain;
        if (_cursor.isNull(_cursorIndexOfDomain)) {
          _tmpDomain = null;
        } else {
          _tmpDomain = _cursor.getString(_cursorIndexOfDomain);
        }
        _item.setDomain(_tmpDomain);
        final String _tmpDateFormat;
        if (_cursor.isNull(_cursorIndexOfDateFormat)) {
          _tmpDateFormat = null;
        } else {
          _tmpDateFormat = _cursor.getString(_cursorIndexOfDateFormat);
        }
        _item.setDateFormat(_tmpDateFormat);
        final String _tmpTimeFormat;
        if (_cursor.isNull(_cursorIndexOfTimeFormat)) {
          _tmpTimeFormat = null;
        } else {
          _tmpTimeFormat = _cursor.getString(_cursorIndexOfTimeFormat);
        }
        _item.setTimeFormat(_tmpTimeFormat);
        _item.setSelected(_cursor.getInt(_cursorIndexOfSelected));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled statement is released, both on return and when
      // mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Country getCountry(final String countryCode, final String languageCode) {
    // Two placeholders, bound in argument order: 1 is countryCode, 2 is languageCode.
    final String _sql = "SELECT * FROM countries WHERE countryCode = ? AND languageCode = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null argument binds SQL NULL, and countryCode = NULL is never true in SQL, so a null code
    // yields no row and a null result.
    if (countryCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, countryCode);
    }
    _argIndex = 2;
    if (languageCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, languageCode);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
      final int _cursorIndexOfDbCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "dbCountryCode");
      final int _cursorIndexOfLanguageCode = CursorUtil.getColumnIndexOrThrow(_cursor, "languageCode");
      final int _cursorIndexOfShowLang = CursorUtil.getColumnIndexOrThrow(_cursor, "showLang");
      final int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "locale");
      final int _cursorIndexOfDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "domain");
      final int _cursorIndexOfDateFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "dateFormat");
      final int _cursorIndexOfTimeFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "timeFormat");
      final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
      final Country _result;
      // Only the first matching row is mapped and any further rows are ignored; with no row the
      // result stays null.
      if(_cursor.moveToFirst()) {
        _result = new Country();
        final String _tmpCountryCode;
        if (_cursor.isNull(_cursorIndexOfCountryCode)) {
          _tmpCountryCode = null;
        } else {
          _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
        }
        _result.setCountryCode(_tmpCountryCode);
        final String _tmpDbCountryCode;
        if (_cursor.isNull(_cursorIndexOfDbCountryCode)) {
          _tmpDbCountryCode = null;
        } else {
          _tmpDbCountryCode = _cursor.getString(_cursorIndexOfDbCountryCode);
        }
        _result.setDbCountryCode(_tmpDbCountryCode);
        final String _tmpLanguageCode;
        if (_cursor.isNull(_cursorIndexOfLanguageCode)) {
          _tmpLanguageCode = null;
        } else {
          _tmpLanguageCode = _cursor.getString(_cursorIndexOfLanguageCode);
        }
        _result.setLanguageCode(_tmpLanguageCode);
        final boolean _tmpShowLang;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfShowLang);
        _tmpShowLang = _tmp != 0;
        _result.setShowLang(_tmpShowLang);
        final String _tmpLocale;
        if (_cursor.isNull(_cursorIndexOfLocale)) {
          _tmpLocale = null;
        } else {
          _tmpLocale = _cursor.getString(_cursorIndexOfLocale);
        }
        _result.setLocale(_tmpLocale);
        final String _tmpDomain;
        if (_cursor.isNull(_cursorIndexOfDomain)) {
          _tmpDomain = null;
        } else {
          _tmpDomain = _cursor.getString(_cursorIndexOfDomain);
        }
        _result.setDomain(_tmpDomain);
        final String _tmpDateFormat;
        if (_cursor.isNull(_cursorIndexOfDateFormat)) {
          _tmpDateFormat = null;
        } else {
          _tmpDateFormat = _cursor.getString(_cursorIndexOfDateFormat);
        }
        _result.setDateFormat(_tmpDateFormat);
        final String _tmpTimeFormat;
        if (_cursor.isNull(_cursorIndexOfTimeFormat)) {
          _tmpTimeFormat = null;
        } else {
          _tmpTimeFormat = _cursor.getString(_cursorIndexOfTimeFormat);
        }
        _result.setTimeFormat(_tmpTimeFormat);
        _result.setSelected(_cursor.getInt(_cursorIndexOfSelected));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because every mapped column is a String, boolean or integer and needs no
  // type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
