/*
 * Declares the Room database of recent searches and bookmarks at schema version 1, with no
 * exported schema. Each DAO accessor is abstract and is implemented by HotelDatabase_Impl, and
 * NAME holds a database file name.
 */
package com.meta.hotel.base.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.meta.hotel.form.dao.RecentSearchesDao
import com.meta.hotel.form.model.recent.RecentSearch
import com.meta.hotel.search.dao.BookmarksDao
import com.meta.hotel.search.model.bookmarks.Bookmark

/** The hotel part's own store. */
@Database(entities = [RecentSearch::class, Bookmark::class], version = 1, exportSchema = false)
abstract class HotelDatabase : RoomDatabase() {

    abstract fun recentSearchesDao(): RecentSearchesDao

    abstract fun bookmarksDao(): BookmarksDao

    companion object {
        const val NAME = "hotels.db"
    }
}
