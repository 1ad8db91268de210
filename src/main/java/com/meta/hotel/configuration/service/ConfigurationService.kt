package com.meta.hotel.configuration.service

import com.meta.hotel.configuration.model.Configuration
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/** The hotel backend's configuration of a client, from its market and language. */
interface ConfigurationService {

    @GET("hotels/configuration")
    fun configuration(@Query("pos") pos: String?, @Query("lang") language: String?): Call<Configuration>
}
