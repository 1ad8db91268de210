/*
 * A Jackson-mapped location that is also a Room row in the "locations" table, keyed by its code.
 * Equality and hashing look only at code, so sets and maps treat two locations with the same code
 * as one. formattedDistance turns the optional distance and unit into a short display suffix, and
 * toString delegates to toJson.
 */
package com.jalnovex.jalnovex.model.searches.common

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.meta.core.extensions.toJson
import java.io.Serializable
import java.lang.Math.rint

/**
 * Unknown JSON keys are skipped, and root and countryId are neither read from nor written to JSON.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Entity(tableName = "locations")
open class Location(
    @PrimaryKey
    @JsonProperty("code")
    var code: String = "",
    @JsonProperty("airport_name")
    var airportName: String? = null,
    @JsonProperty("city_name")
    var cityName: String? = null,
    @JsonProperty("country_code")
    var countryCode: String? = null,
    @JsonProperty("country_name")
    var countryName: String? = null,
    @JsonProperty("name")
    var name: String? = null,
    @JsonProperty("type")
    var type: String? = null,
    @JsonProperty("timezone")
    var timezone: String? = null,

    @JsonProperty("priority")
    var priority: Int = 0,
    @JsonProperty("distance")
    var distance: Double? = null,
    @JsonProperty("distance_unit")
    var unit: String? = null,
    @JsonIgnore
    var root: Boolean = true,
    @JsonIgnore
    var countryId: String? = null
) : Serializable {


    /**
     * Gives an empty string when unit is null, distance is null, or the distance rounds to 0;
     * otherwise " • N unit", e.g. 12.6 with "km" gives " • 13 km".
     */
    val formattedDistance: String
        get() {
            var distanceString: String
            if (unit == null) return ""

            if (distance == null) {
                distanceString = ""
            } else {
                // rint rounds ties to even, so 0.5 becomes 0 and is hidden, while 1.5 becomes 2.
                val rounded = rint(distance!!).toInt()

                distanceString = if (rounded == 0) {
                    ""
                } else {
                    " • $rounded $unit"
                }
            }

            return distanceString
        }


    /**
     * Only code is compared, matching hashCode, so locations with the same code but different
     * names are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Location) {
            return this.code == other.code
        }

        return false
    }

    override fun hashCode(): Int {
        return code.hashCode()
    }

    override fun toString(): String = toJson()

}
