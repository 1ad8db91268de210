package com.jalnovex.jalnovex.model.configuration

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Which intercards the results may show.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class IntercardsConfiguration(
    @JsonProperty("enabled") val enabled: Boolean = false,
    @JsonProperty("nearby_dates") val nearbyDates: Boolean = false,
    @JsonProperty("nearby_airports") val nearbyAirports: Boolean = false
)
