/*
 * Holds the results-itinerary settings read from JSON and answers, for each FlightInfo value,
 * whether that item should be shown. The enabled flag gates the three flags in the nested
 * configuration.
 */
package com.jalnovex.jalnovex.model.configuration

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class ResultsItineraryInfo(
    @JsonProperty("enabled")
    val enabled: Boolean = false,
    @JsonProperty("info")
    val info: ResultsItineraryInfoConfiguration = ResultsItineraryInfoConfiguration()
) {
    fun isFeatureActive(flightInfo: FlightInfo): Boolean {
        // When enabled is false, every FlightInfo value returns false, whatever the nested flags
        // say.
        if (!enabled) {
            return false
        }

        // Only three values are mapped to flags, and all others fall to else and give false. For
        // example, enabled=true with showBestItineraries=true still returns false for any unlisted
        // value.
        return when (flightInfo) {
            FlightInfo.RESULT_MISMATCHED_AIRPORTS -> info.showMismatchedAirports
            FlightInfo.BEST_ITINERARIES -> info.showBestItineraries
            FlightInfo.RESULT_STOPOVER_AIRPORT_CHANGE -> info.showStopoverAirportChanges
            else -> false
        }
    }
}
