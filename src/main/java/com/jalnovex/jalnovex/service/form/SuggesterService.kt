package com.jalnovex.jalnovex.service.form

import com.jalnovex.jalnovex.utils.service.APIResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/** One interface for both suggesters: the flight one (airports and cities) and the car one (rental locations) differ by the base URL
 * they are built with (…/api/flights/ or …/api/cars/). */
interface SuggesterService {

    /** Locations whose code or names match the text: payload [Location]. */
    @GET("suggest")
    fun suggest(@Query("q") text: String, @Query("lc") languageCode: String?): Call<APIResponse>
}
