/*
 * The four intercard kinds, each with a numeric value used in adapter ids and a naming string that
 * matches its JSON name.
 */
package com.jalnovex.jalnovex.model.intercards

import com.fasterxml.jackson.annotation.JsonProperty

enum class IntercardType(val value: Int, val naming: String) {
    @JsonProperty("dates_intercards")
    DATES(0, "dates_intercards"),
    @JsonProperty("airports_intercards")
    AIRPORTS(1, "airports_intercards"),
    @JsonProperty("direct_dates_intercards")
    DIRECT_DATES(2, "direct_dates_intercards"),
    @JsonProperty("inspirational_intercards")
    INSPIRATIONAL(3, "inspirational_intercards"),
}
