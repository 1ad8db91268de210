/*
 * Enumerates the search features, each mapped by Jackson to and from the JSON string in its
 * annotation, not its constant name.
 */
package com.jalnovex.jalnovex.model.searches

import com.fasterxml.jackson.annotation.JsonProperty

enum class Feature {
    @JsonProperty("all_intercards")
    INTERCARDS,
    @JsonProperty("dates-intercards")
    DATES_INTERCARD,
    @JsonProperty("airport-intercards")
    AIRPORT_INTERCARD,
    @JsonProperty("direct-dates-intercard")
    DIRECT_DATES_INTERCARD,
    @JsonProperty("inspirational-intercard")
    INSPIRATIONAL_INTERCARD
}
