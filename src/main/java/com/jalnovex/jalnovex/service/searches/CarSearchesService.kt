/*
 * Retrofit calls for the user's car search history: listing it, hiding searches, and reporting a
 * finished search with its price.
 */
package com.jalnovex.jalnovex.service.searches

import com.jalnovex.jalnovex.utils.service.APIResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface CarSearchesService {

    /** The user's last car searches: payload {user_searches: [UserSearch]}. */
    @GET("api/cars/searches")
    fun getSearches(@Query("jet_user") jetUser: String?): Call<APIResponse>

    /**
     * Retrofit repeats sids[] once per element, e.g. [a, b] gives sids[]=a&sids[]=b; an empty list
     * sends none.
     */
    @GET("api/cars/searches/hide")
    fun hideSearches(@Query("jet_user") jetUser: String?, @Query("sids[]") sids: List<String>): Call<APIResponse>

    @GET("api/cars/searches/completed")
    fun searchCompleted(@Query("jet_user") jetUser: String?, @Query("sid") sid: String?, @Query("price") price: Int): Call<APIResponse>
}
