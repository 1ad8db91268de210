/*
 * Pairs a stars value with a reviews_count from JSON, and each field stays 0 when its key is
 * missing. Summary.totalReviews adds up these counts.
 */
package com.meta.hotel.search.model.reviews.summary

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

@JsonIgnoreProperties(ignoreUnknown = true)
class Distribution : Serializable {
    @JsonProperty("reviews_count")
    var count: Int = 0

    @JsonProperty("stars")
    var stars: Int = 0

    override fun toString(): String = "Distribution(" +
                                      "count=$count, " +
                                      "getStarsDrawable=$stars)"
}
