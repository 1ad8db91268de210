/*
 * Holds the search form settings read by Jackson; a missing flights key yields a default
 * FlightsFormConfiguration.
 */
package com.jalnovex.jalnovex.model.configuration

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class FormConfiguration(
    @JsonProperty("flights") val flights: FlightsFormConfiguration = FlightsFormConfiguration()
)
