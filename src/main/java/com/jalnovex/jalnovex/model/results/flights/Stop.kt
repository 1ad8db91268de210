/*
 * A stop between segments, read from JSON by Jackson, with missing fields taking non-null defaults
 * and unknown ones ignored.
 */
package com.jalnovex.jalnovex.model.results.flights

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

@JsonIgnoreProperties(ignoreUnknown = true)
data class Stop(
    @JsonProperty("airport_change")
    val airportChange: Boolean = false,
    @JsonProperty("arrival_place_id")
    val arrivalPlaceId: String = "",
    @JsonProperty("departure_place_id")
    val departurePlaceId: String = "",
    @JsonProperty("duration")
    val duration: Int = 0,
    @JsonProperty("type")
    val type: StopType = StopType.NORMAL
) : Serializable {
    /**
     * Because it sits outside the constructor, this field is left out of the data class equals,
     * hashCode, copy and toString.
     */
    var departurePlace: Place? = null
}
