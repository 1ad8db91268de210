/*
 * Both methods build one SelectItemEvent from the search, the chosen offer and its position in the
 * results, and dispatch it for the screen the caller names. Flight and car events share the route,
 * dates, partner, price, index and widget keys. Only flights add carriers, and the section value
 * tells the two kinds apart.
 */
package com.jalnovex.jalnovex.tracking.pusher

import com.jalnovex.jalnovex.model.results.flights.Itinerary
import com.jalnovex.jalnovex.model.searches.cars.CarSearch
import com.jalnovex.jalnovex.model.searches.flights.FlightSearch
import com.meta.analytics.event.EventParams
import com.meta.analytics.event.standard.SelectItemEvent
import com.meta.analytics.label.SelectItemSection
import com.meta.analytics.model.ScreenType
import com.meta.analytics.repository.TrackingRepository
import com.jalnovex.jalnovex.model.results.cars.Offer as CarOffer
import com.jalnovex.jalnovex.model.results.flights.Offer as FlightOffer

/**
 * Analytics of the detail screens: the SelectItemEvent of the offer that the user opens.
 * @property tracking [TrackingRepository] for analytics tracking
 */
class DetailPusher(private val tracking: TrackingRepository) {

    /** The flight offer chosen on the itinerary at [itineraryIndex] of the results. */
    fun pushFlightSelectedItem(search: FlightSearch, itinerary: Itinerary, itineraryIndex: Int, offer: FlightOffer, widget: String?, screen: ScreenType) {
        // Each carrier is the first carrier id of a trip: trip 0 for departure, trip 1 for return.
        // A one-way itinerary with a single trip therefore sends a null return carrier, and a trip
        // with an empty carrier list sends null too. Nullable search fields go into the map as
        // null.
        tracking.dispatchEvent(
            event = SelectItemEvent(
                hashMapOf(
                    EventParams.LOCATION_FROM.value to search.locationFrom?.code,
                    EventParams.LOCATION_TO.value to search.locationTo?.code,
                    EventParams.DATE_FROM.value to search.dateFrom,
                    EventParams.DATE_TO.value to search.dateTo,
                    EventParams.DEPARTURE_CARRIER.value to itinerary.trips?.getOrNull(0)?.carrierIds?.firstOrNull(),
                    EventParams.RETURN_CARRIER.value to itinerary.trips?.getOrNull(1)?.carrierIds?.firstOrNull(),
                    EventParams.PARTNER.value to offer.partnerName,
                    EventParams.PRICE.value to offer.price,
                    EventParams.INDEX.value to itineraryIndex,
                    EventParams.WIDGET.value to widget,
                    EventParams.SECTION.value to SelectItemSection.FLIGHT,
                )
            ),
            screen = screen
        )
    }

    /** The car offer chosen on the rental at [rentalIndex] of the results. */
    fun pushCarSelectedItem(search: CarSearch, rentalIndex: Int, offer: CarOffer, widget: String?, screen: ScreenType) {
        // Same keys as the flight event minus the two carriers; rentalIndex is sent exactly as the
        // caller passes it.
        tracking.dispatchEvent(
            event = SelectItemEvent(
                hashMapOf(
                    EventParams.LOCATION_FROM.value to search.locationFrom?.code,
                    EventParams.LOCATION_TO.value to search.locationTo?.code,
                    EventParams.DATE_FROM.value to search.dateFrom,
                    EventParams.DATE_TO.value to search.dateTo,
                    EventParams.PARTNER.value to offer.partnerName,
                    EventParams.PRICE.value to offer.price,
                    EventParams.INDEX.value to rentalIndex,
                    EventParams.WIDGET.value to widget,
                    EventParams.SECTION.value to SelectItemSection.CAR,
                )
            ),
            screen = screen
        )
    }
}
