/*
 * Remote attribute value plus an update flag; a missing value is null and a missing
 * needs_to_update is true.
 */
package com.jalnovex.jalnovex.model.configuration

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class BrazeCustomRemoteAttributes(
    @JsonProperty("value")
    val value: String? = null,

    @JsonProperty("needs_to_update")
    val needsToUpdate: Boolean = true
)
