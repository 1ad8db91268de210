package com.jalnovex.jalnovex.service.consent

import com.jalnovex.jalnovex.utils.service.APIResponse
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ConsentService {

    /** The consents of a country and language: payload {"version": "...", "consents": [Consent]}. */
    @GET("api/app/consents")
    fun getConsents(@Query("cc") countryCode: String?, @Query("lc") languageCode: String?): Call<APIResponse>

    /** Stores the user's choices, given as "code:1|code:0", for the consents version. */
    @FormUrlEncoded
    @POST("api/app/consents")
    fun saveConsents(
        @Field("jet_user") jetUser: String?,
        @Field("version") version: String?,
        @Field("consents") consents: String
    ): Call<APIResponse>
}
