package com.meta.hotel.configuration.model

import com.fasterxml.jackson.annotation.JsonProperty

/** What the hotel backend detects of the client: its point of sale and country. */
data class Configuration(
    @JsonProperty("detected_pos") val detectedPos: String? = null,
    @JsonProperty("detected_country") val detectedCountry: String? = null
)
