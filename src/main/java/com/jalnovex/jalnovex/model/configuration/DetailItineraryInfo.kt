/*
 * Remote switch for flight-detail hints: a master flag plus per-hint toggles in info, combined by
 * isFeatureActive.
 */
package com.jalnovex.jalnovex.model.configuration

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class DetailItineraryInfo(
    @JsonProperty("enabled")
    val enabled: Boolean = false,
    @JsonProperty("info")
    val info: DetailItineraryInfoConfiguration = DetailItineraryInfoConfiguration()
) {
    /**
     * As in [ResultsItineraryInfo]: off when disabled, and off for a hint without a switch here.
     */
    fun isFeatureActive(flightInfo: FlightInfo): Boolean {
        // The master flag wins: with enabled false, every hint is off whatever info says.
        if (!enabled) {
            return false
        }
        // Example: with enabled true and info.showArrivalNextDay true, ARRIVAL_NEXT_DAY gives
        // true; any value not listed falls to false.
        return when (flightInfo) {
            FlightInfo.DETAIL_MISMATCHED_AIRPORTS -> info.showMismatchedAirports
            FlightInfo.OVERNIGHT_FLIGHT -> info.showOvernightFlights
            FlightInfo.DETAIL_STOPOVER_AIRPORT_CHANGE -> info.showStopoverAirportChanges
            FlightInfo.STOPOVER_DURATION -> info.showStopoverDurations
            FlightInfo.ARRIVAL_NEXT_DAY -> info.showArrivalNextDay
            else -> false
        }
    }
}
