package com.jalnovex.jalnovex.model.command

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * An itinerary that a command pins at the top of the results, with the price it was shown at.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class PinnedItinerary : Serializable {
    @JsonProperty("itinerary")
    var itinerary: String? = null

    @JsonProperty("price")
    var price: Double? = null
}
