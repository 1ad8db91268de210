/*
 * A flight segment as read from JSON by Jackson, with its raw ids, times, duration and carrier
 * data, plus related objects and display strings. Fields that the JSON does not name are ignored,
 * and absent ones keep their defaults. The formatted fields are not derived automatically, so
 * formatDates and formatTimes must be called after departure, arrival and duration are set.
 * carrierInfo builds a display label from the carrier object together with the raw carrier and
 * segment ids.
 */
package com.jalnovex.jalnovex.model.results.flights

import com.fasterxml.jackson.annotation.JsonFormat
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.jalnovex.jalnovex.model.details.SegmentDetail
import com.jalnovex.jalnovex.utils.dates.CommonDateUtils
import com.jalnovex.jalnovex.utils.dates.CustomDateTimeDeserializer
import com.meta.core.shared.DateUtils
import org.joda.time.DateTime
import java.io.Serializable

/**
 * Segment class with some formatted fields.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class Segment : Serializable {
    @JsonProperty("_uuid")
    var id: String? = null
    @JsonProperty("carrier_segment_id")
    var carrierSegmentId: String? = null
    @JsonProperty("origin_place_id")
    var originPlaceId: String? = null
    @JsonProperty("destination_place_id")
    var destinationPlaceId: String? = null
    /**
     * The input string is parsed by CustomDateTimeDeserializer rather than by the default DateTime
     * handling, and the pattern gives the string form "yyyy-MM-dd HH:mm:ss".
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", shape = JsonFormat.Shape.STRING)
    @JsonProperty("departure")
    @JsonDeserialize(using = CustomDateTimeDeserializer::class)
    var departure: DateTime? = null
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", shape = JsonFormat.Shape.STRING)
    @JsonProperty("arrival")
    @JsonDeserialize(using = CustomDateTimeDeserializer::class)
    var arrival: DateTime? = null
    @JsonProperty("carrier_id")
    var carrierId: String? = null
    @JsonProperty("carrier_type")
    var carrierType: String? = null
    /**
     * When the JSON has no duration this stays 0, and formatTimes still formats that 0.
     */
    @JsonProperty("duration")
    var duration: Int = 0
    @JsonProperty("overnight")
    var overnight: Boolean = false

    /**
     * These start as empty instances, so callers never see null here, and with no explicit name
     * Jackson maps them by property name.
     */
    var originPlace: Place = Place()
    var destinationPlace: Place = Place()
    var carrier: Carrier = Carrier()
    /**
     * Jackson skips this field in both directions, so it holds an empty SegmentDetail unless code
     * sets it.
     */
    @JsonIgnore
    var segmentDetail: SegmentDetail = SegmentDetail()
    var stop: Stop? = null

    // Formatted fields
    var formattedDeparture: String? = null
    var formattedArrival: String? = null
    var formattedDepartureTime: String? = null
    var formattedArrivalTime: String? = null
    var formattedDuration: String? = null

    // Mismatched airports
    var mismatchedDepartureAirport: String? = null
    var mismatchedArrivalAirport: String? = null

    /**
     * The Joda values are converted to java.util.Date for DateUtils, and a null date leaves its
     * formatted field as it was rather than clearing it.
     */
    fun formatDates() {
        departure?.toDate()?.let {
            formattedDeparture = DateUtils.getMediumDate(it, true)
        }
        arrival?.toDate()?.let {
            formattedArrival = DateUtils.getMediumDate(it, true)
        }
    }

    /**
     * Each time is formatted only when present, but the duration is formatted on every call.
     */
    fun formatTimes() {
        departure?.let {
            formattedDepartureTime = CommonDateUtils.getTime(it)
        }
        arrival?.let {
            formattedArrivalTime = CommonDateUtils.getTime(it)
        }
        formattedDuration = CommonDateUtils.getFormattedDuration(duration)
    }

    /**
     * Retrieves carrier information in a structured string format.
     *
     * The string is the carrier name (or, if missing, the carrier id) followed by
     * the carrier id and carrier segment id within parentheses, when both are known.
     *
     * Example:
     * For carrier name "Lufthansa", carrier iata code "LH", and carrier segment id code "123",
     * the output would be "Lufthansa (LH123)"
     *
     * @return Formatted string containing carrier information.
     */
    fun carrierInfo(): String = carrierName() + carrierNumber()

    /**
     * Falls back to the raw id when the carrier has no name, so name null with carrierId "LH" and
     * carrierSegmentId "123" yields "LH (LH123)", and both null yields "".
     */
    private fun carrierName(): String =
        carrier.name ?: carrierId ?: ""

    /**
     * Both ids are needed, so carrierId "LH" with a null carrierSegmentId adds nothing.
     */
    private fun carrierNumber(): String =
        if (carrierSegmentId != null && carrierId != null) {
            " ($carrierId$carrierSegmentId)"
        } else {
            ""
        }

    val rawCarrierType: String? get() = carrierType

    val carrierIcon: String? get() = carrier.iconUrl

    /**
     * The overnight flag and the mismatched airport fields are left out of this text.
     */
    override fun toString(): String =
        "Segment(id=$id, carrierSegmentId=$carrierSegmentId, originPlaceId=$originPlaceId, " +
            "destinationPlaceId=$destinationPlaceId, departure=$departure, arrival=$arrival, " +
            "carrierId=$carrierId, carrierType=$carrierType, duration=$duration, " +
            "originPlace=$originPlace, destinationPlace=$destinationPlace, carrier=$carrier, " +
            "segmentDetail=$segmentDetail, stop=$stop, formattedDeparture=$formattedDeparture, " +
            "formattedArrival=$formattedArrival, formattedDepartureTime=$formattedDepartureTime, " +
            "formattedArrivalTime=$formattedArrivalTime, formattedDuration=$formattedDuration)"
}
