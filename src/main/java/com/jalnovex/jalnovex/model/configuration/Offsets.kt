package com.jalnovex.jalnovex.model.configuration

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Days before the review prompt may show again, after rating or after skipping.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class Offsets(
    @JsonProperty("has_rated") var hasRated: Int = 0,
    @JsonProperty("has_skipped_rating") var hasSkippedRating: Int = 0
)
