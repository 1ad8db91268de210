/*
 * Runs DefaultBookmarksRepository over MemoryBookmarksDao, a map-backed BookmarksDao, and a
 * CountryRepository on an unpopulated in-memory Room database, whose current country gives the
 * country id. The test seeds three bookmarks and reads the bookmarks LiveData by idling the main
 * looper. It then calls deleteExpiredBookmarks and polls the DAO until the expired rows are gone.
 */
package com.jalnovex.jalnovex.repository.bookmarks

import android.content.Context
import androidx.room.Room
import com.jalnovex.jalnovex.ApplicationDatabase
import com.jalnovex.jalnovex.dao.BookmarksDao
import com.jalnovex.jalnovex.model.bookmark.flights.FlightBookmark
import com.jalnovex.jalnovex.repository.country.CountryRepository
import com.jalnovex.jalnovex.repository.other.DeveloperRepository
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** The bookmarks table in memory, as BookmarksDao_Impl reads and writes it. */
private class MemoryBookmarksDao : BookmarksDao {
    /**
     * Rows are keyed by itinerary id in insertion order, so storing the same id again replaces the
     * row.
     */
    private val rows = LinkedHashMap<String, FlightBookmark>()
    /**
     * Every method is synchronized, as the repository may call the DAO off the test thread while
     * the test reads it.
     */
    @Synchronized override fun storeBookmark(b: FlightBookmark) { rows[b.itineraryId] = b }
    @Synchronized override fun deleteBookmark(b: FlightBookmark) { rows.remove(b.itineraryId) }
    @Synchronized override fun deleteBookmarkBy(id: String) { rows.remove(id) }
    /**
     * filter copies the matches before removal, so the map is not changed while it is iterated,
     * and the result is the number deleted.
     */
    @Synchronized override fun deleteAllBookmarks(countryId: String): Int = rows.values.filter { it.countryId == countryId }.onEach { rows.remove(it.itineraryId) }.size
    @Synchronized override fun restoreBookmarks() = rows.clear()
    @Synchronized override fun updateBookmarkPrice(id: String, unitary: Double, total: Double, itinerary: String) {
        rows[id]?.apply { bestUnitaryPrice = unitary; bestTotalPrice = total; itineraryString = itinerary }
    }
    @Synchronized override fun getAllBookmarks(countryId: String) = rows.values.filter { it.countryId == countryId }.sortedByDescending { it.addedDate }
    @Synchronized override fun getAllBookmarks() = rows.values.toList()
    /**
     * Returns the stored id, or null when absent, not the bookmark.
     */
    @Synchronized override fun getBookmarkBy(id: String) = rows[id]?.itineraryId
}

/** Bookmarks expire with their departure: expired ones are left out of the list and deleted at start-up, in every country. */
@RunWith(RobolectricTestRunner::class)
class BookmarksExpiryTest {

    @Test
    fun bookmarksWhoseDepartureHasPassedAreHiddenAndDeleted() {
        val app = RuntimeEnvironment.getApplication()
        val preferences = app.getSharedPreferences("bookmarks", Context.MODE_PRIVATE)
        val db = Room.inMemoryDatabaseBuilder(app, ApplicationDatabase::class.java).allowMainThreadQueries().build()
        val countries = CountryRepository(db.countryDao(), preferences, DeveloperRepository(preferences))
        val dao = MemoryBookmarksDao()
        val country = countries.country.countryIdentifier
        fun bookmark(id: String, countryId: String?, days: Int) = FlightBookmark().apply {
            itineraryId = id
            // A null country leaves FlightBookmark's own default in place.
            countryId?.let { this.countryId = it }
            dateFrom = DateTime.now().plusDays(days).millis
        }
        dao.storeBookmark(bookmark("past", country, -2))
        dao.storeBookmark(bookmark("next-week", country, 7))
        dao.storeBookmark(bookmark("elsewhere-past", "XX", -1))
        val repository = DefaultBookmarksRepository(dao, countries)

        var listed: List<FlightBookmark>? = null
        repository.bookmarks.observeForever { listed = it }
        // Polls at most 100 rounds of 20 ms, idling the main looper so the posted list is
        // delivered.
        repeat(100) { if (listed == null) { Thread.sleep(20); ShadowLooper.idleMainLooper() } }
        // Both the past bookmark and the other country's are left out.
        assertEquals(listOf("next-week"), listed!!.map { it.itineraryId })

        repository.deleteExpiredBookmarks()
        repeat(100) { if (dao.getAllBookmarks().size > 1) Thread.sleep(20) }
        // The expired XX bookmark is deleted too, though the list never showed it.
        assertEquals(listOf("next-week"), dao.getAllBookmarks().map { it.itineraryId })
    }
}
