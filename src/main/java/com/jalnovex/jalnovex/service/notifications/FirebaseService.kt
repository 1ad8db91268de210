package com.jalnovex.jalnovex.service.notifications

import com.jalnovex.jalnovex.utils.service.APIResponse
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface FirebaseService {

    /** Registers the device's FCM token for the jet user, with push enabled "true" or "false". */
    @FormUrlEncoded
    @POST("api/app/push/register")
    fun pushFcmToken(
        @Field("jet_user") jetUser: String,
        @Field("token") token: String,
        @Field("enabled") enabled: String
    ): Call<APIResponse>
}
