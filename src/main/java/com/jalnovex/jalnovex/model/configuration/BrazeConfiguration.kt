/*
 * Mutable, Serializable holder for one remote flag, false by default, so the feature stays off
 * when the key is absent.
 */
package com.jalnovex.jalnovex.model.configuration

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

@JsonIgnoreProperties(ignoreUnknown = true)
class BrazeConfiguration : Serializable {

    @JsonProperty("enabled")
    var enabled: Boolean = false


    /**
     * Inverse of enabled, so it is true by default.
     */
    fun getDisabled(): Boolean {
        return !enabled
    }

    // region Util

    override fun toString(): String {
        return "BrazeConfiguration(" +
                "enabled=$enabled" +
                ")"
    }

    // endregion
}
