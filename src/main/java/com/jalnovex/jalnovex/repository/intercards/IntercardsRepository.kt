/*
 * Runs the intercards request on the calling thread, then tracks the nearby-dates and
 * nearby-airports cards and keeps the cards the configuration and exclusions allow. Kept cards are
 * sorted by their row position. The global switch and the INTERCARDS exclusion are checked before
 * any request is made, so nothing is fetched or tracked when either one blocks.
 */
package com.jalnovex.jalnovex.repository.intercards

import com.fasterxml.jackson.core.type.TypeReference
import com.jalnovex.jalnovex.model.intercards.Intercard
import com.jalnovex.jalnovex.model.intercards.IntercardType
import com.jalnovex.jalnovex.model.intercards.Intercards
import com.jalnovex.jalnovex.model.searches.Feature
import com.jalnovex.jalnovex.model.searches.flights.FlightSearch
import com.jalnovex.jalnovex.model.searches.flights.FlightSearchBuilder
import com.jalnovex.jalnovex.repository.configuration.ConfigurationRepository
import com.jalnovex.jalnovex.service.ServiceFactory
import com.jalnovex.jalnovex.service.intercards.IntercardsService
import com.jalnovex.jalnovex.tracking.event.google.all.IntercardsEvent
import com.meta.analytics.model.ScreenType
import com.meta.analytics.repository.TrackingRepository

/**
 * The intercards of a completed search, priced against its best price: none when the configuration disables
 * them or the command excludes them all; otherwise the server's cards less the types that are disabled
 * (nearby dates, nearby airports) or excluded, and less the cards without tiles. Blocking; null on failure.
 * Each nearby-dates or nearby-airports answer is tracked.
 */
class IntercardsRepository(
    private val intercardsService: IntercardsService,
    private val configurationRepository: ConfigurationRepository,
    private val trackingRepository: TrackingRepository
) {

    fun getAllIntercards(search: FlightSearch, sid: String?, isGuessedCurrency: Boolean, bestPrice: Double, exclusions: List<Feature>): Intercards? {
        val configuration = configurationRepository.remoteSettings.intercards
        // A null here means "no intercards" rather than failure, the same as a failed request
        // below.
        if (!configuration.enabled || exclusions.contains(Feature.INTERCARDS)) return null
        val cards: List<Intercard> = try {
            // The search's base parameters go with the sid, best price and guessed-currency flag.
            // A missing body, payload or "intercards" field, or any exception while calling or
            // converting, gives null, and the elvis return then yields null.
            intercardsService.fetchIntercards(sid, bestPrice, isGuessedCurrency, FlightSearchBuilder.getBaseParamsDictionary(search, true))
                .execute().body()?.payload?.get("intercards")
                ?.let { ServiceFactory.objectMapper.convertValue(it, object : TypeReference<List<Intercard>>() {}) }
        } catch (e: Exception) {
            null
        } ?: return null
        // Tracking runs before filtering, so a DATES or AIRPORTS card is tracked even when it is
        // empty, switched off in the configuration or excluded.
        cards.filter { it.type == IntercardType.DATES || it.type == IntercardType.AIRPORTS }.forEach {
            trackingRepository.dispatchEvent(IntercardsEvent.request(it.type.value, search, null), ScreenType.APP_FLIGHTS_RESULTS)
        }
        val intercards = Intercards()
        // For example, a DATES card at row 5 and an INSPIRATIONAL card at row 2, with nearbyDates
        // false, leave only the INSPIRATIONAL card. sortedBy is stable, so equal rows keep the
        // server's order.
        cards.filter { it.isNotEmpty() && isShown(it.type, configuration.nearbyDates, configuration.nearbyAirports, exclusions) }
            .sortedBy { it.rowPosition }
            .forEach { intercards.add(it) }
        return intercards
    }

    /**
     * The when covers all four types. The two nearby types need their configuration switch and no
     * exclusion; the other two types need only the absence of their exclusion.
     */
    private fun isShown(type: IntercardType, nearbyDates: Boolean, nearbyAirports: Boolean, exclusions: List<Feature>) = when (type) {
        IntercardType.DATES -> nearbyDates && !exclusions.contains(Feature.DATES_INTERCARD)
        IntercardType.AIRPORTS -> nearbyAirports && !exclusions.contains(Feature.AIRPORT_INTERCARD)
        IntercardType.DIRECT_DATES -> !exclusions.contains(Feature.DIRECT_DATES_INTERCARD)
        IntercardType.INSPIRATIONAL -> !exclusions.contains(Feature.INSPIRATIONAL_INTERCARD)
    }
}
