/*
 * Saves and reads flight bookmarks for the current country through BookmarksDao, running each DAO
 * call on a newly created single-thread executor so the caller is not blocked. Read methods return
 * a MutableLiveData at once and fill it later with postValue, so observers get nothing until the
 * background query has finished. createBookmark builds a bookmark from an itinerary and a search,
 * stores a trimmed itinerary as JSON, and passes it to storeBookmark. updateAllBookmarks goes
 * through the stored valid bookmarks and reprices each one from FlightResultsCache through
 * updateBookmarkPrice. Writes report no completion, and because each call has its own thread,
 * their order relative to other calls is not fixed.
 */
package com.jalnovex.jalnovex.repository.bookmarks

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.fasterxml.jackson.core.JsonProcessingException
import com.jalnovex.jalnovex.cache.FlightResultsCache
import com.jalnovex.jalnovex.dao.BookmarksDao
import com.jalnovex.jalnovex.model.bookmark.flights.FlightBookmark as Bookmark
import com.jalnovex.jalnovex.model.results.flights.Itinerary
import com.jalnovex.jalnovex.model.searches.flights.FlightSearch
import com.jalnovex.jalnovex.repository.country.CountryRepository
import com.meta.core.extensions.toJson
import com.meta.core.repository.BaseRepository
import com.orhanobut.logger.Logger

import java.util.Date
import java.util.concurrent.Executors

import org.joda.time.DateTime

