/*
 * Turns a flight search command into the rows of a results list, and into the decisions about fare
 * alerts, sharing and counters around it. The command set through setupSearch or processIntercard
 * supplies the search, the sid and the pinned itinerary id that the other methods read. Results,
 * intercards, sorting criteria and the filtered flag are set from outside and kept here.
 * mergeAllItems combines them with the filtered cache and the fixed ad slots into one adapter
 * list, which getDataSource posts from a background thread. Fare alert methods wrap repository
 * LiveData in MediatorLiveData, updating fareAlert, search invalidation and tracking before
 * posting each result.
 */
package com.jalnovex.jalnovex.viewmodel.results.flights

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.jalnovex.jalnovex.R
import com.jalnovex.jalnovex.cache.FlightResultsCache
import com.jalnovex.jalnovex.model.command.AppCommand
import com.jalnovex.jalnovex.model.command.Behavior
import com.jalnovex.jalnovex.model.command.FareAlertAppCommand
import com.jalnovex.jalnovex.model.command.PinnedAppCommand
import com.jalnovex.jalnovex.model.filter.CheckboxFilter
import com.jalnovex.jalnovex.model.filter.SortingCriteria
import com.jalnovex.jalnovex.model.intercards.Intercard
import com.jalnovex.jalnovex.model.intercards.IntercardTile
import com.jalnovex.jalnovex.model.intercards.Intercards
import com.jalnovex.jalnovex.model.media.AdObject
import com.jalnovex.jalnovex.model.notification.farealert.FareAlert
import com.jalnovex.jalnovex.model.onboard.LocalOnBoardElement
import com.jalnovex.jalnovex.model.other.LocalAction
import com.jalnovex.jalnovex.model.results.LoadingResultObject
import com.jalnovex.jalnovex.model.results.flights.Itinerary
import com.jalnovex.jalnovex.model.searches.Feature
import com.jalnovex.jalnovex.model.searches.flights.FlightSearch
import com.jalnovex.jalnovex.model.searches.flights.FlightSearchBuilder
import com.jalnovex.jalnovex.model.stateful.results.FlightStatefulResults
import com.jalnovex.jalnovex.repository.bookmarks.flights.FlightsBookmarksRepository
import com.jalnovex.jalnovex.repository.configuration.ConfigurationRepository
import com.jalnovex.jalnovex.repository.deeplink.sharable.SharableRepository
import com.jalnovex.jalnovex.repository.intercards.IntercardsRepository
import com.jalnovex.jalnovex.repository.notification.FareAlertRepository
import com.jalnovex.jalnovex.repository.other.SharedPreferencesRepository
import com.jalnovex.jalnovex.repository.popup.CounterType
import com.jalnovex.jalnovex.repository.popup.PopupHandlerRepository
import com.jalnovex.jalnovex.repository.results.flights.ResultsRepository
import com.jalnovex.jalnovex.repository.searches.FlightSearchesRepository
import com.jalnovex.jalnovex.tracking.pusher.FlightResultsPusher
import com.jalnovex.jalnovex.ui.onboard.OnBoardType
import com.jalnovex.jalnovex.ui.results.flights.FareAlertAction
import com.meta.core.adapters.ItemAdapterObject
import com.orhanobut.logger.Logger
import java.util.concurrent.Executors
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

