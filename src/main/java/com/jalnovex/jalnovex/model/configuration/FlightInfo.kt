/*
 * Names eight kinds of flight info, with DETAIL_ and RESULT_ prefixes splitting the
 * mismatched-airport and stopover-change variants.
 */
package com.jalnovex.jalnovex.model.configuration

enum class FlightInfo {
    DETAIL_MISMATCHED_AIRPORTS,
    OVERNIGHT_FLIGHT,
    DETAIL_STOPOVER_AIRPORT_CHANGE,
    STOPOVER_DURATION,
    RESULT_MISMATCHED_AIRPORTS,
    BEST_ITINERARIES,
    RESULT_STOPOVER_AIRPORT_CHANGE,
    ARRIVAL_NEXT_DAY
}
