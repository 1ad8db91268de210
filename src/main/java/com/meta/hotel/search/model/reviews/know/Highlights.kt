/*
 * One highlight read from JSON; only its text is mapped, and other keys are ignored.
 */
package com.meta.hotel.search.model.reviews.know

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

@JsonIgnoreProperties(ignoreUnknown = true)
class Highlights : Serializable {
    @JsonProperty("text")
    var text: String? = null
}
