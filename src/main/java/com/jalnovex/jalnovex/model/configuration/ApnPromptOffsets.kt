/*
 * Day offsets per consent state, compared inclusively by canShowAgain; each is 30 when the JSON
 * omits it.
 */
package com.jalnovex.jalnovex.model.configuration

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class ApnPromptOffsets(
    @JsonProperty("consent_denied")
    val consentDenied: Int = 30,

    @JsonProperty("consent_undefined")
    val consentUndefined: Int = 30
)
