/*
 * A single fare-alerts switch from JSON, which stays off unless the input enables it.
 */
package com.jalnovex.jalnovex.model.configuration

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class FareAlertsConfiguration(
    val enabled: Boolean = false
)
