package com.meta.hotel.base.model

import java.io.Serializable

/** The map area a hotel search is limited to (south-west and north-east corners). */
class BoundingBox(val swLat: Double, val swLng: Double, val neLat: Double, val neLng: Double) : Serializable {

    /** As the hotel backend reads it: "swLat,swLng,neLat,neLng". */
    fun query() = "$swLat,$swLng,$neLat,$neLng"
}
