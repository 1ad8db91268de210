package com.meta.core.model

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The app's search sections, named in commands as "flights", "hotels" and "cars".
 */
enum class Section {
    @JsonProperty("flights")
    FLIGHTS,
    @JsonProperty("hotels")
    HOTELS,
    @JsonProperty("cars")
    CARS
}
