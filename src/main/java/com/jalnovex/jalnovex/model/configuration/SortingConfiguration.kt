/*
 * Reads a single flag from the JSON key score_criteria, which is false when the key is absent.
 */
package com.jalnovex.jalnovex.model.configuration

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class SortingConfiguration(
        @JsonProperty(value = "score_criteria")
        val scoreCriteria: Boolean = false
)
