/*
 * Flexible-dates settings from JSON, where enabled defaults to true and offset defaults to 3.
 */
package com.jalnovex.jalnovex.model.configuration

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class FlexibleDatesConfiguration(
    val enabled: Boolean = true,
    val offset: Int = 3
)
