package com.jalnovex.jalnovex.service.notifications

import com.jalnovex.jalnovex.utils.service.APIResponse
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface FareAlertService {

    /** The jet user's fare alert of a search: payload FareAlert, or null when there is none. */
    @GET("api/fare-alerts")
    fun getFareAlert(@Query("jet_user") jetUser: String?, @Query("sid") sid: String): Call<APIResponse>

    /** Creates an enabled fare alert on a search at its current price: payload FareAlert. */
    @FormUrlEncoded
    @POST("api/fare-alerts")
    fun createFareAlert(
        @Field("jet_user") jetUser: String?,
        @Field("sid") sid: String,
        @Field("price") price: Double
    ): Call<APIResponse>

    /** Turns a fare alert on ("subscribe") or off ("unsubscribe"). */
    @FormUrlEncoded
    @POST("api/fare-alerts/{id}/{action}")
    fun updateFareAlert(
        @Path("id") fareAlertId: Int,
        @Path("action") action: String,
        @Field("jet_user") jetUser: String?
    ): Call<APIResponse>
}
