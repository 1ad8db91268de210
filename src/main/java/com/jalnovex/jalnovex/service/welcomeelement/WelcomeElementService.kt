package com.jalnovex.jalnovex.service.welcomeelement

import com.jalnovex.jalnovex.utils.service.APIResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface WelcomeElementService {

    /** A welcome element of the selected country's site: payload WelcomeElement. */
    @GET("api/app/welcome-elements/{id}")
    fun getWelcomeElement(@Path("id") id: Int): Call<APIResponse>
}
