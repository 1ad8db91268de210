/*
 * Jackson-bound landing-page payload holding display data, an optional flight search and a flag
 * saying whether that search starts by itself; unknown keys are ignored and toString renders JSON.
 */
package com.jalnovex.jalnovex.model.landing

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.jalnovex.jalnovex.model.searches.flights.FlightSearch
import com.meta.core.extensions.toJson

import java.io.Serializable

@JsonIgnoreProperties(ignoreUnknown = true)
class LandingPage : Serializable {

    @JsonProperty("landing_page_data")
    var data: LandingPageData? = null
        private set

    @JsonProperty("search")
    var search: FlightSearch? = null
        private set

    /**
     * Stays false when the key is absent.
     */
    @JsonProperty("auto_trigger_search")
    var autoSearch: Boolean = false
        private set

    override fun toString(): String {
        return this.toJson()
    }
}
