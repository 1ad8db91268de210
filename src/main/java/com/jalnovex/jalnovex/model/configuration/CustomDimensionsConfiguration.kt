package com.jalnovex.jalnovex.model.configuration

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Remote custom dimensions: Braze attributes by name, and GA hit parameters ("&cdN") with their
 * values.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class CustomDimensionsConfiguration(
    @JsonProperty("braze") val braze: HashMap<String, BrazeCustomRemoteAttributes> = hashMapOf(),
    @JsonProperty("ga") val ga3: HashMap<String, String?> = hashMapOf()
)
