/*
 * Builds a request body map from a flight itinerary. getBodyTrigger walks every trip and its
 * segments, and getSegmentMap turns each segment whose raw carrier type is "flight" into a string
 * map. The list is then wrapped with the sid and the itinerary id. A missing trip list, segment
 * list or departure date returns null instead of a partial body.
 */
package com.jalnovex.jalnovex.utils.service

import com.jalnovex.jalnovex.model.results.flights.Itinerary
import com.jalnovex.jalnovex.model.results.flights.Segment
import com.jalnovex.jalnovex.utils.dates.CommonDateUtils
import java.util.Date

object RouteHappyUtilities {

    fun getBodyTrigger(sid: String, flightClass: Int, itinerary: Itinerary): HashMap<String, Any?>? {
        val itineraryId = itinerary.id
        val trips = itinerary.trips
        if (trips == null) return null
        val segments = ArrayList<HashMap<String, String?>?>()
        for (trip in trips) {
            val currentSegments = trip.segments
            if (currentSegments == null) return null
            for (segment in currentSegments) {
                if (segment.rawCarrierType == "flight") {
                    val map = getSegmentMap(segment, flightClass)
                    if (map == null) return null
                    segments.add(map)
                }
            }
        }
        // An itinerary whose segments are all non-flight types yields null rather than a body with
        // an empty segment list.
        return if (segments.size == 0) {
            null
        } else HashMap<String, Any?>().apply {
            this["sid"] = sid
            this["itinerary"] = itineraryId
            this["segments"] = segments
        }
    }

    private fun getSegmentMap(segment: Segment?, flightClass: Int): HashMap<String, String?>? {
        segment ?: return null
        val departureDate: Date = segment.departure?.toDate() ?: return null
        return HashMap<String, String?>().apply {
            this["_uuid"] = segment.id
            this["iata_from"] = segment.originPlaceId
            this["iata_to"] = segment.destinationPlaceId
            this["carrier_id"] = segment.carrierId
            this["flight_number"] = segment.carrierSegmentId
            // The departure goes out in the short date string form, and the cabin class is the
            // integer argument as text, e.g. 2 becomes "2".
            this["departure_date"] = CommonDateUtils.getShortStringFrom(departureDate)
            this["cabin_class"] = flightClass.toString()
        }
    }
}
