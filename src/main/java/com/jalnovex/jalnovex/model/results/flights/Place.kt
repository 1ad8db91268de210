package com.jalnovex.jalnovex.model.results.flights

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * An airport or station of the results, referred to by the trips, segments and stops by its id.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class Place : Serializable {
    @JsonProperty("iata")
    var iata: String? = null

    @JsonProperty("name")
    var name: String? = null

    override fun toString(): String = "Place(iata=$iata, name=$name)"
}
