/*
 * Reads an integer session duration from the JSON key duration, using 30 when the key is missing.
 */
package com.jalnovex.jalnovex.model.configuration

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class SessionConfiguration(
        @JsonProperty("duration")
        val duration: Int = 30
)
