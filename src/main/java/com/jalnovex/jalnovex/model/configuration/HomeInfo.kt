/*
 * Jackson-bound home-screen settings whose color string getParsedColor converts to an Android
 * color int.
 */
package com.jalnovex.jalnovex.model.configuration

import android.graphics.Color

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

import java.io.Serializable

@JsonIgnoreProperties(ignoreUnknown = true)
class HomeInfo: Serializable {
    @JsonProperty("color")
    var color: String? = null
        private set

    /**
     * Null falls back to the fixed default; malformed text makes Color.parseColor throw
     * IllegalArgumentException.
     */
    fun getParsedColor(): Int = Color.parseColor(color ?: "#F7B500")

    override fun toString(): String {
        return "HomeInfo(color=$color)"
    }
}
