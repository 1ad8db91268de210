/*
 * A review author as read from JSON, with a first name and a picture address, both optional;
 * unknown keys are ignored.
 */
package com.meta.hotel.search.model.reviews.review

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

@JsonIgnoreProperties(ignoreUnknown = true)
class Author : Serializable {
    @JsonProperty("first_name")
    var firstName: String? = null

    @JsonProperty("picture_url")
    var pictureUrl: String? = null
}
