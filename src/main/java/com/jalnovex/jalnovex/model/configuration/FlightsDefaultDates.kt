/*
 * The departure and return defaults of 7 and 14 apply when the JSON omits either key.
 */
package com.jalnovex.jalnovex.model.configuration

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class FlightsDefaultDates(
    val departure: Int = 7,
    val `return`: Int = 14
)
