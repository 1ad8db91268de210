package com.jalnovex.jalnovex.tracking.pusher

import com.jalnovex.jalnovex.model.command.AppCommand
import com.jalnovex.jalnovex.model.command.Behavior
import com.jalnovex.jalnovex.model.filter.SortingCriteria
import com.jalnovex.jalnovex.model.intercards.Intercard
import com.jalnovex.jalnovex.model.intercards.IntercardTile
import com.jalnovex.jalnovex.model.notification.farealert.FareAlert
import com.jalnovex.jalnovex.model.results.flights.Itinerary
import com.jalnovex.jalnovex.model.searches.flights.FlightSearch
import com.jalnovex.jalnovex.repository.configuration.ConfigurationRepository
import com.jalnovex.jalnovex.tracking.event.braze.BrazeEventName
import com.jalnovex.jalnovex.tracking.event.braze.BrazeSearchEvent
import com.jalnovex.jalnovex.utils.dates.CommonDateUtils
import com.jalnovex.jalnovex.utils.types.CommonNumberUtils
import com.meta.analytics.event.EventParams
import com.meta.analytics.event.standard.CugFeedbackEvent
import com.meta.analytics.event.standard.FareAlertInteractionEvent
import com.meta.analytics.event.standard.IntercardShownEvent
import com.meta.analytics.event.standard.IntercardTappedEvent
import com.meta.analytics.event.standard.SearchEvent
import com.meta.analytics.event.standard.TravelStoryFeedbackEvent
import com.meta.analytics.event.standard.ViewItemListEvent
import com.meta.analytics.model.ScreenType
import com.meta.analytics.repository.TrackingRepository
import com.meta.core.model.Section

/**
 * Manages analytics tracking for the Flight Results screen: SearchEvent, FareAlertInteractionEvent, sort events,
 * intercard events, CUG and travel story feedback and Braze search events
 * @property configuration [ConfigurationRepository] for configuration parameters
 * @property tracking [TrackingRepository] for analytics tracking
 * @property faSearchPushed a flag to track whether the fare alert search event has already been pushed to prevent duplicates
 */
