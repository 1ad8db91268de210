/*
 * Stores flight bookmarks in the SQLite table `bookmarks` through Room and reads them back as
 * FlightBookmark objects, implementing BookmarksDao. The constructor compiles the SQL for one
 * insert adapter, one delete adapter and four shared statements, all bound to the same
 * RoomDatabase that every method later uses. Each write method binds its arguments, runs its
 * statement inside a transaction on that database, then ends the transaction and hands any pooled
 * statement back. The read methods bind a pooled RoomSQLiteQuery, walk the cursor to build their
 * result, and close the cursor and release the query in a finally block. Writes need no prior
 * read, and reads see whatever the last committed write left.
 */
package com.jalnovex.jalnovex.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jalnovex.jalnovex.model.bookmark.flights.FlightBookmark;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The unchecked and deprecation warnings are suppressed for the whole class, so the compiler will
 * not flag new unchecked casts or deprecated Room calls added here.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BookmarksDao_Impl implements BookmarksDao {
  // The one database that every adapter, statement and query in this class is built against and
  // run on; all transactions begin and end on it.
  private final RoomDatabase __db;

  // Writes a whole FlightBookmark row with INSERT OR REPLACE, so storing a bookmark whose key
  // already exists overwrites that row instead of failing.
  private final EntityInsertionAdapter<FlightBookmark> __insertionAdapterOfFlightBookmark;

  // Deletes one bookmark row, matched only on its itineraryId; no other field of the passed object
  // is read.
  private final EntityDeletionOrUpdateAdapter<FlightBookmark> __deletionAdapterOfFlightBookmark;

  // Reusable statement that deletes by itineraryId when the caller has only the id and not a
  // FlightBookmark.
  private final SharedSQLiteStatement __preparedStmtOfDeleteBookmarkBy;

  // Reusable statement that deletes every bookmark of one countryId, despite the "All" in the
  // name.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllBookmarks;

  // Reusable statement that empties the whole bookmarks table with no WHERE clause.
  private final SharedSQLiteStatement __preparedStmtOfRestoreBookmarks;

  // Reusable statement that rewrites both prices and the itinerary string of one row, matched by
  // itineraryId.
  private final SharedSQLiteStatement __preparedStmtOfUpdateBookmarkPrice;

  // Builds every adapter and statement once, up front, so the methods only bind values and
  // execute; the SQL is compiled lazily by Room when first acquired.
  public BookmarksDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The column list in this query fixes the placeholder numbers that bind() below must use, so
    // adding or reordering a column means changing both in step.
    this.__insertionAdapterOfFlightBookmark = new EntityInsertionAdapter<FlightBookmark>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a conflicting row is removed and the new one inserted, so every column
        // of the old row is replaced, not only the ones that changed.
        return "INSERT OR REPLACE INTO `bookmarks` (`itineraryId`,`searchId`,`countryId`,`searchParametersString`,`itineraryString`,`itineraryType`,`isExpired`,`addedDate`,`dateFrom`,`iataInterval`,`dateInterval`,`bestUnitaryPrice`,`bestTotalPrice`,`bestPartner`,`passengers`,`flightClass`,`depLogo`,`depIata`,`depTime`,`depStops`,`depDuration`,`depDelay`,`arrLogo`,`arrIata`,`arrTime`,`arrStops`,`arrDuration`,`arrDelay`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills placeholders 1 to 28 in the same order as the column list; for example the 12th
      // column is bestUnitaryPrice, so it is bound at index 12.
      @Override
      public void bind(SupportSQLiteStatement stmt, FlightBookmark value) {
        // Reference-typed fields are checked for null and bound with bindNull, because bindString
        // cannot take a null value.
        if (value.getItineraryId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getItineraryId());
        }
        if (value.getSearchId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSearchId());
        }
        if (value.getCountryId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCountryId());
        }
        if (value.getSearchParametersString() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSearchParametersString());
        }
        if (value.getItineraryString() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getItineraryString());
        }
        // itineraryType, passengers, flightClass and the stop counts come from primitive getters,
        // so they are bound directly with no null branch.
        stmt.bindLong(6, value.getItineraryType());
        final int _tmp;
        // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false; reading
        // back treats any non-zero value as true.
        _tmp = value.isExpired() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        // addedDate and dateFrom are boxed Longs, so a missing date is stored as NULL rather than
        // as 0.
        if (value.getAddedDate() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getAddedDate());
        }
        if (value.getDateFrom() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getDateFrom());
        }
        if (value.getIataInterval() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getIataInterval());
        }
        if (value.getDateInterval() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDateInterval());
        }
        // Both prices are bound as REAL with no null check, so the getters must return a value;
        // the query methods read them back with getDouble.
        stmt.bindDouble(12, value.getBestUnitaryPrice());
        stmt.bindDouble(13, value.getBestTotalPrice());
        if (value.getBestPartner() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getBestPartner());
        }
        // passengers and flightClass are stored as plain integers; no range check is made here, so
        // whatever the object holds is written.
        stmt.bindLong(15, value.getPassengers());
        stmt.bindLong(16, value.getFlightClass());
        if (value.getDepLogo() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getDepLogo());
        }
        if (value.getDepIata() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getDepIata());
        }
        if (value.getDepTime() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getDepTime());
        }
        stmt.bindLong(20, value.getDepStops());
        if (value.getDepDuration() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getDepDuration());
        }
        if (value.getDepDelay() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getDepDelay());
        }
        if (value.getArrLogo() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getArrLogo());
        }
        if (value.getArrIata() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getArrIata());
        }
        if (value.getArrTime() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getArrTime());
        }
        stmt.bindLong(26, value.getArrStops());
        if (value.getArrDuration() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getArrDuration());
        }
        if (value.getArrDelay() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getArrDelay());
        }
      }
    };
    // Room's delete adapter runs this query once per entity passed to handle and binds that
    // entity's key.
    this.__deletionAdapterOfFlightBookmark = new EntityDeletionOrUpdateAdapter<FlightBookmark>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `bookmarks` WHERE `itineraryId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FlightBookmark value) {
        // A bookmark with a null itineraryId binds NULL, and `itineraryId = NULL` never matches in
        // SQL, so such a delete removes nothing.
        if (value.getItineraryId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getItineraryId());
        }
      }
    };
    // SharedSQLiteStatement hands out its one compiled statement when it is free and a new one
    // when it is in use, so each acquire here must be matched by a release.
    this.__preparedStmtOfDeleteBookmarkBy = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM bookmarks WHERE itineraryId = ?";
        return _query;
      }
    };
    // countryId is the only filter, so all bookmarks of that country go in one statement.
    this.__preparedStmtOfDeleteAllBookmarks = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM bookmarks WHERE countryId = ?";
        return _query;
      }
    };
    // No parameters, so nothing is bound before running it.
    this.__preparedStmtOfRestoreBookmarks = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM bookmarks";
        return _query;
      }
    };
    // The placeholder order is unitary price, total price, itinerary string, then the id in the
    // WHERE clause, which differs from the parameter order of updateBookmarkPrice.
    this.__preparedStmtOfUpdateBookmarkPrice = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE bookmarks SET bestUnitaryPrice = ?, bestTotalPrice = ?, itineraryString = ? WHERE itineraryId = ?";
        return _query;
      }
    };
  }

  // Adds or overwrites one bookmark inside its own transaction, so the insert either commits whole
  // or is rolled back.
  @Override
  public void storeBookmark(final FlightBookmark bookmark) {
    // Room throws here if the call happens inside a coroutine-based transaction, which this
    // blocking method cannot join.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Room binds the entity through bind() above and runs the INSERT OR REPLACE.
      __insertionAdapterOfFlightBookmark.insert(bookmark);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction commits only if setTransactionSuccessful was reached; if insert threw, the
      // transaction is rolled back.
      __db.endTransaction();
    }
  }

  // Removes the row whose itineraryId matches the given bookmark, in its own transaction.
  @Override
  public void deleteBookmark(final FlightBookmark bookmark) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted, but this method drops it, so callers cannot
      // tell whether a row existed.
      __deletionAdapterOfFlightBookmark.handle(bookmark);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes by id alone; unlike deleteBookmark, the caller needs no FlightBookmark object.
  @Override
  public void deleteBookmarkBy(final String itineraryId) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired and bound before the transaction starts and released in the
    // finally block, so it is handed back even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBookmarkBy.acquire();
    int _argIndex = 1;
    // A null id binds NULL, which matches no row, so the call deletes nothing and still commits.
    if (itineraryId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, itineraryId);
    }
    // The transaction wraps only the execute step; binding has no database side effect to roll
    // back.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction, so the shared statement is not reused while this
      // transaction is still open.
      __preparedStmtOfDeleteBookmarkBy.release(_stmt);
    }
  }

  // Deletes the bookmarks of one country and returns how many rows went; for example three rows
  // with countryId "X" give 3, and null or an unknown id gives 0.
  @Override
  public int deleteAllBookmarks(final String countryId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllBookmarks.acquire();
    int _argIndex = 1;
    if (countryId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, countryId);
    }
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the count of rows the DELETE changed, which is what the caller
      // receives.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      // Returning from inside try still runs the finally block, so the transaction is ended and
      // the statement released before the caller gets the count.
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllBookmarks.release(_stmt);
    }
  }

  // Empties the whole bookmarks table in one transaction, whatever the country.
  @Override
  public void restoreBookmarks() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRestoreBookmarks.acquire();
    __db.beginTransaction();
    try {
      // The deleted-row count is discarded; the method returns nothing either way.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRestoreBookmarks.release(_stmt);
    }
  }

  // Rewrites both prices and the itinerary string of the row whose itineraryId equals bookmarkId;
  // every other column keeps its value.
  @Override
  public void updateBookmarkPrice(final String bookmarkId, final Double bestUnitaryPrice,
      final Double bestTotalPrice, final String itineraryString) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateBookmarkPrice.acquire();
    // Arguments are bound in SQL placeholder order, not parameter order, so bookmarkId, the first
    // parameter, goes to placeholder 4 last.
    int _argIndex = 1;
    if (bestUnitaryPrice == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindDouble(_argIndex, bestUnitaryPrice);
    }
    _argIndex = 2;
    if (bestTotalPrice == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindDouble(_argIndex, bestTotalPrice);
    }
    _argIndex = 3;
    if (itineraryString == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, itineraryString);
    }
    // A null bookmarkId binds NULL to the WHERE placeholder, so no row matches and nothing is
    // updated.
    _argIndex = 4;
    if (bookmarkId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, bookmarkId);
    }
    // The update runs alone in its transaction; a failure rolls it back and leaves the old prices
    // in place.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateBookmarkPrice.release(_stmt);
    }
  }

  // Returns the bookmarks of one country, newest addedDate first, as new FlightBookmark objects
  // built from each row.
  @Override
  public List<FlightBookmark> getAllBookmarks(final String countryId) {
    // SQLite sorts NULL below every value, so with DESC the rows with no addedDate come last.
    final String _sql = "SELECT * FROM bookmarks WHERE countryId = ? ORDER BY addedDate DESC";
    // Takes a pooled query that holds one bind argument; it must be released after use, which the
    // finally block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (countryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, countryId);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the query outside any explicit transaction; false asks for no cancellation signal and
    // the null means the cursor is not copied.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop, and a missing column throws
      // here, before any row is read.
      final int _cursorIndexOfItineraryId = CursorUtil.getColumnIndexOrThrow(_cursor, "itineraryId");
      final int _cursorIndexOfSearchId = CursorUtil.getColumnIndexOrThrow(_cursor, "searchId");
      final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "countryId");
      final int _cursorIndexOfSearchParametersString = CursorUtil.getColumnIndexOrThrow(_cursor, "searchParametersString");
      final int _cursorIndexOfItineraryString = CursorUtil.getColumnIndexOrThrow(_cursor, "itineraryString");
      final int _cursorIndexOfItineraryType = CursorUtil.getColumnIndexOrThrow(_cursor, "itineraryType");
      final int _cursorIndexOfExpired = CursorUtil.getColumnIndexOrThrow(_cursor, "isExpired");
      final int _cursorIndexOfAddedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "addedDate");
      final int _cursorIndexOfDateFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "dateFrom");
      final int _cursorIndexOfIataInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "iataInterval");
      final int _cursorIndexOfDateInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "dateInterval");
      final int _cursorIndexOfBestUnitaryPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "bestUnitaryPrice");
      final int _cursorIndexOfBestTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "bestTotalPrice");
      final int _cursorIndexOfBestPartner = CursorUtil.getColumnIndexOrThrow(_cursor, "bestPartner");
      final int _cursorIndexOfPassengers = CursorUtil.getColumnIndexOrThrow(_cursor, "passengers");
      final int _cursorIndexOfFlightClass = CursorUtil.getColumnIndexOrThrow(_cursor, "flightClass");
      final int _cursorIndexOfDepLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "depLogo");
      final int _cursorIndexOfDepIata = CursorUtil.getColumnIndexOrThrow(_cursor, "depIata");
      final int _cursorIndexOfDepTime = CursorUtil.getColumnIndexOrThrow(_cursor, "depTime");
      final int _cursorIndexOfDepStops = CursorUtil.getColumnIndexOrThrow(_cursor, "depStops");
      final int _cursorIndexOfDepDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "depDuration");
      final int _cursorIndexOfDepDelay = CursorUtil.getColumnIndexOrThrow(_cursor, "depDelay");
      final int _cursorIndexOfArrLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "arrLogo");
      final int _cursorIndexOfArrIata = CursorUtil.getColumnIndexOrThrow(_cursor, "arrIata");
      final int _cursorIndexOfArrTime = CursorUtil.getColumnIndexOrThrow(_cursor, "arrTime");
      final int _cursorIndexOfArrStops = CursorUtil.getColumnIndexOrThrow(_cursor, "arrStops");
      final int _cursorIndexOfArrDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "arrDuration");
      final int _cursorIndexOfArrDelay = CursorUtil.getColumnIndexOrThrow(_cursor, "arrDelay");
      // The list is sized to the cursor's row count, so a query with no match returns an empty
      // list, never null.
      final List<FlightBookmark> _result = new ArrayList<FlightBookmark>(_cursor.getCount());
      // Each row becomes a fresh FlightBookmark filled through its setters; reference columns are
      // tested with isNull so SQL NULL becomes Java null.
      while(_cursor.moveToNext()) {
        final FlightBookmark _item;
        _item = new FlightBookmark();
        final String _tmpItineraryId;
        if (_cursor.isNull(_cursorIndexOfItineraryId)) {
          _tmpItineraryId = null;
        } else {
          _tmpItineraryId = _cursor.getString(_cursorIndexOfItineraryId);
        }
        _item.setItineraryId(_tmpItineraryId);
        final String _tmpSearchId;
        if (_cursor.isNull(_cursorIndexOfSearchId)) {
          _tmpSearchId = null;
        } else {
          _tmpSearchId = _cursor.getString(_cursorIndexOfSearchId);
        }
        _item.setSearchId(_tmpSearchId);
        final String _tmpCountryId;
        if (_cursor.isNull(_cursorIndexOfCountryId)) {
          _tmpCountryId = null;
        } else {
          _tmpCountryId = _cursor.getString(_cursorIndexOfCountryId);
        }
        _item.setCountryId(_tmpCountryId);
        final String _tmpSearchParametersString;
        if (_cursor.isNull(_cursorIndexOfSearchParametersString)) {
          _tmpSearchParametersString = null;
        } else {
          _tmpSearchParametersString = _cursor.getString(_cursorIndexOfSearchParametersString);
        }
        _item.setSearchParametersString(_tmpSearchParametersString);
        final String _tmpItineraryString;
        if (_cursor.isNull(_cursorIndexOfItineraryString)) {
          _tmpItineraryString = null;
        } else {
          _tmpItineraryString = _cursor.getString(_cursorIndexOfItineraryString);
        }
        _item.setItineraryString(_tmpItineraryString);
        // Primitive columns are read with getInt or getDouble directly, without a null check.
        _item.setItineraryType(_cursor.getInt(_cursorIndexOfItineraryType));
        final boolean _tmpExpired;
        final int _tmp;
        // The stored integer becomes a boolean by comparing with zero, so 1 and any other non-zero
        // value read as expired.
        _tmp = _cursor.getInt(_cursorIndexOfExpired);
        _tmpExpired = _tmp != 0;
        _item.setExpired(_tmpExpired);
        // The date columns are kept as boxed Long so a NULL stays null instead of turning into 0.
        final Long _tmpAddedDate;
        if (_cursor.isNull(_cursorIndexOfAddedDate)) {
          _tmpAddedDate = null;
        } else {
          _tmpAddedDate = _cursor.getLong(_cursorIndexOfAddedDate);
        }
        _item.setAddedDate(_tmpAddedDate);
        final Long _tmpDateFrom;
        if (_cursor.isNull(_cursorIndexOfDateFrom)) {
          _tmpDateFrom = null;
        } else {
          _tmpDateFrom = _cursor.getLong(_cursorIndexOfDateFrom);
        }
        _item.setDateFrom(_tmpDateFrom);
        final String _tmpIataInterval;
        if (_cursor.isNull(_cursorIndexOfIataInterval)) {
          _tmpIataInterval = null;
        } else {
          _tmpIataInterval = _cursor.getString(_cursorIndexOfIataInterval);
        }
        _item.setIataInterval(_tmpIataInterval);
        final String _tmpDateInterval;
        if (_cursor.isNull(_cursorIndexOfDateInterval)) {
          _tmpDateInterval = null;
        } else {
          _tmpDateInterval = _cursor.getString(_cursorIndexOfDateInterval);
        }
        _item.setDateInterval(_tmpDateInterval);
        // Prices are read as doubles, matching the bindDouble calls used when writing.
        _item.setBestUnitaryPrice(_cursor.getDouble(_cursorIndexOfBestUnitaryPrice));
        _item.setBestTotalPrice(_cursor.getDouble(_cursorIndexOfBestTotalPrice));
        final String _tmpBestPartner;
        if (_cursor.isNull(_cursorIndexOfBestPartner)) {
          _tmpBestPartner = null;
        } else {
          _tmpBestPartner = _cursor.getString(_cursorIndexOfBestPartner);
        }
        _item.setBestPartner(_tmpBestPartner);
        _item.setPassengers(_cursor.getInt(_cursorIndexOfPassengers));
        _item.setFlightClass(_cursor.getInt(_cursorIndexOfFlightClass));
        final String _tmpDepLogo;
        if (_cursor.isNull(_cursorIndexOfDepLogo)) {
          _tmpDepLogo = null;
        } else {
          _tmpDepLogo = _cursor.getString(_cursorIndexOfDepLogo);
        }
        _item.setDepLogo(_tmpDepLogo);
        final String _tmpDepIata;
        if (_cursor.isNull(_cursorIndexOfDepIata)) {
          _tmpDepIata = null;
        } else {
          _tmpDepIata = _cursor.getString(_cursorIndexOfDepIata);
        }
        _item.setDepIata(_tmpDepIata);
        final String _tmpDepTime;
        if (_cursor.isNull(_cursorIndexOfDepTime)) {
          _tmpDepTime = null;
        } else {
          _tmpDepTime = _cursor.getString(_cursorIndexOfDepTime);
        }
        _item.setDepTime(_tmpDepTime);
        _item.setDepStops(_cursor.getInt(_cursorIndexOfDepStops));
        final String _tmpDepDuration;
        if (_cursor.isNull(_cursorIndexOfDepDuration)) {
          _tmpDepDuration = null;
        } else {
          _tmpDepDuration = _cursor.getString(_cursorIndexOfDepDuration);
        }
        _item.setDepDuration(_tmpDepDuration);
        final String _tmpDepDelay;
        if (_cursor.isNull(_cursorIndexOfDepDelay)) {
          _tmpDepDelay = null;
        } else {
          _tmpDepDelay = _cursor.getString(_cursorIndexOfDepDelay);
        }
        _item.setDepDelay(_tmpDepDelay);
        final String _tmpArrLogo;
        if (_cursor.isNull(_cursorIndexOfArrLogo)) {
          _tmpArrLogo = null;
        } else {
          _tmpArrLogo = _cursor.getString(_cursorIndexOfArrLogo);
        }
        _item.setArrLogo(_tmpArrLogo);
        final String _tmpArrIata;
        if (_cursor.isNull(_cursorIndexOfArrIata)) {
          _tmpArrIata = null;
        } else {
          _tmpArrIata = _cursor.getString(_cursorIndexOfArrIata);
        }
        _item.setArrIata(_tmpArrIata);
        final String _tmpArrTime;
        if (_cursor.isNull(_cursorIndexOfArrTime)) {
          _tmpArrTime = null;
        } else {
          _tmpArrTime = _cursor.getString(_cursorIndexOfArrTime);
        }
        _item.setArrTime(_tmpArrTime);
        _item.setArrStops(_cursor.getInt(_cursorIndexOfArrStops));
        final String _tmpArrDuration;
        if (_cursor.isNull(_cursorIndexOfArrDuration)) {
          _tmpArrDuration = null;
        } else {
          _tmpArrDuration = _cursor.getString(_cursorIndexOfArrDuration);
        }
        _item.setArrDuration(_tmpArrDuration);
        final String _tmpArrDelay;
        if (_cursor.isNull(_cursorIndexOfArrDelay)) {
          _tmpArrDelay = null;
        } else {
          _tmpArrDelay = _cursor.getString(_cursorIndexOfArrDelay);
        }
        _item.setArrDelay(_tmpArrDelay);
        _result.add(_item);
      }
      // Rows are added in cursor order, so the list keeps the ORDER BY from the query.
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query happen even if a column lookup or setter
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every bookmark of every country, mapped row by row in the same way as the
  // country-filtered version.
  @Override
  public List<FlightBookmark> getAllBookmarks() {
    // No ORDER BY, so the list order is whatever order SQLite returns and is not guaranteed.
    final String _sql = "SELECT * FROM bookmarks";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfItineraryId = CursorUtil.getColumnIndexOrThrow(_cursor, "itineraryId");
      final int _cursorIndexOfSearchId = CursorUtil.getColumnIndexOrThrow(_cursor, "searchId");
      final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "countryId");
      final int _cursorIndexOfSearchParametersString = CursorUtil.getColumnIndexOrThrow(_cursor, "searchParametersString");
      final int _cursorIndexOfItineraryString = CursorUtil.getColumnIndexOrThrow(_cursor, "itineraryString");
      final int _cursorIndexOfItineraryType = CursorUtil.getColumnIndexOrThrow(_cursor, "itineraryType");
      final int _cursorIndexOfExpired = CursorUtil.getColumnIndexOrThrow(_cursor, "isExpired");
      final int _cursorIndexOfAddedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "addedDate");
      final int _cursorIndexOfDateFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "dateFrom");
      final int _cursorIndexOfIataInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "iataInterval");
      final int _cursorIndexOfDateInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "dateInterval");
      final int _cursorIndexOfBestUnitaryPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "bestUnitaryPrice");
      final int _cursorIndexOfBestTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "bestTotalPrice");
      final int _cursorIndexOfBestPartner = CursorUtil.getColumnIndexOrThrow(_cursor, "bestPartner");
      final int _cursorIndexOfPassengers = CursorUtil.getColumnIndexOrThrow(_cursor, "passengers");
      final int _cursorIndexOfFlightClass = CursorUtil.getColumnIndexOrThrow(_cursor, "flightClass");
      final int _cursorIndexOfDepLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "depLogo");
      final int _cursorIndexOfDepIata = CursorUtil.getColumnIndexOrThrow(_cursor, "depIata");
      final int _cursorIndexOfDepTime = CursorUtil.getColumnIndexOrThrow(_cursor, "depTime");
      final int _cursorIndexOfDepStops = CursorUtil.getColumnIndexOrThrow(_cursor, "depStops");
      final int _cursorIndexOfDepDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "depDuration");
      final int _cursorIndexOfDepDelay = CursorUtil.getColumnIndexOrThrow(_cursor, "depDelay");
      final int _cursorIndexOfArrLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "arrLogo");
      final int _cursorIndexOfArrIata = CursorUtil.getColumnIndexOrThrow(_cursor, "arrIata");
      final int _cursorIndexOfArrTime = CursorUtil.getColumnIndexOrThrow(_cursor, "arrTime");
      final int _cursorIndexOfArrStops = CursorUtil.getColumnIndexOrThrow(_cursor, "arrStops");
      final int _cursorIndexOfArrDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "arrDuration");
      final int _cursorIndexOfArrDelay = CursorUtil.getColumnIndexOrThrow(_cursor, "arrDelay");
      // An empty table yields an empty list sized zero.
      final List<FlightBookmark> _result = new ArrayList<FlightBookmark>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FlightBookmark _item;
        _item = new FlightBookmark();
        final String _tmpItineraryId;
        if (_cursor.isNull(_cursorIndexOfItineraryId)) {
          _tmpItineraryId = null;
        } else {
          _tmpItineraryId = _cursor.getString(_cursorIndexOfItineraryId);
        }
        _item.setItineraryId(_tmpItineraryId);
        final String _tmpSearchId;
        if (_cursor.isNull(_cursorIndexOfSearchId)) {
          _tmpSearchId = null;
        } else {
          _tmpSearchId = _cursor.getString(_cursorIndexOfSearchId);
        }
        _item.setSearchId(_tmpSearchId);
        final String _tmpCountryId;
        if (_cursor.isNull(_cursorIndexOfCountryId)) {
          _tmpCountryId = null;
        } else {
          _tmpCountryId = _cursor.getString(_cursorIndexOfCountryId);
        }
        _item.setCountryId(_tmpCountryId);
        final String _tmpSearchParametersString;
        if (_cursor.isNull(_cursorIndexOfSearchParametersString)) {
          _tmpSearchParametersString = null;
        } else {
          _tmpSearchParametersString = _cursor.getString(_cursorIndexOfSearchParametersString);
        }
        _item.setSearchParametersString(_tmpSearchParametersString);
        final String _tmpItineraryString;
        if (_cursor.isNull(_cursorIndexOfItineraryString)) {
          _tmpItineraryString = null;
        } else {
          _tmpItineraryString = _cursor.getString(_cursorIndexOfItineraryString);
        }
        _item.setItineraryString(_tmpItineraryString);
        _item.setItineraryType(_cursor.getInt(_cursorIndexOfItineraryType));
        final boolean _tmpExpired;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfExpired);
        _tmpExpired = _tmp != 0;
        _item.setExpired(_tmpExpired);
        final Long _tmpAddedDate;
        if (_cursor.isNull(_cursorIndexOfAddedDate)) {
          _tmpAddedDate = null;
        } else {
          _tmpAddedDate = _cursor.getLong(_cursorIndexOfAddedDate);
        }
        _item.setAddedDate(_tmpAddedDate);
        final Long _tmpDateFrom;
        if (_cursor.isNull(_cursorIndexOfDateFrom)) {
          _tmpDateFrom = null;
        } else {
          _tmpDateFrom = _cursor.getLong(_cursorIndexOfDateFrom);
        }
        _item.setDateFrom(_tmpDateFrom);
        final String _tmpIataInterval;
        if (_cursor.isNull(_cursorIndexOfIataInterval)) {
          _tmpIataInterval = null;
        } else {
          _tmpIataInterval = _cursor.getString(_cursorIndexOfIataInterval);
        }
        _item.setIataInterval(_tmpIataInterval);
        final String _tmpDateInterval;
        if (_cursor.isNull(_cursorIndexOfDateInterval)) {
          _tmpDateInterval = null;
        } else {
          _tmpDateInterval = _cursor.getString(_cursorIndexOfDateInterval);
        }
        _item.setDateInterval(_tmpDateInterval);
        _item.setBestUnitaryPrice(_cursor.getDouble(_cursorIndexOfBestUnitaryPrice));
        _item.setBestTotalPrice(_cursor.getDouble(_cursorIndexOfBestTotalPrice));
        final String _tmpBestPartner;
        if (_cursor.isNull(_cursorIndexOfBestPartner)) {
          _tmpBestPartner = null;
        } else {
          _tmpBestPartner = _cursor.getString(_cursorIndexOfBestPartner);
        }
        _item.setBestPartner(_tmpBestPartner);
        _item.setPassengers(_cursor.getInt(_cursorIndexOfPassengers));
        _item.setFlightClass(_cursor.getInt(_cursorIndexOfFlightClass));
        final String _tmpDepLogo;
        if (_cursor.isNull(_cursorIndexOfDepLogo)) {
          _tmpDepLogo = null;
        } else {
          _tmpDepLogo = _cursor.getString(_cursorIndexOfDepLogo);
        }
        _item.setDepLogo(_tmpDepLogo);
        final String _tmpDepIata;
        if (_cursor.isNull(_cursorIndexOfDepIata)) {
          _tmpDepIata = null;
        } else {
          _tmpDepIata = _cursor.getString(_cursorIndexOfDepIata);
        }
        _item.setDepIata(_tmpDepIata);
        final String _tmpDepTime;
        if (_cursor.isNull(_cursorIndexOfDepTime)) {
          _tmpDepTime = null;
        } else {
          _tmpDepTime = _cursor.getString(_cursorIndexOfDepTime);
        }
        _item.setDepTime(_tmpDepTime);
        _item.setDepStops(_cursor.getInt(_cursorIndexOfDepStops));
        final String _tmpDepDuration;
        if (_cursor.isNull(_cursorIndexOfDepDuration)) {
          _tmpDepDuration = null;
        } else {
          _tmpDepDuration = _cursor.getString(_cursorIndexOfDepDuration);
        }
        _item.setDepDuration(_tmpDepDuration);
        final String _tmpDepDelay;
        if (_cursor.isNull(_cursorIndexOfDepDelay)) {
          _tmpDepDelay = null;
        } else {
          _tmpDepDelay = _cursor.getString(_cursorIndexOfDepDelay);
        }
        _item.setDepDelay(_tmpDepDelay);
        final String _tmpArrLogo;
        if (_cursor.isNull(_cursorIndexOfArrLogo)) {
          _tmpArrLogo = null;
        } else {
          _tmpArrLogo = _cursor.getString(_cursorIndexOfArrLogo);
        }
        _item.setArrLogo(_tmpArrLogo);
        final String _tmpArrIata;
        if (_cursor.isNull(_cursorIndexOfArrIata)) {
          _tmpArrIata = null;
        } else {
          _tmpArrIata = _cursor.getString(_cursorIndexOfArrIata);
        }
        _item.setArrIata(_tmpArrIata);
        final String _tmpArrTime;
        if (_cursor.isNull(_cursorIndexOfArrTime)) {
          _tmpArrTime = null;
        } else {
          _tmpArrTime = _cursor.getString(_cursorIndexOfArrTime);
        }
        _item.setArrTime(_tmpArrTime);
        _item.setArrStops(_cursor.getInt(_cursorIndexOfArrStops));
        final String _tmpArrDuration;
        if (_cursor.isNull(_cursorIndexOfArrDuration)) {
          _tmpArrDuration = null;
        } else {
          _tmpArrDuration = _cursor.getString(_cursorIndexOfArrDuration);
        }
        _item.setArrDuration(_tmpArrDuration);
        final String _tmpArrDelay;
        if (_cursor.isNull(_cursorIndexOfArrDelay)) {
          _tmpArrDelay = null;
        } else {
          _tmpArrDelay = _cursor.getString(_cursorIndexOfArrDelay);
        }
        _item.setArrDelay(_tmpArrDelay);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Checks whether a bookmark with this id is stored by returning its itineraryId, or null when
  // there is none.
  @Override
  public String getBookmarkBy(final String itineraryId) {
    // Only the id column is selected, so the single column is read at index 0 below.
    final String _sql = "SELECT itineraryId FROM bookmarks WHERE itineraryId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (itineraryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, itineraryId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // Only the first matching row is looked at; further rows, if any, are ignored.
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        // No row means null, so callers can treat a non-null result as meaning the bookmark
        // exists; a null argument matches nothing and also gives null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because every column here maps to a String, a boxed Long or a primitive,
  // so no type converter is needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
