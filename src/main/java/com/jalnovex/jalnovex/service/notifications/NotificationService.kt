package com.jalnovex.jalnovex.service.notifications

import com.jalnovex.jalnovex.utils.service.APIResponse
import retrofit2.Call
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Field
import retrofit2.http.POST
import retrofit2.http.Query

interface NotificationService {

    /** The landing page of a pushed notification, by its hash. */
    @GET("api/app/notifications/landing")
    fun fetchNpnPayload(@Query("hash") hash: String?): Call<APIResponse>

    /** Reports that a notification was displayed ("displayed") or opened ("clicked"). */
    @FormUrlEncoded
    @POST("api/app/notifications/status")
    fun updateStatus(
        @Field("jet_user") jetUser: String?,
        @Field("hash") hash: String,
        @Field("status") status: String
    ): Call<APIResponse>
}
