/*
 * A review category's subcategory as read from JSON, with a short and a full text; unknown keys
 * are ignored.
 */
package com.meta.hotel.search.model.reviews.category

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

@JsonIgnoreProperties(ignoreUnknown = true)
class Subcategory : Serializable {
    @JsonProperty("short_text")
    var shortText: String? = null

    @JsonProperty("text")
    var text: String? = null
}
