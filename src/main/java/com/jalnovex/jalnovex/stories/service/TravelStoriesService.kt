package com.jalnovex.jalnovex.stories.service

import com.jalnovex.jalnovex.utils.service.APIResponse
import retrofit2.Call
import retrofit2.http.GET

interface TravelStoriesService {

    /**
     * The selected country's travel stories: the payload is the list of profiles, each with its
     * stories, e.g. [{"id": 1, "name": "...", "icon": "...", "stories": [{"id": 11, "url": "..."}]}].
     */
    @GET("api/app/travel-stories")
    fun getProfiles(): Call<APIResponse>
}
