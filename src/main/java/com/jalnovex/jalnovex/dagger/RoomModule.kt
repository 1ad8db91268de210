/*
 * Gives the Dagger graph one ApplicationDatabase per component and supplies its DAOs from it. Each
 * DAO method takes the database as a parameter, so every DAO comes from that scoped database
 * rather than from a second one.
 */
package com.jalnovex.jalnovex.dagger

import android.content.Context
import androidx.room.Room
import com.jalnovex.jalnovex.ApplicationDatabase
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * The app's database (filled with its countries when it is created) and its DAOs.
 */
@Module
class RoomModule(private val context: Context) {

    /**
     * The database file is named by ApplicationDatabase.NAME. allowMainThreadQueries lets callers
     * run queries on the UI thread, where Room would otherwise throw IllegalStateException.
     */
    @Provides @Singleton
    fun providesApplicationDatabase(): ApplicationDatabase =
        Room.databaseBuilder(context, ApplicationDatabase::class.java, ApplicationDatabase.NAME)
            .addCallback(ApplicationDatabase.populate(context))
            .allowMainThreadQueries()
            .build()

    /**
     * The DAO methods are unscoped, so each injection asks the shared database for its DAO again.
     */
    @Provides
    fun providesCountryDao(database: ApplicationDatabase) = database.countryDao()

    @Provides
    fun providesProfilesDao(database: ApplicationDatabase) = database.profilesDao()

    @Provides
    fun lastSearchesHashDao(database: ApplicationDatabase) = database.lastSearchesHashDao()

    @Provides
    fun providesBookmarksDao(database: ApplicationDatabase) = database.bookmarksDao()

    @Provides
    fun providesLocationsDao(database: ApplicationDatabase) = database.locationsDao()

    @Provides
    fun providesSessionDao(database: ApplicationDatabase) = database.sessionDao()
}
