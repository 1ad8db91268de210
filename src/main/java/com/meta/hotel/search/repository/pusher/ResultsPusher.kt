/*
 * Sends search-started and search-completed events through the tracking repository. Both build the
 * same payload and differ only in event type. The page type and screen name are always sent; every
 * other field is added only when its source is present, so a null search, response or filter set
 * just leaves those keys out.
 */
package com.meta.hotel.search.repository.pusher

import com.meta.analytics.event.EventType
import com.meta.analytics.model.ScreenType
import com.meta.analytics.repository.TrackingRepository
import com.meta.hotel.base.repository.ClientParamsRepository
import com.meta.hotel.form.model.PropertiesSearchParameters
import com.meta.hotel.search.model.filters.Filters
import com.meta.hotel.search.model.results.CombinerResponse
import java.io.Serializable

/** Pushes a hotel search's start and completion to the trackers, with the search, its results and the client. */
class ResultsPusher(private val trackingRepository: TrackingRepository, private val clientParamsRepository: ClientParamsRepository) {

    fun pushSearchStarted(searchParameters: PropertiesSearchParameters?, response: CombinerResponse?, filters: Filters?, pageType: String, screenType: ScreenType) =
        push(EventType.SEARCH_STARTED, searchParameters, response, filters, pageType, screenType)

    fun pushSearchCompleted(searchParameters: PropertiesSearchParameters?, response: CombinerResponse?, filters: Filters?, pageType: String, screenType: ScreenType) =
        push(EventType.SEARCH_COMPLETED, searchParameters, response, filters, pageType, screenType)

    private fun push(type: EventType, searchParameters: PropertiesSearchParameters?, response: CombinerResponse?, filters: Filters?,
                     pageType: String, screenType: ScreenType) {
        // The screen is sent by the name of its enum constant.
        val data = hashMapOf<String, Serializable>("page_type" to pageType, "screen" to screenType.name)
        searchParameters?.destination?.destinationId?.let { data["destination"] = it }
        searchParameters?.checkIn?.let { data["check_in"] = it }
        searchParameters?.checkOut?.let { data["check_out"] = it }
        searchParameters?.let { data["guests"] = it.totalGuests() }
        // Only the records of this response are counted, so an empty page sends 0.
        response?.let { data["results"] = it.getRecords().size }
        // The filters are sent in their query form and are left out when that form is null.
        filters?.query()?.let { data["filters"] = it }
        // The client's tracking data is passed alongside the payload.
        trackingRepository.dispatchEvent(type, data, clientParamsRepository.trackingData)
    }
}
