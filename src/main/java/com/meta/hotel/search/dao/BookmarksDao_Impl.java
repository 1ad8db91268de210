/*
 * Implements BookmarksDao on top of RoomDatabase. It maps each Bookmark property to a column of
 * the bookmarks table, using the same thirteen-column order for the insert and for the cursor
 * read. Writes run inside explicit transactions. The delete statement is compiled once and shared
 * through SharedSQLiteStatement's acquire and release cycle. Reads take a pooled RoomSQLiteQuery,
 * walk the cursor, and close the cursor and release the query in finally blocks. Each DAO method
 * first asserts it is not inside a suspending Room transaction, because these calls block the
 * calling thread.
 */
package com.meta.hotel.search.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.meta.hotel.search.model.bookmarks.Bookmark;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BookmarksDao_Impl implements BookmarksDao {
  // Database that runs every query and transaction; the insertion adapter and the shared delete
  // statement are bound to it as well.
  private final RoomDatabase __db;

  // Keeps the compiled INSERT OR REPLACE statement for reuse across add calls.
  private final EntityInsertionAdapter<Bookmark> __insertionAdapterOfBookmark;

  // Holds one compiled DELETE statement; acquire hands it out, and release must return it for the
  // next caller.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public BookmarksDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBookmark = new EntityInsertionAdapter<Bookmark>(__db) {
      @Override
      public String createQuery() {
        // Thirteen placeholders, one per listed column; bind must fill indexes 1 through 13 in
        // exactly this order.
        return "INSERT OR REPLACE INTO `bookmarks` (`hsId`,`name`,`stars`,`city`,`country`,`lat`,`lng`,`reviewRating`,`reviewCount`,`shortDescription`,`image`,`types`,`added`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Bookmark value) {
        // Nullable string properties bind SQL NULL explicitly, because bindString does not accept
        // null.
        if (value.getHsId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getHsId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        // stars is bound directly as an integer with no null branch, and reviewRating, reviewCount
        // and added are handled the same way.
        stmt.bindLong(3, value.getStars());
        if (value.getCity() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCity());
        }
        if (value.getCountry() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCountry());
        }
        // A missing latitude or longitude is stored as NULL, and getAll reads it back as null
        // instead of a number.
        if (value.getLat() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, value.getLat());
        }
        if (value.getLng() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, value.getLng());
        }
        stmt.bindLong(8, value.getReviewRating());
        stmt.bindLong(9, value.getReviewCount());
        if (value.getShortDescription() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getShortDescription());
        }
        if (value.getImage() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getImage());
        }
        // types is stored as one string column, so no TypeConverter is involved in persisting it.
        if (value.getTypes() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTypes());
        }
        // added is the final placeholder and the column that getAll sorts on.
        stmt.bindLong(13, value.getAdded());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same SQL as the @Query on the interface; the hsId argument is bound on each call.
        final String _query = "DELETE FROM bookmarks WHERE hsId = ?";
        return _query;
      }
    };
  }

  @Override
  public void add(final Bookmark bookmark) {
    // Throws if this thread is inside a suspending Room transaction, where a blocking call must
    // not run.
    __db.assertNotSuspendingTransaction();
    // setTransactionSuccessful runs only if insert returns normally; if insert throws,
    // endTransaction in finally rolls the insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfBookmark.insert(bookmark);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final String hsId) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared compiled statement, which the finally block hands back even when the delete
    // throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // With a null hsId the statement becomes hsId = NULL, which is never true in SQL, so no rows
    // are deleted.
    if (hsId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, hsId);
    }
    __db.beginTransaction();
    try {
      // The number of deleted rows is returned by this call but ignored, so deleting an absent
      // hsId passes silently.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public List<Bookmark> getAll() {
    final String _sql = "SELECT * FROM bookmarks ORDER BY added DESC";
    // Takes a pooled query object with zero bind arguments; it is returned to the pool in the
    // finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false skips copying the cursor into memory, and null means no cancellation signal is used.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop; a missing column throws
      // instead of mapping data to the wrong field.
      final int _cursorIndexOfHsId = CursorUtil.getColumnIndexOrThrow(_cursor, "hsId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfStars = CursorUtil.getColumnIndexOrThrow(_cursor, "stars");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
      final int _cursorIndexOfReviewRating = CursorUtil.getColumnIndexOrThrow(_cursor, "reviewRating");
      final int _cursorIndexOfReviewCount = CursorUtil.getColumnIndexOrThrow(_cursor, "reviewCount");
      final int _cursorIndexOfShortDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDescription");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "types");
      final int _cursorIndexOfAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "added");
      // The list is pre-sized to the row count, so an empty table yields an empty list, not null.
      final List<Bookmark> _result = new ArrayList<Bookmark>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Bookmark _item;
        _item = new Bookmark();
        // isNull is checked before each nullable read, so a NULL column becomes null in the model
        // instead of whatever the getter returns for NULL.
        if (_cursor.isNull(_cursorIndexOfHsId)) {
          _item.setHsId(null);
        } else {
          _item.setHsId(_cursor.getString(_cursorIndexOfHsId));
        }
        if (_cursor.isNull(_cursorIndexOfName)) {
          _item.setName(null);
        } else {
          _item.setName(_cursor.getString(_cursorIndexOfName));
        }
        // Integer columns are read with no null check, matching how add binds them.
        _item.setStars(_cursor.getInt(_cursorIndexOfStars));
        if (_cursor.isNull(_cursorIndexOfCity)) {
          _item.setCity(null);
        } else {
          _item.setCity(_cursor.getString(_cursorIndexOfCity));
        }
        if (_cursor.isNull(_cursorIndexOfCountry)) {
          _item.setCountry(null);
        } else {
          _item.setCountry(_cursor.getString(_cursorIndexOfCountry));
        }
        // Coordinates are read as doubles, and NULL is kept as null so an unknown position stays
        // distinguishable from 0.0.
        if (_cursor.isNull(_cursorIndexOfLat)) {
          _item.setLat(null);
        } else {
          _item.setLat(_cursor.getDouble(_cursorIndexOfLat));
        }
        if (_cursor.isNull(_cursorIndexOfLng)) {
          _item.setLng(null);
        } else {
          _item.setLng(_cursor.getDouble(_cursorIndexOfLng));
        }
        _item.setReviewRating(_cursor.getInt(_cursorIndexOfReviewRating));
        _item.setReviewCount(_cursor.getInt(_cursorIndexOfReviewCount));
        if (_cursor.isNull(_cursorIndexOfShortDescription)) {
          _item.setShortDescription(null);
        } else {
          _item.setShortDescription(_cursor.getString(_cursorIndexOfShortDescription));
        }
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _item.setImage(null);
        } else {
          _item.setImage(_cursor.getString(_cursorIndexOfImage));
        }
        if (_cursor.isNull(_cursorIndexOfTypes)) {
          _item.setTypes(null);
        } else {
          _item.setTypes(_cursor.getString(_cursorIndexOfTypes));
        }
        _item.setAdded(_cursor.getLong(_cursorIndexOfAdded));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even if a column lookup or a setter throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int count(final String hsId) {
    final String _sql = "SELECT COUNT(*) FROM bookmarks WHERE hsId = ?";
    // Takes a pooled query with one bind argument, for the hsId placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (hsId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, hsId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) without GROUP BY returns exactly one row, so the 0 branch only covers an empty
      // cursor. For example, one saved bookmark with hsId h1 gives 1, and a null hsId gives 0.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The list is empty because every column maps to a string, an integer or a double.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
