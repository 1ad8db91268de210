package com.jalnovex.jalnovex.model.command

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * The travel story profile a command opens.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class TravelStoryProfile : Serializable {
    @JsonProperty("id")
    var id: String? = null
}
