/*
 * Fetches a property's reviews. Each subclass picks the service call, and the shared fetch
 * enqueues it and posts one result to a fresh LiveData. DefaultReviewsRepository asks for the
 * review analysis in the client's language, and AirbnbReviewsRepository asks for a listing's guest
 * reviews.
 */
package com.meta.hotel.search.repository.reviews

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.meta.hotel.base.repository.ClientParamsRepository
import com.meta.hotel.search.model.results.Property
import com.meta.hotel.search.model.reviews.Reviews
import com.meta.hotel.search.service.ReviewsService
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** Fetches a property's reviews; a failed request hands on null. */
abstract class ReviewsRepository {

    abstract fun reviewsFor(property: Property): LiveData<Reviews?>

    /**
     * This is generic so that either response type can be posted as the common Reviews type. A
     * response without a body posts null, just as a failure does.
     */
    protected fun <T : Reviews> fetch(call: Call<T>): LiveData<Reviews?> {
        val data = MutableLiveData<Reviews?>()
        call.enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) = data.postValue(response.body())
            override fun onFailure(call: Call<T>, t: Throwable) = data.postValue(null)
        })
        return data
    }
}

/** The review analysis, in the client's language. */
class DefaultReviewsRepository(
    private val reviewsService: ReviewsService,
    private val clientParamsRepository: ClientParamsRepository
) : ReviewsRepository() {

    /**
     * The language is read from the client parameters each time this is called.
     */
    override fun reviewsFor(property: Property) =
        fetch(reviewsService.reviews(property.hsId, clientParamsRepository.clientParams.lang))
}

/** The guest reviews of an Airbnb listing. */
class AirbnbReviewsRepository(private val reviewsService: ReviewsService) : ReviewsRepository() {

    override fun reviewsFor(property: Property) = fetch(reviewsService.airbnbReviews(property.hsId))
}
