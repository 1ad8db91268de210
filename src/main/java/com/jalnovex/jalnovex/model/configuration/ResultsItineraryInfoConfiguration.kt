/*
 * Declares the three display flags that ResultsItineraryInfo.isFeatureActive reads, each bound to
 * a snake_case JSON key and false when that key is missing, so an absent block turns every item
 * off.
 */
package com.jalnovex.jalnovex.model.configuration

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class ResultsItineraryInfoConfiguration(
    @JsonProperty("show_best_itineraries")
    val showBestItineraries: Boolean = false,
    @JsonProperty("show_mismatched_airports")
    val showMismatchedAirports: Boolean = false,
    @JsonProperty("show_stopover_airport_changes")
    val showStopoverAirportChanges: Boolean = false
)
