package com.jalnovex.jalnovex.model.configuration

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

import java.io.Serializable

@JsonIgnoreProperties(ignoreUnknown = true)
class DisabledFilters: Serializable {

    /**
     * Flights start with "partners" already in the disabled list; cars start empty.
     */
    @JsonProperty("flights")
    var flightsDisabledFilters: ArrayList<String> = arrayListOf("partners")

    @JsonProperty("cars")
    var carsDisabledFilters: ArrayList<String> = arrayListOf()

    /**
     * true adds "partners" without checking for duplicates, and false removes only one copy.
     */
    fun handleFlightPartners(enabled: Boolean) {
        when (enabled) {
            true -> flightsDisabledFilters.add("partners")
            false -> flightsDisabledFilters.remove("partners")
        }
    }

    override fun toString(): String {
        return "DisabledFilters(flightsDisabledFilters=$flightsDisabledFilters, carsDisabledFilters=$carsDisabledFilters)"
    }
}
