package com.jalnovex.jalnovex.model.configuration

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Date warnings of the forms.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class DatesThreshold(
    @JsonProperty("flights") val flightsThreshold: DateThreshold = DateThreshold()
)
