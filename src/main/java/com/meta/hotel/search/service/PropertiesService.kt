package com.meta.hotel.search.service

import com.meta.hotel.search.model.results.CombinerResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.QueryMap

/** The hotel backend's search: properties, offers and filters for a destination or one property. */
interface PropertiesService {

    @GET("hotels/search")
    fun search(@QueryMap parameters: Map<String, String>): Call<CombinerResponse>
}
