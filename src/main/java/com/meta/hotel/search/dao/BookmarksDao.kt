/*
 * Room data access for the bookmarks table: add or replace a bookmark, delete by hsId, list all
 * and count matches for one hsId.
 */
package com.meta.hotel.search.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.meta.hotel.search.model.bookmarks.Bookmark

@Dao
interface BookmarksDao {

    /**
     * REPLACE removes any row that conflicts on a unique key before inserting, so re-adding a
     * bookmark refreshes its fields and its added value.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun add(bookmark: Bookmark)

    @Query("DELETE FROM bookmarks WHERE hsId = ?")
    fun delete(hsId: String)

    /**
     * Newest first: rows with added 100, 300 and 200 come back as 300, 200, 100.
     */
    @Query("SELECT * FROM bookmarks ORDER BY added DESC")
    fun getAll(): List<Bookmark>

    /**
     * Serves as an existence check, returning 0 when no row matches.
     */
    @Query("SELECT COUNT(*) FROM bookmarks WHERE hsId = ?")
    fun count(hsId: String): Int
}