class FlightResultsPusher(
    private val configuration: ConfigurationRepository,
    private val tracking: TrackingRepository,
) {

    /**
     * a private property to track whether the fare alert search event has already been pushed to prevent duplicates.
     */
    private var faSearchPushed = false

    /**
     * Pushes a SearchEvent with search details from the provided AppCommand
     * @param searchCommand the command containing search details to extract and push
     */
    fun pushSearchEvents(searchCommand: AppCommand?) = pushSearch(searchCommand)

    /**
     * Extracts various search parameters from the AppCommand and sends it to analytics
     * @param searchCommand The command containing flight search parameters
     */
    private fun pushSearch(searchCommand: AppCommand?) {
        // Non-flight searches send no SearchEvent.
        if (searchCommand == null) return
        val searchParams = (searchCommand.search as? FlightSearch) ?: return
        tracking.dispatchEvent(
            event = SearchEvent(
                hashMapOf<String, Any?>(
                    EventParams.LOCATION_FROM.value to searchParams.locationFrom?.code,
                    EventParams.LOCATION_TO.value to searchParams.locationTo?.code,
                    EventParams.DATE_FROM.value to searchParams.dateFrom,
                    EventParams.DATE_TO.value to searchParams.dateTo,
                    EventParams.ADULTS.value to searchParams.adults,
                    EventParams.CHILDREN.value to searchParams.children,
                    EventParams.INFANTS.value to searchParams.infants,
                    EventParams.DEFAULT_DATES.value to searchParams.areDefaultDates(),
                    EventParams.WIDGET.value to searchCommand.widget(),
                    EventParams.SECTION.value to Section.FLIGHTS,
                )
            ),
            screen = ScreenType.APP_FLIGHTS_RESULTS
        )
    }

    /**
     * Pushes the fare alert search event once, when the command behavior triggers a fare alert
     * @param behavior Command behavior response from backend
     * @param cached the parameter indicates whether the search uses cached results from previous searches.
     * If true, the search is considered cached rather than relaunched.
     */
    fun pushFASearchIfNeeded(behavior: Behavior?, cached: Boolean) {
        // The flag is set before the behavior check, so only the first call on this instance can
        // dispatch. If that call's behavior is not TRIGGER_FA, no fare alert search event is sent
        // for the rest of this pusher's life.
        if (faSearchPushed) return
        faSearchPushed = true
        if (behavior != Behavior.TRIGGER_FA) return
        // cached = true gives "Cached search" and false gives "Relaunched search".
        val type = if (cached) "Cached search" else "Relaunched search"
        val params = hashMapOf<String, Any?>(
            EventParams.ACTION.value to "search",
            EventParams.TYPE.value to type
        )
        tracking.dispatchEvent(FareAlertInteractionEvent(params), ScreenType.APP_FLIGHTS_RESULTS)
    }

    /**
     * Generates update action events based on different fare alert behaviors and log
     * @param behavior Command behavior response from backend
     * @param fareAlert Fare alert details if the fare has been updated
     */
    fun pushFAUpdateSource(behavior: Behavior?, fareAlert: FareAlert?) {
        // Nothing is sent without a fare alert. CREATE_FA is also skipped, so this event only
        // records updates to an existing alert.
        if (fareAlert == null) return
        if (behavior == Behavior.CREATE_FA) return
        // TRIGGER_FA is labelled "Notification". Any other behavior, including null, falls into
        // "Other element".
        val params = hashMapOf<String, Any?>(
            EventParams.ACTION.value to "update",
            EventParams.WIDGET.value to (if (behavior == Behavior.TRIGGER_FA) "Notification" else "Other element")
        )
        tracking.dispatchEvent(FareAlertInteractionEvent(params), ScreenType.APP_FLIGHTS_RESULTS)
    }

    /**
     * This method logs various events based on feature flags
     * @param sid the session id
     * @param pinnedItinerary the pinned itinerary, if any
     * @param pinnedPrice the price of the pinned itinerary
     * @param bestPrice the lowest price found
     * @param searchCommand the command of the current search
     */
    fun pushSearchCompleted(
        sid: String?,
        pinnedItinerary: Itinerary?,
        pinnedPrice: Double,
        bestPrice: Double,
        searchCommand: AppCommand?
    ) {
        // Both CUG events send only when the behavior is TRIGGER_CUG. The story feedback needs
        // TRIGGER_TS, so a single search sends at most one of these two kinds.
        pushCUGCluster(searchCommand, pinnedItinerary, pinnedPrice)
        pushCUGSeen(searchCommand, pinnedItinerary, pinnedPrice)
        // This is 0.0 when the command or its expectedPrice is null. A null command makes the
        // story feedback return early anyway.
        val expectedPrice = searchCommand?.expectedPrice ?: 0.0
        pushStoryFeedback(searchCommand, bestPrice, expectedPrice)
        // Braze is always dispatched, even when sid or searchCommand is null.
        pushBrazeSearchCompleted(sid)
    }

    /**
     * Pushes a Braze search completed event into analytics
     * This function tracks when a flight search is completed using Braze for analytics
     * @param sid the session id
     */
    private fun pushBrazeSearchCompleted(sid: String?) {
        tracking.dispatchEvent(
            BrazeSearchEvent(
                eventName = BrazeEventName.MAKE_FLIGHT_SEARCH,
                sid = sid
            ),
            ScreenType.APP_FLIGHTS_RESULTS
        )
    }

    /**
     * Used to alert when a sort option has been pushed with the new sort applied
     */
    fun pushAppliedSort(sortingCriteria: SortingCriteria) {
        // The event object is built by SortingCriteria.sortingEvent, so the sort name and params
        // are defined there.
        tracking.dispatchEvent(
            event = SortingCriteria.sortingEvent(sortingCriteria),
            screen = ScreenType.APP_FLIGHTS_RESULTS
        )
    }

    /**
     * Creates and pushes an analytics event for when an intercard tile is tapped
     * @param searchCommand The search command containing flight search details
     * @param tile The intercard tile that was tapped
     * @param position The position of the tile in the list
     * @param parentPosition The position of the parent tile container
     */
    fun pushTileTapped(
        searchCommand: AppCommand?,
        tile: IntercardTile,
        position: Int,
        parentPosition: Int
    ) {
        val eventParams = generateTileEventMap(searchCommand, tile, position, parentPosition)
        if (eventParams != null) {
            tracking.dispatchEvent(
                IntercardTappedEvent(eventParams),
                ScreenType.APP_FLIGHTS_RESULTS
            )
        }
    }

    /**
     * Creates and dispatches an event when an intercard is shown to the user
     * @param searchCommand the command containing search details used to fetch the results
     * @param intercard the intercard object containing tile information and metadata
     */
    fun pushIntercardShown(
        searchCommand: AppCommand?,
        intercard: Intercard
    ) {
        val items = mutableListOf<HashMap<String, Any?>>()
        for (tile in intercard.tiles) {
            // indexOf returns the first tile equal to this one. Two equal tiles therefore report
            // the same index.
            val tilePosition = intercard.tiles.indexOf(tile)
            val eventParams =
                generateTileEventMap(searchCommand, tile, tilePosition, intercard.rowPosition)
            // A tile map is null when the command has no FlightSearch. In that case items ends up
            // empty, but the shown event below is still dispatched.
            if (eventParams != null) items.add(eventParams)
        }
        tracking.dispatchEvent(
            IntercardShownEvent(
                hashMapOf<String, Any?>(
                    "items" to items,
                    EventParams.TYPE.value to intercard.type.naming,
                    EventParams.PARENT_INDEX.value to intercard.rowPosition,
                    EventParams.BEST_PRICES_COUNT.value to intercard.bestPricesCount,
                    EventParams.LOCATION_FROM.value to searchCommand?.search?.locationFrom?.code,
                    EventParams.LOCATION_TO.value to searchCommand?.search?.locationTo?.code,
                    EventParams.DATE_TO.value to searchCommand?.search?.dateTo,
                )
            ),
            ScreenType.APP_FLIGHTS_RESULTS
        )
    }

    /**
     * Generates a map of event parameters for intercard tile tracking
     * @param searchCommand the command containing the original search parameters
     * @param tile the intercard tile containing tracking information
     * @param position the position index of the tile within its container
     * @param parentPosition the position index of the parent container
     * @return a map containing all relevant tracking parameters, or null if there is no flight search
     */
    private fun generateTileEventMap(
        searchCommand: AppCommand?,
        tile: IntercardTile,
        position: Int,
        parentPosition: Int
    ): HashMap<String, Any?>? {
        // `as?` binds tighter than `?:`, so a null command and a non-flight search both return
        // null.
        val search = searchCommand?.search as? FlightSearch ?: return null
        return hashMapOf(
            EventParams.TYPE.value to tile.type.naming,
            EventParams.CURRENCY.value to CommonNumberUtils.shared().currencyCode,
            EventParams.INDEX.value to position,
            EventParams.PARENT_INDEX.value to parentPosition,
            EventParams.DATE_FROM.value to CommonDateUtils.getShortStringFrom(search.dateFrom),
            EventParams.DATE_TO.value to CommonDateUtils.getShortStringFrom(search.dateTo),
            EventParams.NEW_DATE_FROM.value to CommonDateUtils.getShortStringFrom(tile.command?.search?.dateFrom),
            EventParams.NEW_DATE_TO.value to CommonDateUtils.getShortStringFrom(tile.command?.search?.dateTo),
            EventParams.LOCATION_FROM.value to search.locationFrom?.code,
            EventParams.LOCATION_TO.value to search.locationTo?.code,
            EventParams.NEW_LOCATION_FROM.value to tile.locationFrom?.code,
            EventParams.NEW_LOCATION_TO.value to tile.locationTo?.code,
            EventParams.BEST_PRICE.value to tile.bestPrice,
        )
    }

    /**
     * Pushes a FareAlertInteractionEvent for the fare alert creation dialog
     */
    fun pushFACreationDialog() {
        val params = hashMapOf<String, Any?>(
            EventParams.ACTION.value to "creation",
            EventParams.WIDGET.value to "dialog",
        )
        tracking.dispatchEvent(
            FareAlertInteractionEvent(params),
            ScreenType.APP_FLIGHTS_RESULTS
        )
    }

    /**
     * Pushes a FareAlertInteractionEvent to track when a new fare alert is created
     * @param manual Whether the fare alert was created manually (true) or automatically (false)
     */
    fun pushFaCreated(manual: Boolean) {
        // manual = true gives "dialog", and false gives "w2a".
        val params = hashMapOf<String, Any?>(
            EventParams.ACTION.value to "created",
            EventParams.WIDGET.value to if (manual) "dialog" else "w2a",
        )
        tracking.dispatchEvent(
            event = FareAlertInteractionEvent(params),
            screen = ScreenType.APP_FLIGHTS_RESULTS
        )
    }

    /**
     * Logs turning the fare alert on or off from the results toolbar
     */
    fun pushFaTurnAction(turnOn: Boolean) {
        val params = hashMapOf<String, Any?>(
            EventParams.ACTION.value to if (turnOn) "Turn On" else "Turn Off",
            EventParams.WIDGET.value to "Results Toolbar",
        )
        tracking.dispatchEvent(
            event = FareAlertInteractionEvent(params),
            screen = ScreenType.APP_FLIGHTS_RESULTS
        )
    }

    /**
     * Pushes CugFeedbackEvent to analytics tracking
     * Sends event with params like best price found and the configured threshold
     * @param searchCommand current search command
     * @param bestPrice pinned itinerary, if found
     * @param expectedPrice pinned price
     */
    private fun pushCUGCluster(
        searchCommand: AppCommand?,
        bestPrice: Itinerary?,
        expectedPrice: Double
    ) {
        // When bestPrice (the pinned itinerary) is null, the event is still sent with
        // ITINERARIES_FOUND false and a null BEST_PRICE.
        if (searchCommand == null || searchCommand.behavior != Behavior.TRIGGER_CUG) return
        val params = hashMapOf<String, Any?>(
            EventParams.ITINERARIES_FOUND.value to (bestPrice != null),
            EventParams.BEST_PRICE.value to bestPrice?.bestTotalPrice,
            EventParams.PINNED_PRICE.value to expectedPrice,
            EventParams.THRESHOLD.value to configuration.getRemoteSettings().cug.clusterThreshold,
        )
        tracking.dispatchEvent(
            CugFeedbackEvent(params),
            screen = ScreenType.APP_FLIGHTS_RESULTS
        )
    }

    /**
     * Logs travel story feedback when a travel story cluster threshold is configured
     * @param searchCommand current search command configuration
     * @param detectedPrice the lowest price detected in found following itineraries
     * @param expectedPrice the price that should be lower to show TS
     */
    private fun pushStoryFeedback(
        searchCommand: AppCommand?,
        detectedPrice: Double,
        expectedPrice: Double
    ) {
        // A null command or a null behavior sends nothing, and the threshold is not read.
        val behavior = searchCommand?.behavior ?: return
        val threshold = configuration.getRemoteSettings().travelStories.clusterThreshold
        // Any non-null threshold, zero included, turns the event on. Only null disables it.
        val activeFeatureFlag = threshold != null
        if (activeFeatureFlag && behavior == Behavior.TRIGGER_TS) {
            // BEST_PRICE here is the raw detectedPrice number, unlike the CUG event, which reads
            // it from an itinerary.
            val params = hashMapOf<String, Any?>(
                EventParams.SECTION.value to "Flight",
                EventParams.BEST_PRICE.value to detectedPrice,
                EventParams.PINNED_PRICE.value to expectedPrice,
                EventParams.THRESHOLD.value to threshold,
            )
            tracking.dispatchEvent(
                TravelStoryFeedbackEvent(params),
                screen = ScreenType.APP_FLIGHTS_RESULTS
            )
        }
    }

    /**
     * Logs a view item list event when CUG results are seen
     * @param searchCommand valid command to extract flight-specific data; otherwise the event is not sent.
     * @param bestPrice pinned itinerary, if found
     * @param expectedPrice pinned price
     */
    private fun pushCUGSeen(
        searchCommand: AppCommand?,
        bestPrice: Itinerary?,
        expectedPrice: Double
    ) {
        // Same gate as pushCUGCluster, and it is additionally skipped for non-flight searches.
        if (searchCommand == null || searchCommand.behavior != Behavior.TRIGGER_CUG) return
        val search = (searchCommand.search as? FlightSearch) ?: return
        // This needs a pinned itinerary with at least one offer. The partner is taken from the
        // first offer only.
        val itineraries = bestPrice?.offers?.getOrNull(0) ?: return
        // A null or empty carrierIds gives "N/A" for departure. The return carrier stays null when
        // fewer than two ids exist. For example, ["X"] gives departure "X" and return null.
        val departureCarrier: String? = bestPrice.carrierIds?.getOrNull(0) ?: "N/A"
        val returnCarrier: String? = bestPrice.carrierIds?.getOrNull(1)
        val params = hashMapOf<String, Any?>(
            EventParams.LOCATION_FROM.value to search.locationFrom?.code,
            EventParams.LOCATION_TO.value to search.locationTo?.code,
            EventParams.DATE_FROM.value to CommonDateUtils.getShortStringFrom(search.dateFrom),
            EventParams.DATE_TO.value to CommonDateUtils.getShortStringFrom(search.dateTo),
            EventParams.PARTNER.value to itineraries.partner.name,
            EventParams.DEPARTURE_CARRIER.value to departureCarrier,
            EventParams.RETURN_CARRIER.value to returnCarrier,
            EventParams.WIDGET.value to searchCommand.widget(),
            EventParams.PINNED_PRICE.value to expectedPrice,
        )
        tracking.dispatchEvent(
            event = ViewItemListEvent(params),
            screen = ScreenType.APP_FLIGHTS_RESULTS,
        )
    }
}
