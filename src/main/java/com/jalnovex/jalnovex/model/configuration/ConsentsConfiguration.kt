package com.jalnovex.jalnovex.model.configuration

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Consent settings: the info/privacy links, the services each consent covers and the resubmit
 * rules.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ConsentsConfiguration(
    @JsonProperty("routes") val routes: Routes = Routes(),
    @JsonProperty("rules") val rules: Rules = Rules(),
    @JsonProperty("resubmit") val resubmit: ConsentsResubmit = ConsentsResubmit()
)
