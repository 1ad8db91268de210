/*
 * Wraps the flights detail-page settings under the JSON key "flights", defaulting to a fresh
 * FlightsDetailPage, ignores unknown keys and prints a compact toString.
 */
package com.jalnovex.jalnovex.model.configuration

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

import java.io.Serializable

@JsonIgnoreProperties(ignoreUnknown = true)
class DetailPageConfiguration: Serializable {
    @JsonProperty("flights")
    val flightsDetailPage: FlightsDetailPage = FlightsDetailPage()

    override fun toString(): String {
        return "DetailPage(flights=$flightsDetailPage)"
    }
}
