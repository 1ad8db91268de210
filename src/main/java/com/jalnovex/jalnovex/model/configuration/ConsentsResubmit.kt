package com.jalnovex.jalnovex.model.configuration

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Whether consents are asked again, and whether the screen age is asked with them.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ConsentsResubmit(
    @JsonProperty("enabled") val enabled: Boolean = false,
    @JsonProperty("with_screen_age") val withScreenAge: Boolean = false
)
