package com.jalnovex.jalnovex.model.configuration

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * An update prompt and its texts.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class Update(
    @JsonProperty("display") val display: Boolean = false,
    @JsonProperty("title") val title: String? = null,
    @JsonProperty("message") val message: String? = null,
    @JsonProperty("update_now") val updateNow: String? = null,
    @JsonProperty("later") val later: String? = null
)
