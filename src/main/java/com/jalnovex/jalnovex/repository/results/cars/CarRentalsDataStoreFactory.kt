/*
 * Starts at create, which checks the search on the caller's thread and then moves all network work
 * to a background thread that loops over the polls. Each poll's JSON goes through map, which joins
 * rentals to their offers, partners, cars and categories by id into one StatefulResults. Once the
 * server reports completion, that snapshot and the filters built from it by filters are written to
 * ResultsCache, and only then posted. Every early exit posts a snapshot built by failed.
 */
package com.jalnovex.jalnovex.repository.results.cars

import android.content.Context
import android.os.SystemClock
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.JsonNode
import com.jalnovex.jalnovex.cache.CommonConfigurationCache
import com.jalnovex.jalnovex.cache.ResultsCache
import com.jalnovex.jalnovex.model.error.ServiceError
import com.jalnovex.jalnovex.model.filter.CheckboxFilter
import com.jalnovex.jalnovex.model.filter.CheckboxType
import com.jalnovex.jalnovex.model.filter.Filter
import com.jalnovex.jalnovex.model.filter.MacroCategoryCheckboxFilter
import com.jalnovex.jalnovex.model.filter.SliderFilter
import com.jalnovex.jalnovex.model.results.cars.Car
import com.jalnovex.jalnovex.model.results.cars.MacroCategory
import com.jalnovex.jalnovex.model.results.cars.Offer
import com.jalnovex.jalnovex.model.results.cars.Partner
import com.jalnovex.jalnovex.model.results.cars.Rental
import com.jalnovex.jalnovex.model.searches.cars.CarSearch
import com.jalnovex.jalnovex.model.stateful.results.StatefulResults
import com.jalnovex.jalnovex.repository.searches.CarSearchesRepository
import com.jalnovex.jalnovex.repository.session.SessionRepository
import com.jalnovex.jalnovex.repository.sid.SearchIdRepository
import com.jalnovex.jalnovex.service.ServiceFactory
import com.jalnovex.jalnovex.service.cars.CarService
import java.util.concurrent.Executors

/**
 * Builds the data store of a car search: checks the search, starts it, and polls its rentals once a second
 * until the server says it is complete. Each poll posts the rentals found so far, each with its offers
 * (cheapest first, with their partner), its car and its category; a rental without offers is left out. The
 * complete results go to the cache with the filters they allow. An invalid search, a failed call or a
 * complete search with no rentals posts an error.
 */
