/*
 * Exposes the bookmarks DAO of the HotelDatabase given at construction, made once per component
 * because of @Singleton.
 */
package com.meta.hotel.search.dagger

import com.meta.hotel.base.database.HotelDatabase
import com.meta.hotel.search.dao.BookmarksDao
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class RoomModule(private val database: HotelDatabase) {

    @Provides
    @Singleton
    fun providesBookmarksDao(): BookmarksDao = database.bookmarksDao()
}
