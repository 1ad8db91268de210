package com.jalnovex.jalnovex.repository.results.cars

import androidx.lifecycle.LiveData
import com.jalnovex.jalnovex.cache.ResultsCache
import com.jalnovex.jalnovex.model.results.cars.Rental
import com.jalnovex.jalnovex.model.searches.cars.CarSearch
import com.jalnovex.jalnovex.model.stateful.results.StatefulResults

/** Car rentals: one running data store per search, shared by the results and the details screens. */
class CarRepository(private val dataStoreFactory: CarRentalsDataStoreFactory, private val resultsCache: ResultsCache) {

    private var search: CarSearch? = null
    private var rentals: LiveData<StatefulResults<Rental>>? = null

    /** The rentals of the search: those of the running search when it is the same one, else a new search. */
    fun getRentals(search: CarSearch): LiveData<StatefulResults<Rental>> {
        rentals?.let { if (isRunning(search)) return it }
        this.search = search
        return dataStoreFactory.create(search).also { rentals = it }
    }

    /** The rentals of the running search, when it is this one. */
    fun rentalsFor(search: CarSearch?): LiveData<StatefulResults<Rental>>? =
        if (search != null && isRunning(search)) rentals else null

    /** The same search object, or one with the same sid (a screen's copy of it). */
    private fun isRunning(search: CarSearch) = this.search === search || (search.sid != null && this.search?.sid == search.sid)

    fun getFilteredResults(): ArrayList<Rental> = resultsCache.getFilteredRentals()

    fun clearCachedResults() {
        search = null
        rentals = null
        resultsCache.clear()
    }
}
