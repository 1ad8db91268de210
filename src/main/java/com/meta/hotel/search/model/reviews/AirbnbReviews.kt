/*
 * Holds an Airbnb listing's guest reviews, read from JSON with unknown keys ignored; the comments
 * serve as badges, and there is no summary.
 */
package com.meta.hotel.search.model.reviews

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.meta.hotel.search.model.reviews.review.AirbnbReview

/** The guest reviews of an Airbnb listing. */
@JsonIgnoreProperties(ignoreUnknown = true)
class AirbnbReviews : Reviews {
    @JsonProperty("reviews")
    var reviews: ArrayList<AirbnbReview> = arrayListOf()

    /**
     * Reviews without a comment are skipped, so the list may be empty but is never null.
     */
    override fun stringBadges(): ArrayList<String>? = reviews.mapNotNullTo(ArrayList()) { it.comment }

    override fun summary(): String? = null
}
