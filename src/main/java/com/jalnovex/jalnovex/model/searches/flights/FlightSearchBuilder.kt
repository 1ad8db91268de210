/*
 * Builds query-parameter maps for a flight search and a URL-encoded redirect link for a chosen
 * offer. getBaseParamsDictionary sets the route, dates and cabin class. getSeamlessDictionary uses
 * that map as it is, while getParamsDictionary adds passengers, date offsets and the active
 * feature flags. getRedirect checks the offer fields and appends them, with tracker ids, to a
 * deeplink, and getTotalPrice scales a per-passenger price.
 */
package com.jalnovex.jalnovex.model.searches.flights

import com.jalnovex.jalnovex.model.form.flight.FlightFeatureFlag
import com.jalnovex.jalnovex.utils.dates.CommonDateUtils
import com.meta.analytics.tracker.AppTracker
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import kotlin.math.roundToInt

object FlightSearchBuilder {

    /**
     * Gives the same route, dates and cabin class as getParamsDictionary, but without passenger
     * counts, offsets or flags.
     */
    fun getSeamlessDictionary(flightSearch: FlightSearch?): HashMap<String, String> {
        return getBaseParamsDictionary(flightSearch, appendPassengers = false)
    }

    fun getParamsDictionary(search: FlightSearch?): HashMap<String, String> {
        if (search == null) return hashMapOf()

        val dictionary = getBaseParamsDictionary(search, appendPassengers = true)
        // Joins the two offsets as text with no separator, so offsets 1 and 2 give "12".
        dictionary["trips[0][fdo]"] = "${search.departureNegativeOffset}${search.departurePositiveOffset}"

        if (search.roundTrip)
            dictionary["trips[1][fdo]"] = "${search.returnNegativeOffset}${search.returnPositiveOffset}"

        // Flags are numbered by their position in activeFlags, so that order decides the ff[n]
        // keys.
        FlightFeatureFlag.shared.activeFlags.forEachIndexed { index, featureFlag ->
            dictionary["ff[$index]"] = featureFlag.rawValue
        }

        return dictionary
    }

    /**
     * All-or-nothing: a missing search, location or departure date, or a missing return date on a
     * round trip, yields an empty map rather than a partial one.
     */
    fun getBaseParamsDictionary(search: FlightSearch?, appendPassengers: Boolean): HashMap<String, String> {
        if (search == null) return hashMapOf()
        val locationFrom = search.locationFrom ?: return hashMapOf()
        val locationTo = search.locationTo ?: return hashMapOf()

        val dateFrom = search.dateFrom ?: return hashMapOf()
        val map = hashMapOf(
            "trips[0][from_iata]" to locationFrom.code,
            "trips[0][to_iata]" to locationTo.code,
            "trips[0][date]" to CommonDateUtils.getShortStringFrom(dateFrom),
            "cabin_class" to search.cabinClass.toString()
        )

        if (search.roundTrip) {
            val dateTo = search.dateTo ?: return hashMapOf()

            // The return leg swaps the origin and destination of the outbound leg.
            map["trips[1][from_iata]"] = locationTo.code
            map["trips[1][to_iata]"] = locationFrom.code
            map["trips[1][date]"] = CommonDateUtils.getShortStringFrom(dateTo)
        }

        if (appendPassengers) {
            map["adults"] = search.adults.toString()
            map["children"] = search.children.toString()
            map["infants"] = search.infants.toString()
        }

        return map
    }

    /**
     * Returns null unless itinerary_index, offer_index, price, cl_tkn and a non-empty carriers
     * list are all present; the optional values are copied only when they are Strings.
     */
    @Throws(UnsupportedEncodingException::class)
    fun getRedirect(deeplink: String, params: HashMap<String, Any?>?, trackers: ArrayList<AppTracker?>?): String? {
        if (params == null) return null
        val itineraryIndex = params["itinerary_index"] ?: return null
        val offerIndex = params["offer_index"] ?: return null
        val price = params["price"] ?: return null
        val carrier = params["carriers"] as? ArrayList<*> ?:return null
        val carrierId = carrier.getOrNull(0) ?: return null
        val clientToken = params["cl_tkn"] ?: return null
        val dictionary = hashMapOf(
            "itinerary_index" to itineraryIndex.toString(),
            "offer_index" to offerIndex.toString(),
            "price" to price.toString(),
            "app_version" to "4.17.2_339",
            "carrier_ids[0]" to carrierId.toString(),
            "cl_tkn" to clientToken.toString()
        )

        carrier.getOrNull(1).let {carrierId2 -> if (carrierId2 is String) dictionary["carrier_ids[1]"] = carrierId2 }
        params["payment_method"].let{paymentMethod -> if (paymentMethod is String) dictionary["payment_method"] = paymentMethod }
        params["tt"].let{tt -> if (tt is String) dictionary["tt"] = tt }

        // Null trackers and trackers without an id are skipped, and the session entry is added
        // only when both sessionKey and sessionId exist.
        trackers?.forEach {tracker ->
            if (tracker == null) return@forEach
            dictionary[tracker.type.idKey] = tracker.id ?: return@forEach
            dictionary[tracker.type.sessionKey ?: return@forEach] = tracker.sessionId ?: return@forEach
        }

        // Keys and values are UTF-8 URL-encoded and joined with '&' in HashMap iteration order,
        // which is not fixed.
        val builder = java.lang.StringBuilder()
        dictionary.forEach {(key, value) ->
            if (builder.isNotEmpty()) builder.append('&')
            builder.append(URLEncoder.encode(key, "UTF-8")).append('=').append(URLEncoder.encode(value, "UTF-8"))
        }

        return "$deeplink&$builder"
    }

    /**
     * Returns null when the search or price is missing or the rounded total is 0; for example,
     * 120.4 for 3 passengers gives 361.
     */
    fun getTotalPrice(flightSearch: FlightSearch?, unitaryPrice: Double?): Int? {
        if (flightSearch == null) return null
        return (unitaryPrice?.times(flightSearch.totalPassengers()))?.roundToInt()?.let { if (it == 0) null else it }
    }
}
