/*
 * Holds a serializable flight bookmark: the search parameters and the itinerary are kept as JSON
 * strings, next to flattened display fields for prices, passengers, class and the dep and arr
 * legs. The itinerary and the search are decoded lazily with Jackson, once per instance, and
 * become null if decoding throws. isValid checks dateFrom against today. The text helpers use the
 * Context's resources to turn the stop counts, passenger count, class and prices into display
 * strings.
 */
package com.jalnovex.jalnovex.model.bookmark.flights

import android.content.Context
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.datatype.joda.JodaModule
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import com.jalnovex.jalnovex.R
import com.jalnovex.jalnovex.model.bookmark.Bookmark
import com.jalnovex.jalnovex.model.results.flights.Itinerary
import com.jalnovex.jalnovex.model.searches.flights.FlightSearch
import com.jalnovex.jalnovex.utils.types.CommonNumberUtils
import org.joda.time.DateTime
import java.io.Serializable
import java.util.TimeZone

class FlightBookmark : Bookmark(), Serializable {

    var itineraryId: String = ""

    var searchId: String? = null

    var countryId: String? = null

    var searchParametersString: String? = null

    var itineraryString: String? = null

    var itineraryType: Int = 0
    var isExpired: Boolean = false
    var addedDate: Long? = null
    var dateFrom: Long? = null
    var iataInterval: String? = null
    var dateInterval: String? = null
    var bestUnitaryPrice: Double = 0.0
    var bestTotalPrice: Double = 0.0
    var bestPartner: String? = null
    var passengers: Int = 0
    var flightClass: Int = 0

    var depLogo: String? = null
    var depIata: String? = null
    var depTime: String? = null
    var depStops: Int = 0
    var depDuration: String? = null
    var depDelay: String? = null

    var arrLogo: String? = null
    var arrIata: String? = null
    var arrTime: String? = null
    var arrStops: Int = 0
    var arrDuration: String? = null
    var arrDelay: String? = null

    /**
     * Computed on first access and cached, so later changes to itineraryString are not picked up.
     * The mapper registers the Joda module and GMT so date fields in the JSON are read in GMT. Any
     * exception while reading, including when itineraryString is null, leaves the value null.
     */
    val itinerary: Itinerary? by lazy {
        var itinerary: Itinerary? = null
        try {
            val mapper = jacksonObjectMapper()
            mapper.registerModule(JodaModule())
            mapper.setTimeZone(TimeZone.getTimeZone("GMT"))
            itinerary = mapper.readValue(itineraryString, Itinerary::class.java)
        } catch (e: Exception) {
            // unparsable JSON leaves the itinerary null
        }
        itinerary
    }

    val flightSearch: FlightSearch? by lazy {
        var flightSearch: FlightSearch? = null

        try {
            // Unlike itinerary, this reader has no Joda module or time zone set. It is decoded
            // once on first access, and any failure yields null.
            flightSearch = jacksonObjectMapper().readerFor(object : TypeReference<FlightSearch?>() {}).readValue(searchParametersString)
        } catch (e: Exception) {
            // unparsable JSON leaves the search null
        }
        flightSearch
    }

    /**
     * A bookmark with no dateFrom counts as valid. Both dates are cut to the start of the day in
     * the default zone, so a departure later today gives false and only dates from tomorrow on
     * give true.
     */
    val isValid: Boolean get() {
        var isValid = true
        dateFrom?.let {
            val today = DateTime.now().withTimeAtStartOfDay()
            val depDate = DateTime(it).withTimeAtStartOfDay()
            isValid = depDate.isAfter(today)
        }
        return isValid
    }

    fun getDepStops(context: Context?): String? {
       return getStops(context, depStops)
    }

    fun getArrStops(context: Context?): String? {
        return getStops(context, arrStops)
    }

    /**
     * Zero stops maps to the direct label alone, one to the singular stop label, and any other
     * count to the plural label, e.g. 2 gives "2 " plus the plural label.
     */
    private fun getStops(context: Context?, stops: Int): String? {
        return when(stops) {
            0 -> context?.resources?.getString(R.string.flight_results_direct)
            1 -> "1 ${context?.resources?.getString(R.string.flight_results_stop)}"
            else -> "$stops ${context?.resources?.getString(R.string.flight_results_stops)}"
        }
    }

    /**
     * The total is appended only when it differs from the unitary price. With equal prices the
     * result is just the passengers and class text, e.g. "1 adult, economy"-style.
     */
    fun getPriceInfo(context: Context?): String {
        val isTotalValueDifferent: Boolean = bestTotalPrice != bestUnitaryPrice
        val formattedTotalPrice = CommonNumberUtils.shared()
            .getFormattedCurrencyNumber(bestTotalPrice, 0)

        return getPassengersClass(context) + if (isTotalValueDifferent) {
            ": $formattedTotalPrice"
        } else {
            ""
        }
    }

    /**
     * The singular label is used only when passengers is exactly 1. Class codes 0, 1 and 2 have
     * their own labels, and any other value falls to premium economy. Both labels are lowercased.
     */
    private fun getPassengersClass(context: Context?): String {
        val passengersValue = context?.run {
            if (passengers == 1) getString(R.string.flight_search_adult_label)
            else getString(R.string.flight_search_passengers)
        }?.lowercase()
        val flightClassValue = context?.run {
            when (flightClass) {
                0 -> getString(R.string.flight_search_economy_class)
                1 -> getString(R.string.flight_search_business_class)
                2 -> getString(R.string.flight_search_first_class)
                else -> getString(R.string.flight_search_premium_economy_class)
            }
        }?.lowercase()
        return "$passengers $passengersValue, $flightClassValue"
    }

    /**
     * Lists every stored field except searchId and leaves out the two lazy decoded values.
     */
    override fun toString(): String {
        return "Bookmark(itineraryId='$itineraryId', countryId=$countryId, " +
            "searchParametersString=$searchParametersString, itineraryString=$itineraryString, " +
            "itineraryType=$itineraryType, isExpired=$isExpired, addedDate=$addedDate, dateFrom=$dateFrom, " +
            "iataInterval=$iataInterval, dateInterval=$dateInterval, bestUnitaryPrice=$bestUnitaryPrice, " +
            "bestTotalPrice=$bestTotalPrice, bestPartner=$bestPartner, passengers=$passengers, " +
            "flightClass=$flightClass, depLogo=$depLogo, depIata=$depIata, depTime=$depTime, " +
            "depStops=$depStops, depDuration=$depDuration, depDelay=$depDelay, arrLogo=$arrLogo, " +
            "arrIata=$arrIata, arrTime=$arrTime, arrStops=$arrStops, arrDuration=$arrDuration, " +
            "arrDelay=$arrDelay)"
    }
}
