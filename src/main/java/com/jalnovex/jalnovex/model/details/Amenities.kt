/*
 * Lists the amenity kinds that SegmentDetail maps to text, icons and availability.
 */
package com.jalnovex.jalnovex.model.details

enum class Amenities {
    SEATS,
    WIFI,
    POWER,
    FRESH_FOOD,
    BEVERAGE,
    ENTERTAINMENT,
    AIRCRAFT,
    LAYOUT
}
