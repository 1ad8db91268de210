package com.jalnovex.jalnovex.service.copy

import com.jalnovex.jalnovex.utils.service.APIResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface CopyService {

    /**
     * The app's texts for a country and language: the payload is an object of sections, e.g.
     * {"privacy_settings": {"heading": "..."}, "words": {"skip": "..."}}.
     */
    @GET("api/app/copy")
    fun getCopy(@Query("cc") countryCode: String?, @Query("lc") languageCode: String?): Call<APIResponse>
}
