package com.jalnovex.jalnovex.model.configuration

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Default date offsets of the flight and car forms.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class DefaultDates(
    @JsonProperty("flights") val flightDates: FlightsDefaultDates = FlightsDefaultDates(),
    @JsonProperty("cars") val carDates: CarsDefaultDates = CarsDefaultDates()
)
