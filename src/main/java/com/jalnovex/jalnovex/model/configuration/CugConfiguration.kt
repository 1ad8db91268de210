package com.jalnovex.jalnovex.model.configuration

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Percent gap from which a closed-user-group price counts as "High" in the feedback event.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class CugConfiguration(
    @JsonProperty("cluster_threshold") val clusterThreshold: Int = 0
)
