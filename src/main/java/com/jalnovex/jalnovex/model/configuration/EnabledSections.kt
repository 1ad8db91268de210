/*
 * Flags for the cars, flights and hotels sections, each true by default and matched to JSON keys
 * by property name.
 */
package com.jalnovex.jalnovex.model.configuration

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class EnabledSections(
    val cars: Boolean = true,
    val flights: Boolean = true,
    val hotels: Boolean = true
) {
    override fun toString(): String {
        return "EnabledSections(cars=$cars,flights=$flights,hotels=$hotels)"
    }
}
