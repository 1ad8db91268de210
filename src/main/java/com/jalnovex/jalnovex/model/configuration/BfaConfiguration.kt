package com.jalnovex.jalnovex.model.configuration

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The results row from which a BFA flight counts as valuable, and how many times its tutorial is
 * shown.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class BfaConfiguration(
    @JsonProperty("valuable_row_threshold") val valuableRowThreshold: Int = 0,
    @JsonProperty("tutorial_shown_threshold") val tutorialShownThreshold: Int = 0
)
