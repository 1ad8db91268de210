/*
 * Flights detail-page settings from snake_case JSON keys, where route_happy_enabled defaults to
 * false and itinerary_info defaults to a default-constructed DetailItineraryInfo.
 */
package com.jalnovex.jalnovex.model.configuration

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class FlightsDetailPage(
    @JsonProperty("route_happy_enabled") val routeHappyEnabled: Boolean = false,
    @JsonProperty("itinerary_info") val itineraryInfo: DetailItineraryInfo = DetailItineraryInfo()
)
