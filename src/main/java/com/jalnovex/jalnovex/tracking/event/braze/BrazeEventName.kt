package com.jalnovex.jalnovex.tracking.event.braze

/** The custom events sent to Braze. */
enum class BrazeEventName(val value: String) {
    MAKE_FLIGHT_SEARCH("make_flight_search"),
    MAKE_CAR_SEARCH("make_car_search"),
    MAKE_FLIGHT_BOOKMARK("make_flight_bookmark")
}
