/*
 * Builds the query map for the backend's search and hands it to PropertiesService. The map starts
 * as a copy of the client parameters, so any key set later overrides them. Either input may be
 * null; with no search parameters, only the client parameters and the property id are sent.
 */
package com.meta.hotel.search.repository.factory

import com.meta.hotel.base.model.BoundingBox
import com.meta.hotel.base.model.DestinationType
import com.meta.hotel.base.repository.ClientParamsRepository
import com.meta.hotel.form.model.PropertiesSearchParameters
import com.meta.hotel.form.model.rooms.Room
import com.meta.hotel.search.model.results.CombinerResponse
import com.meta.hotel.search.model.results.Property
import com.meta.hotel.search.service.PropertiesService
import retrofit2.Call

/** Turns a hotel search (or one property's offers) into the backend's request, with the client parameters. */
class PropertiesDataStoreFactory(
    private val propertiesService: PropertiesService,
    private val clientParamsRepository: ClientParamsRepository
) {

    fun propertiesFor(searchParameters: PropertiesSearchParameters?, property: Property?): Call<CombinerResponse> {
        val query = LinkedHashMap(clientParamsRepository.clientParams.query())
        searchParameters?.let { parameters ->
            parameters.destination?.let { destination ->
                destination.destinationId?.let { query["destination"] = it }
                // The type is sent whenever there is a destination, even one without an id.
                query["type"] = destination.searchType.value.toString()
                val lat = destination.lat
                val lng = destination.lng
                // Example: an around search at 48.85, 2.35 with no box gives a bbox from about
                // 48.80, 2.30 to 48.90, 2.40. A box given with the parameters is set further down
                // instead.
                if (destination.searchType == DestinationType.AROUND && parameters.boundingBox == null && lat != null && lng != null) {
                    query["bbox"] = BoundingBox(lat - AROUND, lng - AROUND, lat + AROUND, lng + AROUND).query()
                }
            }
            parameters.checkIn?.let { query["check_in"] = it }
            parameters.checkOut?.let { query["check_out"] = it }
            query["rooms"] = Room.encode(parameters.rooms)
            parameters.boundingBox?.let { query["bbox"] = it.query() }
            parameters.filters?.let { query["filters"] = it }
            parameters.sort?.let { query["sort"] = it }
            query["offset"] = parameters.offset.toString()
            // Every page asks for PAGE_SIZE results, starting at the given offset.
            query["limit"] = PAGE_SIZE.toString()
        }
        property?.let { query["property"] = it.hsId }
        return propertiesService.search(query)
    }

    companion object {
        const val PAGE_SIZE = 20

        /** How far (degrees) a search "around me" reaches from the user's position. */
        const val AROUND = 0.05
    }
}
