/*
 * Retrofit calls for the flight search history: the search behind a sid, the user's list, hiding
 * searches, and reporting a completed search with its price as a whole number.
 */
package com.jalnovex.jalnovex.service.searches

import com.jalnovex.jalnovex.utils.service.APIResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface FlightSearchesService {

    /** The search behind a sid: payload {search: FlightSearch}. */
    @GET("api/flights/searches/search")
    fun getSearchFor(@Query("sid") sid: String): Call<APIResponse>

    /** The user's last flight searches: payload {user_searches: [UserSearch]}. */
    @GET("api/flights/searches")
    fun getSearches(@Query("jet_user") jetUser: String?): Call<APIResponse>

    /**
     * Each sid becomes its own sids[] parameter; a null jet_user is left out of the query.
     */
    @GET("api/flights/searches/hide")
    fun hideSearches(@Query("jet_user") jetUser: String?, @Query("sids[]") sids: List<String>): Call<APIResponse>

    @GET("api/flights/searches/completed")
    fun searchCompleted(@Query("jet_user") jetUser: String?, @Query("sid") sid: String?, @Query("price") price: Int): Call<APIResponse>
}