open class FlightsResultsViewModel @Inject constructor(
        private val resultsRepository: ResultsRepository,
        private val intercardsRepository: IntercardsRepository,
        private val configurationRepository: ConfigurationRepository,
        private val sharableRepository: SharableRepository,
        private var sharedPreferencesRepository: SharedPreferencesRepository,
        private var fareAlertRepository: FareAlertRepository,
        private var searchesRepository: FlightSearchesRepository,
        private var bookmarksRepository: FlightsBookmarksRepository,
        private var pusher: FlightResultsPusher,
        private var popupRepository: PopupHandlerRepository) : ViewModel() {

    /**
     * When true, getData reads the itineraries from FlightResultsCache instead of results; only
     * getResultsFilteredAndOrdered sets it and clearResultsData resets it.
     */
    var filtered: Boolean = false
    /**
     * Kept across calls to processPinnedItinerary, so once found it is still used after a later
     * list no longer contains it; reset only by clearResultsData.
     */
    private var pinnedItinerary: Itinerary? = null
    var sortingCriteria: SortingCriteria? = null
    internal var dataSource: LiveData<FlightStatefulResults>? = null
    internal var intercards: Intercards? = null
    var results: FlightStatefulResults? = null
    var searchCommand: AppCommand? = null
    var fareAlert: FareAlert? = null

    /**
     * Keys are list indices for ad insertion; a linked map keeps them ascending, so each later
     * index is applied to a list that already holds the earlier ads.
     */
    private var adsMap = linkedMapOf(Pair(3, AdObject("AdMobView_3", 3)), Pair(9, AdObject("AdMobView_9", 9)), Pair(15, AdObject("AdMobView_15", 15)))

    fun getSearch() = searchCommand?.search as? FlightSearch

    fun getCompleted() = results?.isCompleted == true

    fun getBehavior() = searchCommand?.behavior

    fun isEmpty() = results?.isEmpty == true

    /**
     * Null unless the command is a PinnedAppCommand; most pinned logic is skipped when this is
     * null.
     */
    private fun getPinnedItineraryId() = (searchCommand as? PinnedAppCommand)?.pinnedItineraryId

    /**
     * 0.0 both when there is no pinned command and when it has no price.
     */
    fun getPinnedPrice() = (searchCommand as? PinnedAppCommand)?.pinnedItineraryPrice ?: 0.0


    /**
     * Only fare-alert-triggered and developer searches carry a sid; for any other behavior, or a
     * command of the wrong type, this is null.
     */
    fun sid() = when (getBehavior()) {
        Behavior.TRIGGER_FA -> (searchCommand as? FareAlertAppCommand)?.sid()
        Behavior.DEVELOPER_SEARCH -> getSearch()?.sid
        else -> null
    }

    fun getSeamlessResults(): LiveData<FlightStatefulResults>? {
        val search = getSearch() ?: return null
        return resultsRepository.getSeamlessResults(search)
    }

    /**
     * Stores the returned LiveData in dataSource as well as returning it, so clearResultsData can
     * drop it later.
     */
    fun getResults(): LiveData<FlightStatefulResults>? {
        dataSource = resultsRepository.getResults(getSearch(), sid())
        return dataSource
    }

    /**
     * Switches to filtered mode only when the cache holds both results and filter parameters;
     * otherwise it returns a LiveData with no value set, so its observers are not called.
     */
    fun getResultsFilteredAndOrdered(): LiveData<ArrayList<Itinerary>> {
        if (FlightResultsCache.getInstance().results != null && FlightResultsCache.getInstance().filterParameters != null) {
            filtered = true
            return resultsRepository.getResultsFilteredAndOrdered()
        }

        return MutableLiveData()
    }

    /**
     * A null tile leaves all state unchanged. Otherwise the tile's command replaces the current
     * one and is reset, and the old fare alert is cleared so the next lookup starts fresh.
     */
    fun processIntercard(tile: IntercardTile?) {
        tile ?: return
        val command = tile.command
        searchCommand = command
        searchCommand?.reset()
        fareAlert = null
    }

    /**
     * Emits nothing when there is no search or when shouldNotFetchIntercards says to skip;
     * otherwise it emits one result from the repository on the IO dispatcher.
     */
    fun getIntercards() = liveData(Dispatchers.IO) {
        val search = getSearch() ?: return@liveData
        val bestPrice = getBestPrice()
        val isGuessedCurrency = results?.filterParameters?.stops?.getOrNull(0)?.let { it as? CheckboxFilter }?.defaultState
                ?: false

        if (shouldNotFetchIntercards(search, bestPrice)) {
            return@liveData
        }

        val sid = results?.sid
        val exclusions = searchCommand?.exclusions?.results ?: listOf()

        emit(intercardsRepository.getAllIntercards(search, sid, isGuessedCurrency, bestPrice, exclusions))
    }

    /**
     * True when any one of these holds: no best price (0.0), intercards excluded by the command, a
     * flexible search, a cabin class other than 0, results not completed, or results carrying an
     * error.
     */
    private fun shouldNotFetchIntercards(search: FlightSearch, bestUnitaryPrice: Double): Boolean {
        val exclude = searchCommand?.exclusions?.results?.contains(Feature.INTERCARDS) == true
        return bestUnitaryPrice == 0.0 || exclude || search.isSearchFlexible() || search.cabinClass != 0 || results?.isCompleted != true || results?.error != null
    }

    private fun getData(): ArrayList<Itinerary> {
        return (if (filtered) FlightResultsCache.getInstance().filteredItineraries else results?.data) ?: ArrayList()
    }

    /**
     * Fifteen placeholder rows, indexed 0 to 14, shown before any itinerary arrives.
     */
    fun getLoadingDataSource(): ArrayList<ItemAdapterObject> {
        return ArrayList<ItemAdapterObject>().apply {
            for (x in 0 until 15) {
                this.add(LoadingResultObject(x))
            }
        }
    }

    /**
     * Returns null when the command has no pinned id. If the pinned itinerary is in the list, or
     * was found on an earlier call, it is removed from the list and returned; a bestPriceValue of
     * 0.0 turns it into a loading placeholder. If it was never found, the placeholder is returned
     * instead.
     */
    private fun processPinnedItinerary(itineraries: ArrayList<Itinerary>): ItemAdapterObject? {
        getPinnedItineraryId()?.let { _ ->
            try {
                val itinerary = itineraries.firstOrNull { it.id == getPinnedItineraryId() }
                itinerary?.let {
                    it.isPinned = true
                    pinnedItinerary = it
                }
            } catch (e: Exception) {
                Logger.d(e.localizedMessage ?: "")
            }

            // Removing the pinned itinerary here keeps it from appearing twice, because the caller
            // adds it back at row 0.
            pinnedItinerary?.let { pinnedItinerary ->
                val iterator = itineraries.iterator()

                while (iterator.hasNext()) {
                    try {
                        if (iterator.next().id == pinnedItinerary.id) {
                            iterator.remove()
                            break
                        }
                    } catch (e: Exception) {
                        Logger.d("An error has occurred")
                        break
                    }
                }

                // The placeholder built with true stands in for the pinned row while its price is
                // still 0.0.
                return if (pinnedItinerary.bestPriceValue == 0.0) LoadingResultObject(0, true) else pinnedItinerary

            } ?: run {
                return LoadingResultObject(0, true)
            }
        }

        return null
    }

    /**
     * Example: 5 itineraries after removing the pinned one, and intercards at positions 0, 2 and
     * 7. The list becomes intercard, it0, it1, intercard, it2, it3, it4, and the position-7 card
     * is dropped. The pinned row is then prepended, giving 8 items. The ad for index 3 is inserted
     * (9 items), and the ad for index 9 is appended, which ends the ad loop.
     */
    private fun mergeAllItems(): ArrayList<ItemAdapterObject> {
        val list = ArrayList<ItemAdapterObject>()
        val data = getData()

        if (data.isEmpty()) return ArrayList()

        // Sorting happens before the pinned itinerary is removed and before any other rows are
        // added, so only itineraries are reordered.
        sortDataSource(data)

        val pinned = processPinnedItinerary(data)
        var x = 0
        // Taken after processPinnedItinerary, so it counts the list without the pinned itinerary.
        val last = data.size

        fun addItineraryAtCurrentIndex() {
            if (x < last) list.add(data[x++])
        }

        // Add intercards at their row position, stopping at the first one beyond the results
        val _intercards = intercards?.all ?: ArrayList<Intercard>()
        for (intercard in _intercards) {
            // An intercard whose position is already behind x adds no itineraries and is appended
            // straight away; a position equal to last is placed after every itinerary.
            val pos = intercard.rowPosition
            if (pos == 0) {
                list.add(intercard)
            } else if (pos > last) {
                break
            } else {
                while (x < pos) {
                    addItineraryAtCurrentIndex()
                }
                list.add(intercard)
            }
        }

        // Add any remaining results left after the intercards
        while (x < last) {
            addItineraryAtCurrentIndex()
        }

        // When data gets filtered or when search is completed, pinned will be put at first row, otherwise, loading gonna be showed
        if (filtered || getCompleted()) {
            // Once the results are final, a loading placeholder is dropped and only a real pinned
            // itinerary is kept; while loading, either kind takes row 0.
            if (pinned is Itinerary) list.add(0, pinned)
        } else {
            pinned?.let {
                list.add(0, pinned)
            }
        }

        // Ads go at their index; the first one beyond the list is appended and ends the insertion
        for (key in adsMap.keys) {
            val ad = adsMap[key] ?: continue
            if (list.size > key) {
                list.add(key, ad)
            } else {
                list.add(ad)
                break
            }
        }

        return list
    }

    /**
     * mergeAllItems runs on a new single-thread executor, so the result is delivered with
     * postValue. shutdown still lets the submitted task run, and observers receive the list once
     * it is done.
     */
    fun getDataSource(): MutableLiveData<ArrayList<ItemAdapterObject>> {

        val data = MutableLiveData<ArrayList<ItemAdapterObject>>()

        val executor = Executors.newSingleThreadExecutor()
        executor.execute {
            data.postValue(mergeAllItems())
        }
        executor.shutdown()

        return data
    }

    /**
     * With no criteria the list keeps its order. A null right-hand item compares as equal, and an
     * exception thrown during sorting is only logged.
     */
    private fun sortDataSource(itineraries: ArrayList<Itinerary>): ArrayList<Itinerary> = itineraries.apply {
        if (sortingCriteria == null) return itineraries
        try {
            itineraries.sortWith<Itinerary> { i, k -> k?.let { i.compareTo(it, sortingCriteria) } ?: 0 }
        } catch (e: Exception) {
            Logger.e(e.localizedMessage ?: "")
        }
    }

    /**
     * Falls back to the full list from SortingCriteria.criterias() when results or their sort
     * parameters are missing.
     */
    fun getSortingCriterias() = results?.sortParameters?.getAvailableCriterias(configurationRepository.getRemoteSettings().sorting.scoreCriteria)
            ?: SortingCriteria.criterias()

    /**
     * Uses the explicit choice, or else the default taken from the results' sort parameters. A
     * criteria whose price is null or 0.0 is reported as no selection.
     */
    fun getSelectedSortingCriteria() = (if (sortingCriteria == null) results?.sortParameters?.getDefaultCriteria(configurationRepository.getRemoteSettings().sorting.scoreCriteria) else sortingCriteria)?.let {
        if ((it.price ?: 0.0) == 0.0) null else it
    }

    fun enableAllFilters() = FlightResultsCache.getInstance().filterParameters?.enableAllFilterParameters()

    fun countFiltersApplied() = FlightResultsCache.getInstance().filterParameters?.countFiltersApplied()

    open fun fareAlertOnBoard() = LocalOnBoardElement(R.string.fare_alert_dialog_title,
            descriptionRes = R.string.fare_alert_dialog_description,
            actionOk = LocalAction(R.string.general_create),
            onBoardType = OnBoardType.FA_CREATION_DIALOG)

    /**
     * success drives the state changes; the value is posted whether the call succeeded or not, so
     * the caller always gets an answer.
     */
    fun subscribeFareAlert() = MediatorLiveData<Boolean>().also {
        it.addSource(fareAlertRepository.subscribe(fareAlert)) { success ->
            if (success) {
                fareAlert?.enabled = true; searchesRepository.invalidate(); pusher.pushFaTurnAction(true)
            }
            it.postValue(success)
        }
    }

    fun unsubscribeFareAlert() = MediatorLiveData<Boolean>().also {
        it.addSource(fareAlertRepository.unsubscribe(fareAlert)) { success ->
            if (success) {
                fareAlert?.enabled = false; searchesRepository.invalidate(); pusher.pushFaTurnAction(false)
            }
            it.postValue(success)
        }
    }

    /**
     * A non-null alert becomes the current fareAlert, invalidates the stored searches, raises the
     * fare alert popup counter and is tracked. A null result is still posted.
     */
    fun createFareAlert(totalPrice: Double, manual: Boolean) = MediatorLiveData<FareAlert>().also {
        it.addSource(fareAlertRepository.create(results?.sid, totalPrice)) { fareAlert ->
            fareAlert?.let { _fareAlert ->
                this.fareAlert = _fareAlert; searchesRepository.invalidate(); popupRepository.increase(CounterType.FARE_ALERT)
                pusher.pushFaCreated(manual)
            }

            it.postValue(fareAlert)
        }
    }

    /**
     * No existing alert gives CREATE only when the command asks for auto-creation and the first
     * itinerary has a price. An existing alert is stored and tracked, and gives TOGGLE_ON only
     * when auto-creation is asked for and the alert is disabled. Every other case gives NONE.
     */
    fun handleFareAlertIfNeeded() = MediatorLiveData<FareAlertAction>().also {
        it.addSource(fareAlertRepository.getFareAlertFrom(results?.sid)) { fareAlert ->

            if (fareAlert == null) {
                val autoCreate = searchCommand?.shouldAutoCreateFareAlert() == true
                if (autoCreate && containsValidItinerary()) {
                    it.postValue(FareAlertAction.CREATE)
                } else {
                    it.postValue(FareAlertAction.NONE)
                }
            } else {
                this.fareAlert = fareAlert
                pusher.pushFAUpdateSource(getBehavior(), fareAlert)

                val autoCreate = searchCommand?.shouldAutoCreateFareAlert() == true
                if (autoCreate && !fareAlert.enabled) {
                    it.postValue(FareAlertAction.TOGGLE_ON)
                } else {
                    it.postValue(FareAlertAction.NONE)
                }
            }
        }
    }

    /**
     * Clears the command and fare alert as well, whereas clearResultsData keeps them so the same
     * search can be reloaded.
     */
    fun clearAll() {
        searchCommand = null
        fareAlert = null
        clearResultsData()
    }

    fun clearResultsData() {
        dataSource = null
        results = null
        filtered = false
        sortingCriteria = null
        intercards = null
        pinnedItinerary = null
        resultsRepository.clearCachedResults()
    }

    fun canShowShare() = containsValidItinerary()

    /**
     * The flexible-search and feature checks run only when a search exists; the remote switch,
     * completion, non-empty results and a priced first itinerary are required in all cases.
     */
    fun canShowFareAlert(): Boolean {
        getSearch()?.let {
            if (it.isSearchFlexible()) return false
            if (!it.hasFareAlertFeature) return false
        }

        if (!configurationRepository.getRemoteSettings().fareAlerts.enabled) return false
        if (!getCompleted()) return false
        if (results?.isEmpty == true) return false
        if (!containsValidItinerary()) return false

        return true
    }

    fun canShowFABubble(behavior: Behavior?): Boolean {
        val canShowFareAlert = canShowFareAlert()

        if (!canShowFareAlert) {
            return false
        }

        // Bubble must be shown just once
        if (sharedPreferencesRepository.isFareAlertBubbleShownBefore()) {
            return false
        }

        // The repository decides per behavior whether the tutorial bubble applies; this check runs
        // last, after the local checks.
        if (!fareAlertRepository.showBubbleTutorial(behavior)) {
            return false
        }

        return true
    }

    fun setupSearch(command: AppCommand) {
        this.searchCommand = command
    }

    /**
     * Checks only the first itinerary in results, not the filtered list; no results or no data
     * gives false.
     */
    private fun containsValidItinerary() = results?.data?.getOrNull(0)?.let { it.formattedUnitaryPrice != "" }
            ?: false

    fun showPinnedNotFound(): Boolean {
        return getCompleted() && getPinnedItineraryId() != null && !filtered && pinnedItinerary?.isPinned != true
    }

    fun getBestPrice() = resultsRepository.getBestPriceForSortingCriteria(SortingCriteria.PRICE) ?: 0.0

    /**
     * With a pinned command the first priced row is taken at index 1. If that row is missing, the
     * null price does not equal 0.0, so the size of getData is returned; a row priced 0.0 gives 0.
     */
    fun getItinerariesCounter(): Int {
        val first =
                results?.data?.getOrNull(if (getPinnedItineraryId() != null) 1 else 0)

        val itineraries = if (first?.bestPriceValue != 0.0) {
            getData().size
        } else {
            0
        }

        return itineraries
    }

    open fun updateAllBookmarks() {
        bookmarksRepository.updateAllBookmarks()
    }

    /**
     * Returns null when the sid, the context or the search is missing, and also when the
     * repository throws.
     */
    fun messageToShare(context: Context?): String? {
        return try {
            val sid = results?.sid ?: return null
            if (context == null) return null
            val search = getSearch() ?: return null

            sharableRepository.getMessageToShare(
                    sid,
                    context,
                    search
            )
        } catch (e: Exception) {
            null // Do nothing
        }
    }

    fun sendSearchCompleted() {
        pusher.pushSearchCompleted(results?.sid, pinnedItinerary, getPinnedPrice(), getBestPrice(), searchCommand)
        // The second report is sent only when a total price can be derived from the search and the
        // best price.
        val totalCppUnit = FlightSearchBuilder.getTotalPrice(getSearch(), getBestPrice())
        totalCppUnit?.let {
            searchesRepository.sendSearchCompleted(results?.sid, totalCppUnit)
        }
    }

    /**
     * The coroutine makes no changes for empty results, a missing search or no stored hashes. Each
     * stored hash that matches the full search raises the equal-search counter; one that differs
     * but matches the destination raises the same-route counter instead.
     */
    fun incrementOptInCounterIfNeeded(onFinished: (() -> Unit)? = null) {
        viewModelScope.launch {
            if (isEmpty())
                return@launch

            val current = getSearch() ?: return@launch
            val searches = searchesRepository.getLastSearchesHash()

            Logger.d("Increasing, searches = $searches")
            Logger.d("Increasing, current = ${current.fullSearchHash()}, ${current.sameDestinationHash()}")

            searches ?: return@launch

            searches.forEach {
                if (it.fullHash == current.fullSearchHash()) {
                    popupRepository.increase(CounterType.EQUAL_FLIGHT_SEARCHES)
                } else if (it.destinationHash == current.sameDestinationHash()) {
                    popupRepository.increase(CounterType.SAME_ROUTE_DIFF_DATES_FLIGHTS_SEARCHES)
                }
            }

            // The current hash is stored only after the comparison, so it is never counted against
            // itself in this call.
            searchesRepository.addSearchHash(current)
        }

        onFinished?.invoke() // Calling the optional callback
    }
}
