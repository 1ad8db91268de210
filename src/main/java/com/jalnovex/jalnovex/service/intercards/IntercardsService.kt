package com.jalnovex.jalnovex.service.intercards

import com.jalnovex.jalnovex.utils.service.APIResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface IntercardsService {

    /**
     * The intercards of a completed search (FlightSearchBuilder.getBaseParamsDictionary with passengers): cheaper
     * nearby dates, nearby airports, direct dates and inspirational destinations, each priced against min_price.
     * Payload {intercards: [Intercard]}.
     */
    @GET("api/flights/intercards")
    fun fetchIntercards(@Query("sid") sid: String?, @Query("min_price") minPrice: Double,
                        @Query("guessed_currency") isGuessedCurrency: Boolean,
                        @QueryMap(encoded = true) search: Map<String, String>): Call<APIResponse>
}