class CarRentalsDataStoreFactory(
    private val context: Context,
    private val sessionRepository: SessionRepository,
    private val searchIdRepository: SearchIdRepository,
    private val carService: CarService,
    private val resultsCache: ResultsCache,
    private val carSearchesRepository: CarSearchesRepository
) {

    /**
     * The shared configuration cache is initialised with the context when the factory is built, so
     * it is ready before any search is created.
     */
    init {
        CommonConfigurationCache.getInstance().init(context)
    }

    /**
     * Returns at once. Values arrive later from the background thread, except the invalid-search
     * error, which is already set when create returns.
     */
    fun create(search: CarSearch): LiveData<StatefulResults<Rental>> {
        val liveData = MutableLiveData<StatefulResults<Rental>>()
        // validate runs twice, once for the flag and once for the message. Only a flag that is
        // exactly true passes, so a missing or non-Boolean entry counts as invalid. A missing
        // message becomes the text "null".
        if (search.validate(context)["isValid"] != true) {
            // Setting value directly, not posting it, is allowed by LiveData only on the main
            // thread, so create must be called there.
            liveData.value = failed(null, ServiceError(search.validate(context)["message"].toString()))
            return liveData
        }
        // Each search gets its own one-thread executor. shutdown right after execute lets the
        // queued work finish and then frees the thread.
        val executor = Executors.newSingleThreadExecutor()
        executor.execute {
            val sid = searchIdRepository.getSearchId(search)
            if (sid == null) {
                liveData.postValue(failed(null, ServiceError(0)))
                return@execute
            }
            // A new search has been started, so the cached list of the user's car searches is
            // dropped and fetched again on its next read.
            carSearchesRepository.invalidate()
            // At most 60 polls with a one-second sleep between them, so about a minute plus
            // request time before the timeout error below.
            for (poll in 1..MAX_POLLS) {
                // A thrown exception, a missing body or a missing payload all end the polling with
                // error 0 and the sid. There is no retry.
                val payload = try {
                    carService.fetchRentals(sessionRepository.jetSession, sid).execute().body()?.payload
                } catch (e: Exception) {
                    null
                }
                if (payload == null) {
                    liveData.postValue(failed(sid, ServiceError(0)))
                    return@execute
                }
                val results = map(sid, payload)
                // The cache is written before the post, so an observer woken by the final snapshot
                // reads the new results and filters.
                if (results.isCompleted) {
                    resultsCache.results = results
                    resultsCache.filterParameters = filters(results.data)
                    // A completed search with no rentals still leaves its empty results in the
                    // cache, but posts error 2 instead of them.
                    liveData.postValue(if (results.isEmpty) failed(sid, ServiceError(2)) else results)
                    return@execute
                }
                liveData.postValue(results)
                SystemClock.sleep(1000)
            }
            // Reached only when 60 polls pass without completion.
            liveData.postValue(failed(sid, ServiceError(2)))
        }
        executor.shutdown()
        return liveData
    }

    private fun map(sid: String, payload: JsonNode): StatefulResults<Rental> {
        val mapper = ServiceFactory.objectMapper
        // When a conversion yields null, an empty map is used. Without a sorted id list, the
        // rentals' own keys are used in payload order, which the LinkedHashMap keeps.
        val rentals = mapper.convertValue(payload.path("rentals"), object : TypeReference<LinkedHashMap<String, Rental>>() {}) ?: LinkedHashMap()
        val offers = mapper.convertValue(payload.path("offers"), object : TypeReference<HashMap<String, Offer>>() {}) ?: HashMap()
        val partners = mapper.convertValue(payload.path("partners"), object : TypeReference<HashMap<String, Partner>>() {}) ?: HashMap()
        val cars = mapper.convertValue(payload.path("cars"), object : TypeReference<HashMap<String, Car>>() {}) ?: HashMap()
        val categories = mapper.convertValue(payload.path("macrocategories"), object : TypeReference<HashMap<String, MacroCategory>>() {}) ?: HashMap()
        val sortedIds = mapper.convertValue(payload.path("sorted_rentals_ids"), object : TypeReference<ArrayList<String>>() {}) ?: ArrayList(rentals.keys)
        // A payload without the flag counts as still running.
        val completed = payload.path("search").path("completed").asBoolean(false)

        val mapped = LinkedHashMap<String, Rental>()
        // index counts skipped ids too, so positions can have gaps. For ids [a, b, c] with b
        // unknown, a gets 0 and c gets 2.
        sortedIds.forEachIndexed { index, id ->
            val rental = rentals[id]?.copy() ?: return@forEachIndexed
            val rentalOffers = ArrayList<Offer>()
            (rental.sortedDisplayedOffersIds ?: rental.offersIds ?: emptyList()).forEachIndexed { offerIndex, offerId ->
                val offer = offers[offerId]?.copy() ?: return@forEachIndexed
                offer.partner = partners[offer.partnerId] ?: return@forEachIndexed
                offer.absoluteIndex = offerIndex
                rentalOffers.add(offer)
            }
            if (rentalOffers.isEmpty()) return@forEachIndexed
            // absoluteIndex already holds each offer's server position, so sorting by Offer's own
            // order keeps that position recorded.
            rentalOffers.sort()
            rental.setOffers(rentalOffers)
            cars[rental.carId]?.let { rental.car = it }
            categories[rental.macroCategoryId]?.let { rental.macroCategory = it }
            rental.setAbsoluteIndex(index)
            // Prices are marked as loading while the search runs and final once it is complete.
            rental.setLoadingPrice(!completed)
            // Keyed by rental.id. A repeated id replaces the earlier value but keeps the earlier
            // position.
            mapped[rental.id] = rental
        }
        return StatefulResults<Rental>().apply {
            this.sid = sid
            isCompleted = completed
            setData(mapped, ArrayList(mapped.values))
        }
    }

    /** The filters the complete results allow: categories, capacity, providers (all selected), features (none required) and the price range per day. */
    private fun filters(rentals: List<Rental>): LinkedHashMap<String, List<Filter>> {
        // The insertion order fixes the order of the groups: categories, capacity, features,
        // providers, price.
        val filters = LinkedHashMap<String, List<Filter>>()
        // One checkbox per distinct category id, taking the name from the first rental with that
        // id. Rentals without a category add none.
        filters[ResultsCache.MACRO_CATEGORIES] = rentals.filter { it.macroCategoryId != null }.distinctBy { it.macroCategoryId }.map { rental ->
            MacroCategoryCheckboxFilter().apply {
                id = rental.macroCategoryId
                name = rental.macroCategory?.name
                macroCategory = rental.macroCategory
                checkboxType = CheckboxType.CAR
                defaultState = true
            }
        }.sorted()
        filters[ResultsCache.CAPACITY] = rentals.mapNotNull { it.seatsCategory }.distinct().sorted()
            .map { checkbox(it, null, CheckboxType.CAPACITY, true) }
        filters[ResultsCache.FEATURES] = rentals.flatMap { it.feature ?: emptyList() }.distinct().sorted()
            .map { checkbox(it, null, CheckboxType.FEATURES, false) }
        // One provider per partnerId, named after its first offer, in rental-then-offer order with
        // no sorting.
        filters[ResultsCache.PROVIDERS] = rentals.flatMap { it.offers }.distinctBy { it.partnerId }
            .map { checkbox(it.partnerId, it.partnerName, CheckboxType.PARTNER, true) }
        val prices = rentals.mapNotNull { it.bestUnitaryPrice }
        // The slider spans whole numbers around the prices, and both indicators start at the
        // limits. For prices 23.4 and 57.1 the range is 23.0 to 58.0.
        filters[ResultsCache.PRICE] = if (prices.isEmpty()) emptyList() else listOf(SliderFilter().apply {
            lowerLimit = Math.floor(prices.minOrNull()!!)
            upperLimit = Math.ceil(prices.maxOrNull()!!)
            lowerIndicator = lowerLimit
            upperIndicator = upperLimit
            sliderType = 0
        })
        return filters
    }

    private fun checkbox(id: String?, name: String?, type: Int, default: Boolean) = CheckboxFilter().apply {
        this.id = id
        this.name = name
        checkboxType = type
        defaultState = default
    }

    private fun failed(sid: String?, error: ServiceError) = StatefulResults<Rental>().apply {
        this.sid = sid
        this.error = error
        // Marked complete so observers treat the error as the final state. The snapshot carries no
        // data.
        isCompleted = true
    }

    companion object {
        private const val MAX_POLLS = 60
    }
}
