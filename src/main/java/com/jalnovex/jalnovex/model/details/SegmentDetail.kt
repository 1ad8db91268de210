/*
 * Carries the free-text amenity values of one flight segment, read from JSON by Jackson, and
 * answers per-amenity questions for display. Each method switches over every Amenities constant,
 * so adding a constant needs a new branch in getImage, isAvailable and getText. isAvailable treats
 * null or blank text as absent, and disabled combines isAvailable across all amenities except
 * AIRCRAFT.
 */
package com.jalnovex.jalnovex.model.details

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.jalnovex.jalnovex.R
import java.io.Serializable

@JsonIgnoreProperties(ignoreUnknown = true)
class SegmentDetail() : Serializable {
    @JsonProperty("seat")
    var seat: String? = null

    @JsonProperty("wifi")
    var wifi: String? = null

    @JsonProperty("power")
    var power: String? = null

    @JsonProperty("fresh_food")
    var freshFood: String? = null

    @JsonProperty("beverage")
    var beverage: String? = null

    @JsonProperty("entertainment")
    var entertainment: String? = null

    @JsonProperty("aircraft")
    var aircraft: String? = null

    @JsonProperty("layout")
    var layout: String? = null

    /**
     * Maps each amenity to its drawable resource id, whatever this segment's field values are.
     */
    fun getImage(amenity: Amenities): Int {
        return when (amenity) {
            Amenities.SEATS -> R.drawable.ic_am_seats
            Amenities.WIFI -> R.drawable.ic_am_wifi
            Amenities.POWER -> R.drawable.ic_am_power
            Amenities.FRESH_FOOD -> R.drawable.ic_am_food
            Amenities.BEVERAGE -> R.drawable.ic_am_beverage
            Amenities.ENTERTAINMENT -> R.drawable.ic_am_entertainment
            Amenities.AIRCRAFT -> R.drawable.ic_am_aircraft
            Amenities.LAYOUT -> R.drawable.ic_am_layout
        }
    }

    /**
     * An amenity counts as available only when its field holds non-whitespace text. For example,
     * wifi = "  " gives false and wifi = "Free" gives true.
     */
    fun isAvailable(amenity: Amenities): Boolean {
        when (amenity) {
            Amenities.SEATS -> {
                if (seat.isNullOrBlank()) return false
            }
            Amenities.WIFI -> {
                if (wifi.isNullOrBlank()) return false
            }
            Amenities.POWER -> {
                if (power.isNullOrBlank()) return false
            }
            Amenities.FRESH_FOOD -> {
                if (freshFood.isNullOrBlank()) return false
            }
            Amenities.BEVERAGE -> {
                if (beverage.isNullOrBlank()) return false
            }
            Amenities.ENTERTAINMENT -> {
                if (entertainment.isNullOrBlank()) return false
            }
            Amenities.AIRCRAFT -> {
                if (aircraft.isNullOrBlank()) return false
            }
            Amenities.LAYOUT -> {
                if (layout.isNullOrBlank()) return false
            }
        }
        // Reached only when the selected field passed its blank check.
        return true
    }

    /**
     * Returns the raw field value, which may be null or blank, so callers can check isAvailable
     * first.
     */
    fun getText(amenity: Amenities): String? {
        return when (amenity) {
            Amenities.SEATS -> seat
            Amenities.WIFI -> wifi
            Amenities.POWER -> power
            Amenities.FRESH_FOOD -> freshFood
            Amenities.BEVERAGE -> beverage
            Amenities.ENTERTAINMENT -> entertainment
            Amenities.AIRCRAFT -> aircraft
            Amenities.LAYOUT -> layout
        }
    }

    /**
     * True only when every amenity except AIRCRAFT is null or blank. A segment whose only filled
     * field is aircraft therefore still counts as disabled.
     */
    fun disabled(): Boolean {
        if (!isAvailable(Amenities.SEATS) &&
                !isAvailable(Amenities.WIFI) &&
                !isAvailable(Amenities.POWER) &&
                !isAvailable(Amenities.FRESH_FOOD) &&
                !isAvailable(Amenities.BEVERAGE) &&
                !isAvailable(Amenities.ENTERTAINMENT) &&
                !isAvailable(Amenities.LAYOUT)) return true

        return false
    }

    override fun toString(): String {
        return "SegmentDetail(seat=$seat, wifi=$wifi, power=$power, freshFood=$freshFood, beverage=$beverage, entertainment=$entertainment, aircraft=$aircraft, layout=$layout)"
    }
}
