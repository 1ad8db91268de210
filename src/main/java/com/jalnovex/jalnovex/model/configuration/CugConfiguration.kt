package com.jalnovex.jalnovex.model.configuration

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Percent gap from which a closed-user-group price counts as "High" in the feedback event; the
 * results row from which a closed-user-group price counts as valuable, and how many times its
 * tutorial is shown.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class CugConfiguration(
    @JsonProperty("cluster_threshold") val clusterThreshold: Int = 0,
    @JsonProperty("valuable_row_threshold") val valuableRowThreshold: Int = 0,
    @JsonProperty("tutorial_shown_threshold") val tutorialShownThreshold: Int = 0
)