open class DefaultBookmarksRepository(
    private val bookmarksDao: BookmarksDao,
    private val countryRepository: CountryRepository
) : BookmarksRepository, BaseRepository() {

    override fun storeBookmark(bookmark: Bookmark) {
        Executors.newSingleThreadExecutor().execute {
            bookmarksDao.storeBookmark(bookmark)
        }
    }

    override fun updateBookmarkPrice(itinerary: Itinerary) {
        // An empty formatted price means there is nothing to store, so the method returns before
        // any thread is created.
        if (itinerary.bestFormattedPrice == "") return

        val executor = Executors.newSingleThreadExecutor()
        executor.execute {
            try {
                // The JSON is written from a copy with isLoadingPrice set to false, so the stored
                // itinerary string never holds a loading state.
                val updatedItinerary = itinerary.copy()
                updatedItinerary.isLoadingPrice = false
                val itineraryString = jodaObjectMapper().writeValueAsString(updatedItinerary)

                // The row is matched by itinerary id, and both prices are taken from the itinerary
                // that was passed in.
                bookmarksDao.updateBookmarkPrice(
                    itinerary.id,
                    itinerary.bestUnitaryPrice,
                    itinerary.bestTotalPrice,
                    itineraryString
                )
            } catch (e: JsonProcessingException) {
                // If serialisation fails, nothing is written and the error is only printed.
                e.printStackTrace()
            }
        }
        // shutdown lets the queued task finish, and then the worker thread ends.
        executor.shutdown()
    }

    override fun updateAllBookmarks() {
        val executor = Executors.newSingleThreadExecutor()
        executor.execute {
            try {
                // Only valid bookmarks that belong to the current country are repriced.
                val bookmarks = bookmarksDao.getAllBookmarks(countryRepository.country.countryIdentifier).filter {
                    it.isValid
                }
                for (bookmark in bookmarks) {
                    // A bookmark whose itinerary is not in the cached results is left unchanged.
                    // Each update starts its own executor, so updates run in parallel with this
                    // loop.
                    val itinerary = FlightResultsCache.getInstance().results?.dataAsMap?.get(bookmark.itineraryId)
                    if (itinerary != null) updateBookmarkPrice(itinerary)
                }
            } catch (e: Exception) {
                // Any failure stops the rest of the loop and is only logged.
                Logger.d("An error has occurred")
            }
        }
        executor.shutdown()
    }

    override fun getBookmarks(): LiveData<List<Bookmark>> {
        val data = MutableLiveData<List<Bookmark>>()

        Executors.newSingleThreadExecutor().execute {
            // Expired bookmarks are left out here, but getBookmarkIds keeps them.
            val bookmarks = bookmarksDao.getAllBookmarks(countryRepository.country.countryIdentifier).filter { it.isValid }
            data.postValue(bookmarks)
        }
        return data
    }

    override fun getBookmarkIds(): LiveData<List<String>> {
        val data = MutableLiveData<List<String>>()

        Executors.newSingleThreadExecutor().execute {
            val bookmarks = bookmarksDao.getAllBookmarks(countryRepository.country.countryIdentifier)

            // The ids include invalid bookmarks, so an expired bookmark still counts as saved.
            data.postValue(bookmarks.map { it.itineraryId })
        }

        return data
    }

    override fun isItineraryBookmarked(itineraryId: String): LiveData<Boolean> {
        val data = MutableLiveData<Boolean>()

        Executors.newSingleThreadExecutor().execute {
            // The lookup uses the itinerary id alone, with no country filter.
            val itineraryInDatabase = bookmarksDao.getBookmarkBy(itineraryId)
            data.postValue(itineraryInDatabase != null)
        }

        return data
    }

    override fun deleteAllBookmarks() {
        Executors.newSingleThreadExecutor().execute {
            bookmarksDao.deleteAllBookmarks(countryRepository.country.countryIdentifier)
        }
    }

    override fun deleteExpiredBookmarks() {
        Executors.newSingleThreadExecutor().execute {
            // This reads bookmarks without a country filter. Each expired one is deleted through
            // deleteBookmark, which starts yet another executor.
            bookmarksDao.getAllBookmarks()?.forEach {
                if (!it.isValid) {
                    deleteBookmark(it)
                }
            }
        }
    }

    override fun deleteBookmarkBy(itineraryId: String) {
        Executors.newSingleThreadExecutor().execute {
            bookmarksDao.deleteBookmarkBy(itineraryId)
        }
    }

    override fun deleteBookmark(bookmark: Bookmark) {
        Executors.newSingleThreadExecutor().execute { bookmarksDao.deleteBookmark(bookmark) }
    }

    /**
     * A null itinerary, a null search, null trips or an empty trip list stores nothing.
     */
    override fun createBookmark(itinerary: Itinerary?, flightSearch: FlightSearch?, context: Context) {
        itinerary ?: return
        flightSearch ?: return
        val trips = itinerary.trips ?: return

        try {
            if (trips.size > 0) {
                val bookmark = Bookmark()

                bookmark.itineraryId = itinerary.id
                bookmark.searchId = flightSearch.sid
                bookmark.countryId = countryRepository.country.countryIdentifier
                bookmark.searchParametersString = flightSearch.toJson()
                // The trimmed itinerary keeps only the id, trips and offers, which keeps the
                // stored JSON small.
                val itineraryAux = Itinerary()
                itineraryAux.setId(itinerary.id)
                itineraryAux.trips = itinerary.trips
                itineraryAux.offers = itinerary.offers
                val itineraryString = jodaObjectMapper().writeValueAsString(itineraryAux)
                bookmark.itineraryString = itineraryString
                // A round trip is stored as type 0 and a one-way trip as type 1.
                bookmark.itineraryType = if (flightSearch.roundTrip) {
                    0
                } else {
                    1
                }
                bookmark.addedDate = DateTime.now().millis
                // If dateFrom is missing, the current time is used instead.
                bookmark.dateFrom = DateTime(flightSearch.dateFrom ?: Date()).millis
                bookmark.iataInterval = flightSearch.iatas()
                bookmark.dateInterval = flightSearch.dates(false, false, context)
                bookmark.bestUnitaryPrice = itinerary.bestUnitaryPrice
                bookmark.bestTotalPrice = itinerary.bestTotalPrice
                bookmark.bestPartner = itinerary.bestPartner
                bookmark.passengers = flightSearch.totalPassengers()
                bookmark.flightClass = flightSearch.cabinClass

                // The first trip fills the departure fields. The second trip fills the arrival
                // fields only when it exists, so a one-way bookmark leaves them unset.
                val firstTrip = trips.getOrNull(0) ?: return
                bookmark.depLogo = firstTrip.carrierIcon
                bookmark.depTime = firstTrip.timeInterval
                bookmark.depStops = firstTrip.stopsNumber
                bookmark.depDuration = firstTrip.timeDifference
                bookmark.depIata = firstTrip.iataInterval
                bookmark.depDelay = firstTrip.delayString

                if (trips.size > 1) {
                    val secondTrip = trips.getOrNull(1) ?: return
                    bookmark.arrLogo = secondTrip.carrierIcon
                    bookmark.arrTime = secondTrip.timeInterval
                    bookmark.arrStops = secondTrip.stopsNumber
                    bookmark.arrDuration = secondTrip.timeDifference
                    bookmark.arrIata = secondTrip.iataInterval
                    bookmark.arrDelay = secondTrip.delayString
                }

                storeBookmark(bookmark)
            }
        } catch (e: Exception) {
            // Any exception while the bookmark is being built means nothing is stored, and the
            // error is only printed.
            e.printStackTrace()
        }
    }
}
