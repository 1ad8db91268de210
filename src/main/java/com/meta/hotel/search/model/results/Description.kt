/*
 * Wraps a text field read from JSON; unknown fields are ignored, and text stays null when absent.
 */
package com.meta.hotel.search.model.results

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

@JsonIgnoreProperties(ignoreUnknown = true)
class Description : Serializable {
    @JsonProperty("text")
    var text: String? = null
}
