package com.jalnovex.jalnovex.service.flights

import com.jalnovex.jalnovex.utils.service.APIResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface RouteHappyService {

    /** The amenities of an itinerary's segments (RouteHappyUtilities body): payload {segments: {id: SegmentDetail}}. */
    @POST("api/flights/route-info")
    fun fetchItineraryDetails(@Body body: HashMap<String, Any?>): Call<APIResponse>
}
