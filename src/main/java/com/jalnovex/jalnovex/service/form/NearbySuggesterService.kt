package com.jalnovex.jalnovex.service.form

import com.jalnovex.jalnovex.utils.service.APIResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface NearbySuggesterService {

    /** The airports nearest to a point, nearest first, with their distance: payload [Location]. */
    @GET("api/suggest/nearby")
    fun nearby(@Query("lat") latitude: Double, @Query("lon") longitude: Double): Call<APIResponse>
}
