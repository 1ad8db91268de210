package com.jalnovex.jalnovex.model.consent

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * One data consent of the consents service: a required consent ("strk") is always given.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class Consent(
    @JsonProperty("code") val code: String = "",
    @JsonProperty("title") val title: String? = null,
    @JsonProperty("description") val description: String? = null,
    @JsonProperty("required") val required: Boolean = false,
    @JsonProperty("value") var value: Boolean = false
)
