/*
 * Default dropoff and pickup numbers, 7 and 14, used when the JSON omits them.
 */
package com.jalnovex.jalnovex.model.configuration

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class CarsDefaultDates(
    val dropoff: Int = 7,
    val pickup: Int = 14
)
