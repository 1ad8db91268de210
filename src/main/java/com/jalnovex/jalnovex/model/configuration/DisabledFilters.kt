/*
 * Keeps lists of disabled filter names for two sections, read from the JSON keys "flights" and
 * "cars", and ignores unknown keys. The flights list starts as ["partners"], so partners stay
 * disabled unless the input or handleFlightPartners(false) changes it.
 */
package com.jalnovex.jalnovex.model.configuration

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

import java.io.Serializable

@JsonIgnoreProperties(ignoreUnknown = true)
class DisabledFilters: Serializable {

    @JsonProperty("flights")
    var flightsDisabledFilters: ArrayList<String> = arrayListOf("partners")

    @JsonProperty("cars")
    var carsDisabledFilters: ArrayList<String> = arrayListOf()

    /**
     * true adds "partners" only if it is not already present, and false removes one copy.
     */
    fun handleFlightPartners(enabled: Boolean) {
        when (enabled) {
            true -> if ("partners" !in flightsDisabledFilters) flightsDisabledFilters.add("partners")
            // ArrayList.remove drops only the first match, so if the JSON held "partners" twice,
            // one copy is left after a single call.
            false -> flightsDisabledFilters.remove("partners")
        }
    }

    override fun toString(): String {
        return "DisabledFilters(flightsDisabledFilters=$flightsDisabledFilters, carsDisabledFilters=$carsDisabledFilters)"
    }
}
