package com.meta.hotel.search.model.results

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/** The review score (0-100) and how many reviews it is made of. */
@JsonIgnoreProperties(ignoreUnknown = true)
class Quality : Serializable {
    @JsonProperty("review_count")
    var reviewCount: Int? = null

    @JsonProperty("review_rating")
    var reviewRating: Int = 0

    /** The score out of 10 ("8.6"); null without reviews. */
    fun decimalRating(): String? = if (reviewRating > 0) String.format(java.util.Locale.US, "%.1f", reviewRating / 10.0) else null
}
