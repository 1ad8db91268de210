/*
 * Travel stories settings read by Jackson; unknown keys are ignored, and absent fields mean
 * disabled, no cluster threshold and seven days before expiration.
 */
package com.jalnovex.jalnovex.model.configuration

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class TravelStoriesConfiguration(
    @JsonProperty("cluster_threshold") val clusterThreshold: Int? = null,
    @JsonProperty("enabled") val enabled: Boolean = false,
    @JsonProperty("max_days_before_expiration") val maxDaysBeforeExpiration: Int = 7
)
