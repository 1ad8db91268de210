package com.meta.hotel.search.service

import com.meta.hotel.search.model.reviews.AirbnbReviews
import com.meta.hotel.search.model.reviews.DefaultReviews
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/** The hotel backend's reviews of a property: the review analysis, or an Airbnb listing's guest reviews. */
interface ReviewsService {

    @GET("hotels/reviews")
    fun reviews(@Query("property") hsId: String, @Query("lang") language: String): Call<DefaultReviews>

    @GET("hotels/airbnb_reviews")
    fun airbnbReviews(@Query("property") hsId: String): Call<AirbnbReviews>
}
