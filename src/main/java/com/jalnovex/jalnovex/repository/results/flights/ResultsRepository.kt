/*
 * Keeps two polling tasks, one for the main results and one for the seamless results, and stops
 * the previous task of each kind before starting another. A generation counter, read and changed
 * under this object's lock, lets a getResults call notice that a newer call or a clear came in
 * while it created its search. Its task is then never installed. Results reach the screens through
 * unwrap, which turns an error wrapper into a completed snapshot. FlightResultsCache and the
 * prices on SortingCriteria are global state that clearCachedResults resets.
 */
package com.jalnovex.jalnovex.repository.results.flights

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.jalnovex.jalnovex.cache.FlightResultsCache
import com.jalnovex.jalnovex.model.error.ServiceError
import com.jalnovex.jalnovex.model.filter.SortingCriteria
import com.jalnovex.jalnovex.model.results.flights.Itinerary
import com.jalnovex.jalnovex.model.searches.flights.FlightSearch
import com.jalnovex.jalnovex.model.searches.flights.FlightSearchBuilder
import com.jalnovex.jalnovex.model.stateful.StatefulWrapper
import com.jalnovex.jalnovex.model.stateful.results.FlightStatefulResults
import com.jalnovex.jalnovex.repository.searches.FlightSearchesRepository
import com.jalnovex.jalnovex.repository.session.SessionRepository
import com.jalnovex.jalnovex.service.flights.FlightService
import java.util.concurrent.Executors

/**
 * Flight results: starts a search (or follows a given sid), polls it through ResultsPollingTask until it is
 * complete, and serves the cached results filtered and sorted. An error reaches the screens as a snapshot that
 * carries it.
 */
class ResultsRepository(
    private val sessionRepository: SessionRepository,
    private val flightService: FlightService,
    private val flightSearchesRepository: FlightSearchesRepository
) {

    private var task: ResultsPollingTask? = null
    private var seamlessTask: ResultsPollingTask? = null
    /**
     * Raised by each getResults and by each clear. A background job whose captured value no longer
     * matches returns without installing its task.
     */
    private var generation = 0
    /**
     * Each getResults runs on a pooled thread, so the jobs of quick successive calls can overlap,
     * which the generation check resolves.
     */
    private val executor = Executors.newCachedThreadPool()

    fun getSeamlessResults(search: FlightSearch): LiveData<FlightStatefulResults> {
        seamlessTask?.stop()
        // The seamless task gets no sid, only the search.
        val task = newTask(search, null)
        seamlessTask = task
        return unwrap(task.fetchFlightResults(true, search))
    }

    /** Polls the search with the given sid, or starts a new one for the search when there is none. */
    fun getResults(search: FlightSearch?, sid: String?): LiveData<FlightStatefulResults> {
        // Stopping the old task and taking a ticket happen together. Call A takes 1, then call B
        // takes 2 before A's search exists. A later sees 1 != 2 and returns, so its LiveData never
        // gets a value.
        val call = synchronized(this) {
            task?.stop()
            ++generation
        }
        val results = MediatorLiveData<StatefulWrapper<FlightStatefulResults>>()
        executor.execute {
            // A given sid is polled directly and no search is created.
            val searchId = sid ?: try {
                flightService.createSearch(sessionRepository.jetSession, FlightSearchBuilder.getParamsDictionary(search))
                    .execute().body()?.payload?.get("sid")?.asText()
            } catch (e: Exception) {
                null
            }
            if (searchId == null) {
                results.postValue(StatefulWrapper(ServiceError(0)))
                return@execute
            }
            // The new sid is written back into the search object the caller holds.
            search?.sid = searchId
            flightSearchesRepository.invalidate()
            val task = newTask(search, searchId)
            // The check and the assignment share the lock with clearCachedResults, so a clear
            // cannot fall between them.
            val progress = synchronized(this) {
                if (call != generation) return@execute
                this.task = task
                task.fetchFlightResults(false, search)
            }
            // MediatorLiveData.addSource must run on the main thread, so it is posted to the main
            // looper.
            Handler(Looper.getMainLooper()).post { results.addSource(progress) { results.value = it } }
        }
        return unwrap(results)
    }

    /**
     * Wraps the cached list as it is now. The LiveData does not update later.
     */
    fun getResultsFilteredAndOrdered(): LiveData<ArrayList<Itinerary>> =
        MutableLiveData(FlightResultsCache.getInstance().filteredItineraries)

    fun clearCachedResults() {
        synchronized(this) {
            generation++
            task?.stop()
            seamlessTask?.stop()
            task = null
            seamlessTask = null
        }
        FlightResultsCache.getInstance().clear()
        // Best prices live on the enum constants themselves, so they are shared by every user of
        // SortingCriteria.
        SortingCriteria.values().forEach { it.price = null }
    }

    fun getBestPriceForSortingCriteria(criteria: SortingCriteria): Double? = criteria.price

    fun setBestPriceForSortingCriteria(criteria: SortingCriteria, price: Double?) {
        criteria.price = price
    }

    /** The first itinerary under the criterion's order (ties keep the list's order). */
    fun getBestItineraryForSort(itineraries: List<Itinerary>, criteria: SortingCriteria): Itinerary? =
        itineraries.sortedWith { a, b -> a.compareTo(b, criteria) }.firstOrNull()

    /**
     * The jet session is read once, when the task is built.
     */
    private fun newTask(search: FlightSearch?, sid: String?) = ResultsPollingTask().apply {
        setFlightService(flightService)
        setJetSession(sessionRepository.jetSession)
        setSid(sid)
        setFlightSearch(search)
    }

    private fun unwrap(source: LiveData<StatefulWrapper<FlightStatefulResults>>): LiveData<FlightStatefulResults> =
        Transformations.map(source) { wrapper ->
            wrapper.data ?: FlightStatefulResults().apply {
                error = wrapper.error
                isCompleted = true
            }
        }
}
