/*
 * Models a flight search and maps it to and from JSON with Jackson: route, dates, passenger
 * counts, cabin class, a round-trip flag and four date-flexibility offsets. Construction sets one
 * adult, turns on round trip, calls the base class's initDates and zeroes the offsets. The display
 * methods build localized strings, and they add offset labels only when isSearchFlexible reports a
 * nonzero offset. validate collects the route and date checks into a result map. equals and
 * hashCode compare searches at day precision, while fullSearchHash and sameDestinationHash give
 * finer and coarser hashes.
 */
package com.jalnovex.jalnovex.model.searches.flights

import android.content.Context

import com.fasterxml.jackson.annotation.JsonFormat
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.JsonNode
import com.jalnovex.jalnovex.R
import com.jalnovex.jalnovex.model.form.flight.CabinClass
import com.jalnovex.jalnovex.model.form.flight.Passenger
import com.jalnovex.jalnovex.model.searches.Search
import com.jalnovex.jalnovex.model.searches.common.Location
import com.jalnovex.jalnovex.utils.types.CommonStringUtils
import com.meta.core.extensions.condenseWhitespaces
import com.meta.core.extensions.toJson
import com.meta.core.shared.DateUtils

import java.io.Serializable
import java.util.Calendar
import java.util.Date
import java.util.Locale

import org.joda.time.DateTime

