/*
 * Jackson-bound configuration holder that groups localized sentences, read from the "l10n" key,
 * with home-screen info; unknown keys are ignored.
 */
package com.jalnovex.jalnovex.model.configuration

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

import java.io.Serializable

@JsonIgnoreProperties(ignoreUnknown = true)
class AdditionalInfo: Serializable {
    @JsonProperty("l10n")
    var sentences: Sentences? = null
        private set

    @JsonProperty("homeInfo")
    var homeInfo: HomeInfo? = null
        private set

    /**
     * Shows both nested objects through their own toString, or null when absent.
     */
    override fun toString(): String {
        return "AdditionalInfo(sentences=$sentences, homeInfo=$homeInfo)"
    }
}
