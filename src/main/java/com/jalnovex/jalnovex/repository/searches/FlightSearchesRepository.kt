/*
 * Binds UserSearchesRepository to flight searches and adds three things. The last search is also
 * exposed as LiveData, kept in step by store. getSearchFor loads a search by its sid on the
 * inherited executor. The hashes of recent searches are kept through the DAO on the IO dispatcher.
 */
package com.jalnovex.jalnovex.repository.searches

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jalnovex.jalnovex.dao.LastSearchesHashDao
import com.jalnovex.jalnovex.model.searches.LastSearchesHash
import com.jalnovex.jalnovex.model.searches.flights.FlightSearch
import com.jalnovex.jalnovex.repository.country.CountryRepository
import com.jalnovex.jalnovex.repository.other.SharedPreferencesRepository
import com.jalnovex.jalnovex.repository.session.SessionRepository
import com.jalnovex.jalnovex.service.ServiceFactory
import com.jalnovex.jalnovex.service.searches.FlightSearchesService
import com.jalnovex.jalnovex.utils.callback.CompletionBlock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The user's flight searches, the last one of the form (also as LiveData), the search behind a sid, and the hashes of recent searches. */
class FlightSearchesRepository(
    sessionRepository: SessionRepository,
    private val flightSearchesService: FlightSearchesService,
    countryRepository: CountryRepository,
    sharedPreferencesRepository: SharedPreferencesRepository,
    private val lastSearchesHashDao: LastSearchesHashDao
) : UserSearchesRepository<FlightSearch>(sessionRepository, countryRepository, sharedPreferencesRepository, FlightSearch::class.java) {

    override val lastSearchKey = "last_flight_search"

    override fun fetchSearches(jetUser: String?) = flightSearchesService.getSearches(jetUser)

    override fun hideSearches(jetUser: String?, sids: List<String>) = flightSearchesService.hideSearches(jetUser, sids)

    override fun searchCompleted(jetUser: String?, sid: String?, price: Int) = flightSearchesService.searchCompleted(jetUser, sid, price)

    /**
     * Starts empty and is filled from the preferences on the first read of lastSearch.
     */
    private val lastSearchLiveData = MutableLiveData<FlightSearch?>()

    /**
     * The rename avoids a JVM clash with the inherited getLastSearch(). A first read sets value
     * directly, so it must run on the main thread. While nothing is stored, the preferences are
     * read again on each access.
     */
    @get:JvmName("lastSearchLiveData")
    val lastSearch: LiveData<FlightSearch?>
        get() = lastSearchLiveData.also { if (it.value == null) it.value = getLastSearch() }

    override fun store(search: FlightSearch) {
        super.store(search)
        // Stored first, so the preferences already hold the search when observers hear of it. The
        // post allows store to be called from any thread.
        lastSearchLiveData.postValue(search)
    }

    /** The search with this sid, or null; the block runs on a background thread. */
    fun getSearchFor(sid: String, completion: CompletionBlock<FlightSearch?>) {
        // Shares the single executor with the list fetches, so it waits behind any queued ones.
        executor.execute {
            val search = try {
                flightSearchesService.getSearchFor(sid).execute().body()?.payload?.get("search")
                    ?.let { ServiceFactory.objectMapper.convertValue(it, FlightSearch::class.java) }
            } catch (e: Exception) {
                null
            }
            // A loaded search without its own sid takes the requested one. A failed load stays
            // null and the block gets null.
            search?.sid = search?.sid ?: sid
            completion.onComplete(search)
        }
    }

    /** The hashes of the searches whose departure has not passed. */
    suspend fun getLastSearchesHash(): List<LastSearchesHash>? = withContext(Dispatchers.IO) {
        // Expired rows are removed before reading, with the current time in milliseconds.
        lastSearchesHashDao.deleteExpired(System.currentTimeMillis())
        lastSearchesHashDao.getAll()
    }

    suspend fun addSearchHash(search: FlightSearch) = withContext(Dispatchers.IO) {
        lastSearchesHashDao.insert(LastSearchesHash(search))
    }
}
