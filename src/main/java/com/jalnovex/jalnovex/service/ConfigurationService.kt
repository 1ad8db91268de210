package com.jalnovex.jalnovex.service

import com.jalnovex.jalnovex.utils.service.APIResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface ConfigurationService {

    /**
     * The remote settings of a country and language: the payload holds "settings" (RemoteSettings)
     * and "available_updates" (AppUpdateConfiguration) for the app version. The developer tokens
     * ask for a feature preview or an A/B variation.
     */
    @GET("api/app/configuration")
    fun getConfiguration(
        @Query("cc") countryCode: String?,
        @Query("lc") languageCode: String?,
        @Query("app_version") appVersion: String?,
        @Query("token") configurationToken: String?,
        @Query("ab_token") abTestToken: String?
    ): Call<APIResponse>
}
