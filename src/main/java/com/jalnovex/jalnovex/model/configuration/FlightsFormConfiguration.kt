/*
 * Flight search form settings from snake_case JSON, with premium economy off by default,
 * suggester_chars_threshold starting at 1, and unknown keys ignored.
 */
package com.jalnovex.jalnovex.model.configuration

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class FlightsFormConfiguration(
    @JsonProperty("premium_economy_enabled") val premiumEconomyEnabled: Boolean = false,
    @JsonProperty("suggester_chars_threshold") val suggesterCharsThreshold: Int = 1
)