/**
 * Ignoring unknown properties lets JSON carry fields with no matching property here without
 * failing deserialization. The constructor's default offsets of 7 and 14 days go both to Search
 * and to the overriding properties below.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class FlightSearch(
    defaultDepartureOffset: Int = 7,
    defaultReturnOffset: Int = 14,
) : Search(
    defaultDepartureOffset = defaultDepartureOffset,
    defaultReturnOffset = defaultReturnOffset,
),
    Serializable {

    @JsonProperty("adults")
    var adults: Int = 0

    @JsonProperty("children")
    var children: Int = 0

    @JsonProperty("infants")
    var infants: Int = 0

    @JsonProperty("cabin_class")
    var cabinClass: Int = 0

    /**
     * Both dates are written as yyyy-MM-dd strings, so any time of day is lost in a JSON round
     * trip.
     */
    @JsonFormat(pattern = "yyyy-MM-dd", shape = JsonFormat.Shape.STRING)
    @JsonProperty("date_to")
    override var dateTo: Date? = null

    @JsonFormat(pattern = "yyyy-MM-dd", shape = JsonFormat.Shape.STRING)
    @JsonProperty("date_from")
    override var dateFrom: Date? = null

    @JsonProperty("location_from")
    override var locationFrom: Location? = null

    @JsonProperty("location_to")
    override var locationTo: Location? = null

    @JsonProperty("image")
    override var image: String? = null

    @JsonProperty("sid")
    override var sid: String? = null

    /**
     * This flag decides whether dateTo counts anywhere: in dates, days, datesDetails,
     * areDefaultDates, validate and the return offset label.
     */
    @JsonProperty("roundtrip")
    var roundTrip = false

    /**
     * Jackson passes the whole "offsets" object to this setter. A null node returns early and
     * leaves the current offsets unchanged. Each of the four keys is read with asInt(0), so a
     * value that is not numeric becomes 0.
     */
    @JsonProperty("offsets")
    fun mapOffsets(node: JsonNode?) {

        node ?: return

        departureNegativeOffset = node["departure_negative"].asInt(0)
        departurePositiveOffset = node["departure_positive"].asInt(0)
        returnNegativeOffset = node["return_negative"].asInt(0)
        returnPositiveOffset = node["return_positive"].asInt(0)
    }

    /**
     * A negative and a positive offset for each date. Their meaning comes only from the label
     * rules in departureOffsetString and returnOffsetString.
     */
    var departureNegativeOffset: Int = 0
    var departurePositiveOffset: Int = 0
    var returnNegativeOffset: Int = 0
    var returnPositiveOffset: Int = 0

    /**
     * This is true only for exact-date searches whose cabin class is 0. The setter discards its
     * value, so a write from the base class or from JSON has no effect.
     */
    override var hasFareAlertFeature: Boolean
        get() = !isSearchFlexible() && cabinClass == 0
        set(value) {}

    /**
     * These are declared before the init block, so they already hold the constructor values when
     * initDates runs.
     */
    override var defaultDepartureOffset: Int = defaultDepartureOffset

    override var defaultReturnOffset: Int = defaultReturnOffset

    init {
        adults = 1
        roundTrip = true
        initDates()
        initDatesOffset()
    }

    fun initDatesOffset() {

        departurePositiveOffset = 0
        departureNegativeOffset = 0
        returnPositiveOffset = 0
        returnNegativeOffset = 0
    }

    /**
     * The two location codes are joined with " - ", for example "AAA - BBB".
     */
    override fun iatas(): String {
        return "${locationFrom?.code} - ${locationTo?.code}"
    }

    override fun details(context: Context, showExactDate: Boolean): String =
        "${dates(true, showExactDate, context)}, ${passengers(context)}"

    /**
     * The departure date and, for round trips, " - " with the return date. Each part can carry its
     * offset label. For example, departure offsets of 2 and 2 give "<date> (±2)".
     * condenseWhitespaces removes doubled spaces left by empty labels.
     */
    fun dates(showFlexibleOffset: Boolean, showExactDateLabel: Boolean = false, context: Context): String {
        var dates = ""
        dateFrom?.let {
            dates += DateUtils.getMediumDate(it)
            if (showFlexibleOffset) {
                dates += departureOffsetString(context, showExactDateLabel)
            }
        }
        dateTo?.takeIf { roundTrip }?.let {
            dates += " - ${DateUtils.getMediumDate(it)}"
            if (showFlexibleOffset) {
                dates += returnOffsetString(context, showExactDateLabel)
            }
        }
        return CommonStringUtils.condenseWhitespaces(dates)
    }

    override fun areDefaultDates(): Boolean? {
        // Adding to DAY_OF_WEEK on a Calendar moves the date forward by that many days. The result
        // is cut to midnight so that only the day is compared.
        val defaultDeparture: DateTime = Calendar.getInstance().run {
            this.add(Calendar.DAY_OF_WEEK, defaultDepartureOffset)
            DateTime(time).withTimeAtStartOfDay()
        }
        // One-way searches check only the departure date. Round trips also compare dateTo with
        // today plus defaultReturnOffset.
        if (!roundTrip) {
            return DateTime(dateFrom).withTimeAtStartOfDay() == defaultDeparture
        } else {
            val defaultReturn: DateTime = Calendar.getInstance().run {
                this.add(Calendar.DAY_OF_WEEK, defaultReturnOffset)
                DateTime(time).withTimeAtStartOfDay()
            }
            return DateTime(dateFrom).withTimeAtStartOfDay() == defaultDeparture &&
                    DateTime(dateTo).withTimeAtStartOfDay() == defaultReturn
        }
    }

    /**
     * An exact search shows weekday names from days(). A flexible one shows only the offset
     * labels, for example departure 1/0 and return 3/3 give "(-1) - (±3)" once whitespace is
     * condensed.
     */
    override fun datesDetails(context: Context, showExactDateLabel: Boolean): String {
        val result = when (isSearchFlexible()) {
            false -> days()
            true -> {
                val departure = departureOffsetString(context, showExactDateLabel)
                if (roundTrip) {
                    "$departure - ${returnOffsetString(context, showExactDateLabel)}"
                } else {
                    departure
                }
            }
        }
        return CommonStringUtils.condenseWhitespaces(result)
    }

    /**
     * isSearchFlexible checks all four offsets. So a departure of 0/0 can still get the exact-date
     * label when only the return date is flexible. Only one-day shifts or symmetric ranges get a
     * label. A case such as negative 1 and positive 2 gives an empty string.
     */
    private fun departureOffsetString(context: Context, showExactDateLabel: Boolean): String {
        return if (isSearchFlexible()) {
            when {
                departureNegativeOffset == 0 && departurePositiveOffset == 0 -> {
                    if (showExactDateLabel)
                        " ${context.getString(R.string.date_exact_date)}"
                    else
                        ""
                }
                departureNegativeOffset == 1 && departurePositiveOffset == 0 -> " (-1)"
                departureNegativeOffset == 0 && departurePositiveOffset == 1 -> " (+1)"
                departurePositiveOffset == departureNegativeOffset -> " (\u00B1$departurePositiveOffset)"
                else -> ""
            }
        } else {
            ""
        }
    }

    /**
     * This follows the same label rules as departureOffsetString, applied to the return offsets.
     */
    private fun returnOffsetString(context: Context, showExactDateLabel: Boolean): String {
        return if (isSearchFlexible()) {
            when {
                returnNegativeOffset == 0 && returnPositiveOffset == 0 -> {
                    if (showExactDateLabel)
                        " ${context.getString(R.string.date_exact_date)}"
                    else
                        ""
                }
                returnNegativeOffset == 1 && returnPositiveOffset == 0 -> " (-1)"
                returnNegativeOffset == 0 && returnPositiveOffset == 1 -> " (+1)"
                returnPositiveOffset == returnNegativeOffset -> " (\u00B1$returnPositiveOffset)"
                else -> ""
            }
        } else {
            ""
        }
    }

    /**
     * Weekday names are short and use the device's default locale. The return day is appended only
     * on round trips, even when dateTo is set.
     */
    override fun days(): String {

        var days = ""

        dateFrom?.let {
            val departureDay = DateTime(it)
                .dayOfWeek()
                .getAsShortText(Locale.getDefault())

            days += departureDay
        }

        dateTo?.let {
            val returnDay = DateTime(it)
                .dayOfWeek()
                .getAsShortText(Locale.getDefault())

            if (roundTrip) {
                days += " - $returnDay"
            }
        }

        return days
    }

    /**
     * A search counts as flexible as soon as any one of the four offsets is nonzero.
     */
    fun isSearchFlexible(): Boolean {
        return departureNegativeOffset != 0
                || departurePositiveOffset != 0
                || returnNegativeOffset != 0
                || returnPositiveOffset != 0
    }

    // Passenger types: 0 adults, 1 children, 2 infants
    fun allPassengers(): ArrayList<Passenger> {
        // The list always has three entries in the fixed order adults, children, infants. An entry
        // is kept even when its count is zero.
        return arrayListOf(
            Passenger().apply {
                passengerType = 0
                counter = adults
            },
            Passenger().apply {
                passengerType = 1
                counter = children
            },
            Passenger().apply {
                passengerType = 2
                counter = infants
            }
        )
    }

    /**
     * This total drives the label in passengers() and is the only passenger value that equals and
     * hashCode compare.
     */
    fun totalPassengers(): Int {
        return adults + children + infants
    }

    fun passengers(context: Context?): String {
        val total = totalPassengers()
        // The singular choice depends only on the total. For example, 1 gives "1 <adult label>"
        // and 3 gives "3 <passengers label>". Both labels are lowercased.
        val passengerString = if (total == 1) {
            context?.getString(R.string.flight_search_adult_label)
        } else {
            context?.getString(R.string.flight_search_passengers)
        }?.lowercase()
        return "$total $passengerString"
    }

    fun passengersAndClass(context: Context?): String {
        // CabinClass turns the stored int into a string resource id, which is then resolved with
        // the context.
        val cabinClassLabel = CabinClass(cabinClass).localizedIdentifier

        return "${passengers(context)}, ${context?.getString(cabinClassLabel)}"
    }

    override fun validate(context: Context?): HashMap<String, Any?>{
        // The message starts as the generic failure text. The names of the missing airports are
        // appended to it, with shouldPutMinus deciding what goes between them.
        var message: String? = context?.getString(R.string.general_validation_failed_base) ?: ""
        var fieldFrom: String? = null
        var fieldTo: String? = null
        var isValid = true
        if (locationFrom == null) {
            isValid = false
            fieldFrom = context?.getString(R.string.flight_search_departure_airport)?.lowercase()
        }
        if (locationTo == null) {
            isValid = false
            fieldTo = context?.getString(R.string.flight_search_arrival_airport)?.lowercase()
        }
        message = "$message ${fieldFrom ?: ""} ${shouldPutMinus(fieldFrom, fieldTo)} ${fieldTo ?: ""}"
        // The later checks replace the message instead of appending to it. If the return date is
        // missing, its message wins over a same-airport error.
        if (locationFrom != null && locationTo != null) {
            if (locationFrom == locationTo) {
                isValid = false
                message = context?.getString(R.string.flight_search_same_departure_destination)
            }
        }
        if (roundTrip) {
            if (dateTo == null) {
                isValid = false
                message = context?.getString(R.string.flight_search_missing_return_date_message)
            }
        }

        // The returned map holds "isValid" as a Boolean and "message" as a nullable String. The
        // message still contains the base text when every check passes.
        message = message?.condenseWhitespaces()

        return hashMapOf("isValid" to isValid, "message" to message)
    }

    /**
     * The split between passenger types, the offsets, image and sid do not affect equality. Dates
     * compare by day. Joda's DateTime treats a null date as the current time, so a null date
     * equals today's date.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is FlightSearch) return false

        return (this.locationFrom == other.locationFrom &&
                this.locationTo == other.locationTo &&
                this.cabinClass == other.cabinClass &&
                this.roundTrip == other.roundTrip &&
                this.totalPassengers() == other.totalPassengers() &&
                DateTime(this.dateFrom).withTimeAtStartOfDay() == DateTime(other.dateFrom).withTimeAtStartOfDay() &&
                DateTime(this.dateTo).withTimeAtStartOfDay() == DateTime(other.dateTo).withTimeAtStartOfDay()
                )
    }

    /**
     * This uses the same fields and the same day truncation as equals, so searches that are equal
     * always get the same hash.
     */
    override fun hashCode(): Int {
        var result = totalPassengers()
        result = 31 * result + cabinClass
        result = 31 * result + DateTime(dateFrom).withTimeAtStartOfDay().hashCode()
        result = 31 * result + DateTime(dateTo).withTimeAtStartOfDay().hashCode()
        result = 31 * result + (locationFrom?.hashCode() ?: 0)
        result = 31 * result + (locationTo?.hashCode() ?: 0)
        result = 31 * result + roundTrip.hashCode()
        return result
    }

    override fun emptyLocationImage(): Int {
        return R.drawable.ic_empty_f_searches
    }

    /**
     * Unlike hashCode, this includes each passenger count, the offsets and the default offsets.
     * Locations count only by code and dates by their DateUtils string. Searches that equals
     * treats as the same can therefore differ here.
     */
    fun fullSearchHash(): Int {
        var result = defaultDepartureOffset
        result = 31 * result + defaultReturnOffset
        result = 31 * result + adults
        result = 31 * result + children
        result = 31 * result + infants
        result = 31 * result + cabinClass
        result = 31 * result + DateUtils.getDateString(dateFrom).hashCode()
        result = 31 * result + DateUtils.getDateString(dateTo).hashCode()
        result = 31 * result + (locationFrom?.code?.hashCode() ?: 0)
        result = 31 * result + (locationTo?.code?.hashCode() ?: 0)
        result = 31 * result + roundTrip.hashCode()
        result = 31 * result + departureNegativeOffset
        result = 31 * result + departurePositiveOffset
        result = 31 * result + returnNegativeOffset
        result = 31 * result + returnPositiveOffset
        return result
    }

    /**
     * Dates, passengers and cabin class are left out. Searches with the same route, trip type and
     * default offsets get the same value.
     */
    fun sameDestinationHash(): Int {
        var result = defaultDepartureOffset
        result = 31 * result + defaultReturnOffset
        result = 31 * result + (locationFrom?.code?.hashCode() ?: 0)
        result = 31 * result + (locationTo?.code?.hashCode() ?: 0)
        result = 31 * result + roundTrip.hashCode()
        return result
    }

    /**
     * The JSON form comes from the toJson extension.
     */
    override fun toString(): String {
        return this.toJson()
    }
}
