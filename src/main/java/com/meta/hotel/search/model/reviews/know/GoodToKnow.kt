/*
 * Holds a sentiment, a list of highlights and a free text that Jackson reads from JSON, ignoring
 * unknown keys. toString labels the text field as generalText.
 */
package com.meta.hotel.search.model.reviews.know

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

@JsonIgnoreProperties(ignoreUnknown = true)
class GoodToKnow : Serializable {
    @JsonProperty("sentiment")
    var sentiment: String? = null

    @JsonProperty("highlight_list")
    var highlights: ArrayList<Highlights> = ArrayList()

    @JsonProperty("text")
    var text: String? = null

    override fun toString(): String = "GoodToKnow(" +
                                      "sentiment=$sentiment, " +
                                      "highlights=$highlights, " +
                                      "generalText=$text)"
}
