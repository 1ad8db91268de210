/*
 * Groups mandatory and optional update settings from JSON; either object falls back to a default
 * Update() when missing.
 */
package com.jalnovex.jalnovex.model.configuration

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class AppUpdateConfiguration (
    @JsonProperty("mandatory_update")
    val mandatoryUpdate: Update = Update(),

    @JsonProperty("optional_update")
    val optionalUpdate: Update = Update()
)
