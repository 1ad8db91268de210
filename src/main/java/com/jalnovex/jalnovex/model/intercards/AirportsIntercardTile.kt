/*
 * Flags whether a tile's departure or arrival airport is mismatched by looking up the search
 * location's code in the mismatched airports list read from JSON.
 */
package com.jalnovex.jalnovex.model.intercards

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class AirportsIntercardTile : IntercardTile() {
    @JsonProperty("mismatched_aiports")
    var mismatchedAirports: ArrayList<String>? = ArrayList()

    fun isDepartureMismatched(): Boolean {
        // If the list or the location code is null, this returns false.
        return mismatchedAirports?.contains(locationFrom?.code) ?: false
    }

    fun isArrivalMismatched(): Boolean {
        return mismatchedAirports?.contains(locationTo?.code) ?: false
    }
}
