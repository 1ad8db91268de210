/*
 * Jackson-bound detail-page configuration: the "flights" JSON object becomes a map of named
 * boolean flags, and isRouteHappyEnabled reads its "isRouteHappyEnabled" entry, treating a missing
 * map or missing key as false.
 */
package com.jalnovex.jalnovex.model.configuration

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

import java.io.Serializable
import java.util.HashMap

@JsonIgnoreProperties(ignoreUnknown = true)
class DetailPage: Serializable {
    /**
     * Source
     */

    @JsonProperty("flights")
    var flightsDetailPage: HashMap<String, Boolean>? = null
        private set

    /**
     * Utils
     */

    fun isRouteHappyEnabled(): Boolean = flightsDetailPage?.get("isRouteHappyEnabled") ?: false
}
