package com.jalnovex.jalnovex.service.cars

import com.jalnovex.jalnovex.utils.service.APIResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface CarService {

    /** Starts a car search (CarSearchBuilder.params): payload {sid}. */
    @GET("api/cars/search")
    fun createSearch(@Query("jet_session") jetSession: String?, @QueryMap params: Map<String, String?>): Call<APIResponse>

    /** One poll of a car search: payload {search{completed}, rentals, offers, partners, cars, sorted_rentals_ids}. */
    @GET("api/cars/results")
    fun fetchRentals(@Query("jet_session") jetSession: String?, @Query("sid") sid: String?): Call<APIResponse>
}
