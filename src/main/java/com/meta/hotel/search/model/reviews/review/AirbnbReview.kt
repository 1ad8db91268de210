/*
 * Carries one review as Jackson reads it from JSON, with unknown keys ignored. The datetime stays
 * the raw string from the payload, and the reviewer and the recipient share the same Author type.
 */
package com.meta.hotel.search.model.reviews.review

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

@JsonIgnoreProperties(ignoreUnknown = true)
class AirbnbReview : Serializable {
    @JsonProperty("datetime")
    var datetime: String? = null

    @JsonProperty("comment")
    var comment: String? = null

    /**
     * Read from the JSON key user, not author.
     */
    @JsonProperty("user")
    var author: Author? = null

    @JsonProperty("recipient")
    var recipient: Author? = null

    override fun toString(): String = "AirbnbReview(" +
                                      "author=$author, " +
                                      "comment=$comment, " +
                                      "datetime=$datetime, " +
                                      "recipient=$recipient)"
}
