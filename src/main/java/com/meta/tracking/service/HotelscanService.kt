package com.meta.tracking.service

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query
import java.io.Serializable

/** The hotel backend's tracking endpoint: one event, named by its type, with its data. */
interface HotelscanService {
    @POST("api/tracking/events")
    fun track(@Query("event") event: String, @Body data: HashMap<String, Serializable>): Call<ResponseBody>
}
