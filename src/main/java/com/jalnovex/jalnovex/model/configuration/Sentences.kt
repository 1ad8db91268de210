/*
 * Jackson-bound localized text for configuration, holding an optional home message and dates
 * message; each stays null when its key is absent, and unknown keys are ignored.
 */
package com.jalnovex.jalnovex.model.configuration

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

import java.io.Serializable

@JsonIgnoreProperties(ignoreUnknown = true)
class Sentences: Serializable {
    @JsonProperty("homeInfo")
    var homeInfo: String? = null
        private set

    @JsonProperty("datesMessage")
    var datesMessage: String? = null
        private set

    override fun toString(): String {
        return "Sentences(homeInfo=$homeInfo, datesMessage=$datesMessage)"
    }
}
