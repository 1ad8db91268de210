/*
 * Tracking settings read by Jackson; unknown keys are ignored and custom dimensions default to an
 * empty configuration.
 */
package com.jalnovex.jalnovex.model.configuration

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class TrackingConfiguration(
    @JsonProperty("custom_dimensions") val customDimensions: CustomDimensionsConfiguration = CustomDimensionsConfiguration()
)
