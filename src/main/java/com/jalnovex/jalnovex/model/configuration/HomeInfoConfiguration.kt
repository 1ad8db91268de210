package com.jalnovex.jalnovex.model.configuration

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import android.graphics.Color

/**
 * The info banner of the flight form; its text comes from the copy.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class HomeInfoConfiguration(
    @JsonProperty("enabled") val enabled: Boolean = false,
    @JsonProperty("color") val color: String? = null
) {
    /**
     * Falls back to #F7B500 when absent, as [HomeInfo] does.
     */
    fun getParsedColor(): Int = Color.parseColor(color ?: "#F7B500")
}
