/*
 * Turns an itinerary into a request body, sends it on a single background thread and maps the
 * answer's payload into ItineraryDetails. The caller gets a LiveData at once and watches it for
 * the one value that follows.
 */
package com.jalnovex.jalnovex.repository.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jalnovex.jalnovex.model.details.ItineraryDetails
import com.jalnovex.jalnovex.model.results.flights.Itinerary
import com.jalnovex.jalnovex.repository.configuration.ConfigurationRepository
import com.jalnovex.jalnovex.service.ServiceFactory
import com.jalnovex.jalnovex.service.flights.RouteHappyService
import com.jalnovex.jalnovex.utils.service.RouteHappyUtilities
import java.util.concurrent.Executors

/** The amenities of an itinerary's flights (seat, wifi, power, food...), when the configuration enables them; null otherwise or on failure. */
class FlightDetailsRepository(
    private val routeHappyService: RouteHappyService,
    private val configurationRepository: ConfigurationRepository
) {

    /**
     * One thread serves every call, so requests run one after another in the order they are made.
     */
    private val executor = Executors.newSingleThreadExecutor()

    fun getItineraryDetails(sid: String, cabinClass: Int, itinerary: Itinerary): LiveData<ItineraryDetails?> {
        val result = MutableLiveData<ItineraryDetails?>()
        val body = RouteHappyUtilities.getBodyTrigger(sid, cabinClass, itinerary)
        // With no body or with the switch off, no request is made and the value is set at once
        // with setValue, which LiveData only allows on the main thread.
        if (body == null || !configurationRepository.remoteSettings.detailPage.flightsDetailPage.routeHappyEnabled) {
            result.value = null
            return result
        }
        executor.execute {
            // postValue because this runs off the main thread; any exception from the call or the
            // conversion collapses to null, the same value as a missing payload.
            result.postValue(try {
                routeHappyService.fetchItineraryDetails(body).execute().body()?.payload
                    ?.let { ServiceFactory.objectMapper.convertValue(it, ItineraryDetails::class.java) }
            } catch (e: Exception) {
                null
            })
        }
        return result
    }
}
