/*
 * Holds the one action the amenities view reports back to the listener.
 */
package com.jalnovex.jalnovex.adapter.details.flights

enum class AmenitiesAction {
    EXPANDED
}
