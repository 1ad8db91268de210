/*
 * addToRecentSearches flattens a PropertiesSearchParameters into a RecentSearch and gives the DAO
 * insert to the executor. recentSearch returns a LiveData at once and fills it later from the
 * executor with the DAO's stored row. With the default single-thread executor, writes and reads
 * run in the order they were submitted, so a read queued after an add sees that add.
 */
package com.meta.hotel.form.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.meta.hotel.form.dao.RecentSearchesDao
import com.meta.hotel.form.model.PropertiesSearchParameters
import com.meta.hotel.form.model.recent.RecentSearch
import com.meta.hotel.form.model.rooms.Room
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/** Keeps the last hotel search (one row, replaced by each new search) off the main thread. */
class RecentSearchesRepository(
    private val recentSearchesDao: RecentSearchesDao,
    private val executor: Executor = Executors.newSingleThreadExecutor()
) {

    fun addToRecentSearches(searchParameters: PropertiesSearchParameters) {
        // A search without a destination is not stored.
        val destination = searchParameters.destination ?: return
        val recentSearch = RecentSearch().apply {
            destinationId = destination.destinationId
            destinationLabel = destination.destinationLabel
            destinationLabelExt = destination.destinationLabelExt
            destinationType = destination.type
            checkIn = searchParameters.checkIn
            checkOut = searchParameters.checkOut
            lat = destination.lat
            lng = destination.lng
            // For example, one room with 2 adults and children aged 4 and 9, plus a room with 1
            // adult, is stored as "2-4-9|1".
            rooms = Room.encode(searchParameters.rooms)
            added = System.currentTimeMillis()
        }
        executor.execute { recentSearchesDao.add(recentSearch) }
    }

    /** The last search, to fill the form again (null when there is none). */
    fun recentSearch(): LiveData<RecentSearch?> {
        val data = MutableLiveData<RecentSearch?>()
        // postValue is used because this runs on the executor thread. Until it runs, the LiveData
        // has no value.
        executor.execute { data.postValue(recentSearchesDao.getAll()) }
        return data
    }
}
