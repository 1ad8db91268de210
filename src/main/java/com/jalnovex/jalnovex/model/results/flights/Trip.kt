/*
 * Holds one flight trip that Jackson builds from snake_case JSON; fields it does not recognise are
 * ignored, and departure and arrival are parsed by CustomDateTimeDeserializer. The segments and
 * places are not read from JSON: they start empty and are assigned afterwards. The read-only
 * properties turn the stored values into display strings through CommonDateUtils. copy()
 * duplicates a trip together with that assigned state.
 */
package com.jalnovex.jalnovex.model.results.flights

import com.fasterxml.jackson.annotation.JsonFormat
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.jalnovex.jalnovex.utils.dates.CommonDateUtils
import com.jalnovex.jalnovex.utils.dates.CustomDateTimeDeserializer
import com.jalnovex.jalnovex.utils.types.ArrayListUtils
import org.joda.time.DateTime
import java.io.Serializable

@JsonIgnoreProperties(ignoreUnknown = true)
data class Trip(
        @JsonProperty("segment_ids")
        val segmentIds: ArrayList<String>? = null,

        @JsonProperty("origin_place_id")
        val originPlaceId: String? = null,

        @JsonProperty("destination_place_id")
        val destinationPlaceId: String? = null,

        @JsonProperty("departure")
        @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", shape = JsonFormat.Shape.STRING)
        @JsonDeserialize(using = CustomDateTimeDeserializer::class)
        val departure: DateTime? = null,

        @JsonProperty("arrival")
        @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", shape = JsonFormat.Shape.STRING)
        @JsonDeserialize(using = CustomDateTimeDeserializer::class)
        val arrival: DateTime? = null,

        @JsonProperty("carrier_ids")
        val carrierIds: ArrayList<String>? = null,

        @JsonProperty("carrier_types")
        val carrierTypes: ArrayList<String>? = null,

        @JsonProperty("duration")
        val duration: Int = 0,

        @JsonProperty("stops_number")
        val stopsNumber: Int = 0,

        @JsonProperty("mismatched_airports")
        val mismatchedAirports: ArrayList<String>? = null,

        @JsonProperty("stops")
        val stops: ArrayList<Stop>? = null,

        @JsonProperty("day_offset")
        val daysOffset: Int = 0
) : Serializable {

    /**
     * These are declared in the body, so the data-class equals, hashCode and componentN functions
     * ignore them. They stay empty until assigned.
     */
    var segments: ArrayList<Segment> = ArrayList()
    var originPlace: Place = Place()
    var destinationPlace: Place = Place()

    /**
     * A null id is printed as "null" by the string template, so a trip without place ids yields
     * "null - null".
     */
    val iataInterval: String
        get() = "$originPlaceId - $destinationPlaceId"

    val timeInterval: String
        get() = CommonDateUtils.getTime(departure) + " - " + CommonDateUtils.getTime(arrival)

    val timeDifference: String
        get() = CommonDateUtils.getFormattedDuration(duration)

    /**
     * Gives the minutes from the midnight of the departure day up to the departure itself.
     */
    val departureFromMidnight: Int
        get() = CommonDateUtils.getMinutesBetween(CommonDateUtils.getMidnightFromDate(departure), departure)

    /**
     * Only the first segment's icon is used, and the result is null while segments is still empty.
     */
    val carrierIcon: String?
        get() = if (segments.isEmpty()) null else segments[0].carrierIcon

    val delayString: String
        get() = when {
            // A positive offset needs an explicit sign, so 1 becomes "+1".
            daysOffset > 0 -> "+$daysOffset"
            // A negative value already carries its sign, so -1 becomes "-1".
            daysOffset < 0 -> "$daysOffset"
            else -> ""
        }

    val shortDeparture: String
        get() = CommonDateUtils.getShortDayMonth(departure)

    /**
     * The constructor lists are passed by reference, so the copy shares them with the original.
     * Only segments is rebuilt, through cloneSegmentsList, and the two Place objects are shared as
     * well.
     */
    fun copy(): Trip {
        val trip = Trip(segmentIds, originPlaceId, destinationPlaceId, departure, arrival, carrierIds, carrierTypes, duration, stopsNumber, mismatchedAirports, stops, daysOffset)
        trip.segments = ArrayListUtils.cloneSegmentsList(segments)
        trip.originPlace = originPlace
        trip.destinationPlace = destinationPlace

        return trip
    }

    // Also lists the non-constructor properties
    override fun toString(): String {
        return "Trip(segmentIds=$segmentIds, originPlaceId=$originPlaceId, destinationPlaceId=$destinationPlaceId, " +
                "departure=$departure, arrival=$arrival, carrierIds=$carrierIds, carrierTypes=$carrierTypes, " +
                "duration=$duration, stopsNumber=$stopsNumber, mismatchedAirports=$mismatchedAirports, " +
                "stops=$stops, daysOffset=$daysOffset, segments=$segments, originPlace=$originPlace, " +
                "destinationPlace=$destinationPlace)"
    }
}
