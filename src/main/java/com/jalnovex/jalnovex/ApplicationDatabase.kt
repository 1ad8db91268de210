/*
 * Declares the Room database of seven entity tables at schema version 1 and the DAOs that read
 * them, and supplies a creation callback that seeds the countries table from a bundled JSON
 * resource. That callback's onCreate runs only when the database file is first created and its
 * tables already exist, not on later opens.
 */
package com.jalnovex.jalnovex

import android.content.Context
import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import com.fasterxml.jackson.module.kotlin.readValue
import com.jalnovex.jalnovex.dao.BookmarksDao
import com.jalnovex.jalnovex.dao.CountryDao
import com.jalnovex.jalnovex.dao.LastSearchesHashDao
import com.jalnovex.jalnovex.dao.LocationsDao
import com.jalnovex.jalnovex.dao.SessionDao
import com.jalnovex.jalnovex.model.bookmark.flights.FlightBookmark
import com.jalnovex.jalnovex.model.country.Country
import com.jalnovex.jalnovex.model.searches.LastSearchesHash
import com.jalnovex.jalnovex.model.searches.common.Location
import com.jalnovex.jalnovex.model.session.Session
import com.jalnovex.jalnovex.stories.dao.ProfilesDao
import com.jalnovex.jalnovex.stories.model.Profile
import com.jalnovex.jalnovex.stories.model.Story

/**
 * The version here must agree with the version given to the open helper's delegate; exportSchema =
 * false means no schema file is written for this version.
 */
@Database(entities = [Session::class, Country::class, Location::class, Profile::class, Story::class, LastSearchesHash::class, FlightBookmark::class], version = 1, exportSchema = false)
abstract class ApplicationDatabase : RoomDatabase() {

    abstract fun sessionDao(): SessionDao

    abstract fun countryDao(): CountryDao

    abstract fun locationsDao(): LocationsDao

    abstract fun profilesDao(): ProfilesDao

    abstract fun lastSearchesHashDao(): LastSearchesHashDao

    abstract fun bookmarksDao(): BookmarksDao

    companion object {
        /**
         * The file name under which the database is stored.
         */
        const val NAME = "jalnovex.db"

        /**
         * Fills the countries table with the served countries (res/raw/countries.json) when the
         * database is created.
         */
        fun populate(context: Context): Callback = object : Callback() {
            override fun onCreate(db: SupportSQLiteDatabase) {
                // Parses the whole resource into a list in one call; use closes the stream even
                // when parsing throws, and a parse failure propagates out of onCreate.
                val countries: List<Country> = context.resources.openRawResource(R.raw.countries)
                    .use { jacksonObjectMapper().readValue(it) }
                countries.forEach {
                    // Each row is written with selected = 0. INSERT OR REPLACE keys on the table's
                    // primary key (countryCode, languageCode), so a later JSON entry with the same
                    // pair overwrites an earlier one. showLang goes in as 1 or 0 because the
                    // column is INTEGER.
                    db.execSQL(
                        "INSERT OR REPLACE INTO countries (countryCode, dbCountryCode, languageCode, showLang, locale, domain, dateFormat, timeFormat, selected) VALUES (?, ?, ?, ?, ?, ?, ?, ?, 0)",
                        arrayOf(it.countryCode, it.dbCountryCode, it.languageCode, if (it.showLang) 1 else 0, it.locale, it.domain, it.dateFormat, it.timeFormat)
                    )
                }
            }
        }
    }
}
