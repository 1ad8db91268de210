/*
 * Implements the seen-state queries over a RoomDatabase, with each SQL string set in the
 * constructor. Inserts go through insertion adapters, and deletes through shared statements that
 * are acquired, bound, run and released on each call. Each write runs in its own transaction,
 * which commits only when the statement returns without throwing. Reads run outside a transaction
 * and map cursor rows back into Profile and Story objects that carry only their stored columns.
 */
package com.jalnovex.jalnovex.stories.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jalnovex.jalnovex.stories.model.Profile;
import com.jalnovex.jalnovex.stories.model.Story;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ProfilesDao_Impl implements ProfilesDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Profile> __insertionAdapterOfProfile;

  private final EntityInsertionAdapter<Story> __insertionAdapterOfStory;

  // Each shared statement lets calls reuse a compiled statement through acquire and release
  // instead of compiling the SQL every time.
  private final SharedSQLiteStatement __preparedStmtOfDeleteProfilesSeenBefore;

  private final SharedSQLiteStatement __preparedStmtOfDeleteStoriesSeenBefore;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllProfiles;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllStories;

  public ProfilesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProfile = new EntityInsertionAdapter<Profile>(__db) {
      @Override
      public String createQuery() {
        // Only id and seen_at are written, so name, icon, background and stories are not kept. OR
        // REPLACE makes a duplicate id overwrite the earlier row.
        return "INSERT OR REPLACE INTO `profiles` (`id`,`seen_at`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Profile value) {
        // Bind indexes are 1-based and follow the column order of the query above.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getSeenAt());
      }
    };
    this.__insertionAdapterOfStory = new EntityInsertionAdapter<Story>(__db) {
      @Override
      public String createQuery() {
        // The profile_id column ties each seen story to its profile.
        return "INSERT OR REPLACE INTO `stories` (`id`,`profile_id`,`seen_at`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Story value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getProfileId());
        stmt.bindLong(3, value.getSeenAt());
      }
    };
    this.__preparedStmtOfDeleteProfilesSeenBefore = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The placeholder is bound on each call in deleteProfilesSeenBefore, because the statement
        // is shared between calls.
        final String _query = "DELETE FROM profiles WHERE seen_at < ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteStoriesSeenBefore = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM stories WHERE seen_at < ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllProfiles = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM profiles";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllStories = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM stories";
        return _query;
      }
    };
  }

  @Override
  public void storeProfile(final Profile profile) {
    // Room's check that this is not called inside a suspending transaction, made before a blocking
    // one is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfProfile.insert(profile);
      // Success is marked only after the insert returns; if it throws, endTransaction rolls the
      // write back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void storeStory(final Story story) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfStory.insert(story);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteProfilesSeenBefore(final long time) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before binding; the cutoff goes to its single placeholder at index
    // 1.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteProfilesSeenBefore.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, time);
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the count of removed rows, which is dropped here.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after the transaction ends, even on failure, so the shared statement can be
      // handed out again.
      __preparedStmtOfDeleteProfilesSeenBefore.release(_stmt);
    }
  }

  @Override
  public void deleteStoriesSeenBefore(final long time) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteStoriesSeenBefore.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, time);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteStoriesSeenBefore.release(_stmt);
    }
  }

  @Override
  public void deleteAllProfiles() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllProfiles.acquire();
    __db.beginTransaction();
    try {
      // Nothing to bind: every profile row is removed, while stories are left as they are.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllProfiles.release(_stmt);
    }
  }

  @Override
  public void deleteAllStories() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllStories.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllStories.release(_stmt);
    }
  }

  @Override
  public List<Profile> getSeenProfiles() {
    final String _sql = "SELECT * FROM profiles";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Fails on a missing column rather than reading from a wrong index.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSeenAt = CursorUtil.getColumnIndexOrThrow(_cursor, "seen_at");
      // Sized to the row count, so an empty table gives an empty list, not null.
      final List<Profile> _result = new ArrayList<Profile>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Profile _item;
        // Each row yields a new Profile with only id and seenAt set, and name, icon, background
        // and stories stay null. isSeen is true when seen_at is above 0, e.g. 0 reads as unseen.
        _item = new Profile();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setSeenAt(_cursor.getLong(_cursorIndexOfSeenAt));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor and releases the pooled query whether the mapping succeeded or threw.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Story> getSeenStories() {
    final String _sql = "SELECT * FROM stories";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_id");
      final int _cursorIndexOfSeenAt = CursorUtil.getColumnIndexOrThrow(_cursor, "seen_at");
      final List<Story> _result = new ArrayList<Story>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Story _item;
        // Only id, profileId and seenAt are filled from the row.
        _item = new Story();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setProfileId(_cursor.getInt(_cursorIndexOfProfileId));
        _item.setSeenAt(_cursor.getLong(_cursorIndexOfSeenAt));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed, because every column binds as a plain integer.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
