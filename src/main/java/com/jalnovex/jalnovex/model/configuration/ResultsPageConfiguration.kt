/*
 * Wraps the flights results-page settings under the JSON key flights, using a default-constructed
 * FlightsResultsPage when that key is absent.
 */
package com.jalnovex.jalnovex.model.configuration

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class ResultsPageConfiguration(
    @JsonProperty("flights")
    val flights: FlightsResultsPage = FlightsResultsPage(),
)
