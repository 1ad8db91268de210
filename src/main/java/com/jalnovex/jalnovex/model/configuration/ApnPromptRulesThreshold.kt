/*
 * Per-state maps from a counter's remoteKey to its threshold; a key missing from a map leaves that
 * rule inactive for that state.
 */
package com.jalnovex.jalnovex.model.configuration

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class ApnPromptRulesThreshold (
    @JsonProperty("consent_denied")
    val consentDenied: HashMap<String, Int> = hashMapOf(),

    @JsonProperty("consent_undefined")
    val consentUndefined: HashMap<String, Int> = hashMapOf()
)
