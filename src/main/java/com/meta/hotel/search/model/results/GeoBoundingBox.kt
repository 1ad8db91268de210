/*
 * Holds a map bounding box read from JSON as two coordinate lists, ne and sw. getLatLngBounds
 * turns them into a Maps LatLngBounds only when all four coordinates are present and non-zero.
 */
package com.meta.hotel.search.model.results

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import java.io.Serializable

@JsonIgnoreProperties(ignoreUnknown = true)
class GeoBoundingBox : Serializable {
    @JsonProperty("ne")
    var ne = arrayListOf<Double>()

    @JsonProperty("sw")
    var sw = arrayListOf<Double>()

    /**
     * Reads each list as [lat, lng]. Returns null if either list has fewer than two entries or any
     * of the four values is exactly 0.0, so sw=[0.0, 10.0] gives null.
     */
    fun getLatLngBounds(): LatLngBounds? {
        val swLat = sw.getOrNull(0) ?: return null
        if (swLat == 0.0) {
            return null
        }
        val swLng = sw.getOrNull(1) ?: return null
        if (swLng == 0.0) {
            return null
        }
        val neLat = ne.getOrNull(0) ?: return null
        if (neLat == 0.0) {
            return null
        }
        val neLng = ne.getOrNull(1) ?: return null
        if (neLng == 0.0) {
            return null
        }
        // LatLngBounds takes the southwest corner first and the northeast corner second.
        return LatLngBounds(
            LatLng(swLat, swLng),
            LatLng(neLat, neLng)
        )
    }

    override fun toString(): String {
        return "GeoBoundingBox(ne=$ne, sw=$sw)"
    }
}
