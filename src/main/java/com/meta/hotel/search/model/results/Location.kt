/*
 * Holds a property's address, city, country and coordinates as read from JSON, ignoring unknown
 * fields; each value is null when the response lacks it.
 */
package com.meta.hotel.search.model.results

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

@JsonIgnoreProperties(ignoreUnknown = true)
class Location : Serializable {
    @JsonProperty("address")
    var address: String? = null

    @JsonProperty("city")
    var city: String? = null

    @JsonProperty("country")
    var country: String? = null

    @JsonProperty("lat")
    var lat: Double? = null

    @JsonProperty("lng")
    var lng: Double? = null

    /** Kilometres from the searched place's centre. */
    @JsonProperty("distance")
    var distance: Double? = null
}
