/*
 * Carries two URL strings read from JSON, falling back to built-in defaults when either key is
 * missing.
 */
package com.jalnovex.jalnovex.model.configuration

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class Routes(
        @JsonProperty("info")
        val info: String = "https://www.flightfinder.example/info/about",
        @JsonProperty("privacy_policy")
        val privacyPolicy: String = "https://www.flightfinder.example/info/privacy_policy"
) {
        /**
         * Replaces the generated data-class string by putting each value in single quotes, for
         * example Routes(info='a', privacyPolicy='b').
         */
        override fun toString(): String {
                return "Routes(info='$info', privacyPolicy='$privacyPolicy')"
        }
}
