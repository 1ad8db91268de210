/*
 * Room DAO for the recent_searches table. add inserts a RecentSearch, delete removes one matched
 * by primary key, and the two delete queries clear either every row or only rows whose
 * destinationType is 0.
 */
package com.meta.hotel.form.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.meta.hotel.form.model.recent.RecentSearch

@Dao
interface RecentSearchesDao {

    /**
     * With REPLACE, a row that clashes on a key is replaced by the new one, so adding the same
     * search twice leaves one row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun add(recentSearch: RecentSearch)

    @Delete
    fun delete(recentSearch: RecentSearch)

    @Query("DELETE FROM recent_searches")
    fun deleteAll()

    @Query("DELETE FROM recent_searches WHERE destinationType = 0")
    fun deleteNearbySearches()

    @Query("SELECT * FROM recent_searches")
    fun getAll(): RecentSearch?
}
