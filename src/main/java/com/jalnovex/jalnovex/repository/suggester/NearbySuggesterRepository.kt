/*
 * Fetches the airports near a coordinate on a background thread and hands them to observers
 * through a fresh LiveData for each call.
 */
package com.jalnovex.jalnovex.repository.suggester

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fasterxml.jackson.core.type.TypeReference
import com.jalnovex.jalnovex.model.searches.common.Location
import com.jalnovex.jalnovex.service.ServiceFactory
import com.jalnovex.jalnovex.service.form.NearbySuggesterService
import java.util.concurrent.Executors

/** The airports nearest to the device, nearest first; empty when they cannot be fetched. */
class NearbySuggesterRepository(private val nearbySuggesterService: NearbySuggesterService) {

    /**
     * A single worker thread, so requests run one at a time in the order they were made.
     */
    private val executor = Executors.newSingleThreadExecutor()

    fun getNearbyLocations(latitude: Double, longitude: Double): LiveData<List<Location>> {
        val result = MutableLiveData<List<Location>>()
        executor.execute {
            // A failed call, a missing body or payload, or a payload that doesn't convert to
            // locations posts an empty list instead.
            result.postValue(try {
                nearbySuggesterService.nearby(latitude, longitude).execute().body()?.payload
                    ?.let { ServiceFactory.objectMapper.convertValue(it, object : TypeReference<List<Location>>() {}) } ?: emptyList()
            } catch (e: Exception) {
                emptyList()
            })
        }
        // Returned at once with no value; the list arrives later through postValue.
        return result
    }
}
