package com.jalnovex.jalnovex.service.flights

import com.jalnovex.jalnovex.utils.service.APIResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface FlightService {

    /** Starts a search (FlightSearchBuilder.getParamsDictionary plus jet_session): payload {sid}. */
    @GET("api/flights/search")
    fun createSearch(@Query("jet_session") jetSession: String?, @QueryMap(encoded = true) params: Map<String, String>): Call<APIResponse>

    /** One poll of a search: the itineraries found so far, or 304 when nothing changed since the last poll. */
    @GET("api/flights/results")
    fun fetchItineraries(@Query("jet_session") jetSession: String?, @Query("sid") sid: String?): Call<APIResponse>

    /** Cached itineraries of the route and dates (FlightSearchBuilder.getSeamlessDictionary), shown while a search runs. */
    @GET("api/flights/seamless")
    fun fetchSeamlessItineraries(@QueryMap(encoded = true) params: HashMap<String, String>): Call<APIResponse>
}
