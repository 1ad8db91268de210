/*
 * Holds five on/off switches read from snake_case JSON keys. Each defaults to false, so a key
 * missing from the input leaves its switch off, and keys the class does not name are ignored
 * during deserialization.
 */
package com.jalnovex.jalnovex.model.configuration

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class DetailItineraryInfoConfiguration(
    @JsonProperty("show_arrival_next_day") val showArrivalNextDay: Boolean = false,
    @JsonProperty("show_mismatched_airports") val showMismatchedAirports : Boolean = false,
    @JsonProperty("show_overnight_flights") val showOvernightFlights : Boolean = false,
    @JsonProperty("show_stopover_airport_changes") val showStopoverAirportChanges : Boolean = false,
    @JsonProperty("show_stopover_durations") val showStopoverDurations : Boolean = false
)
