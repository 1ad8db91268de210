/*
 * Fare alert whose sid, id and enabled values come from JSON, with notifiedChange and loading
 * defaulting to 0 and false. Equality and hashing use only the id, so two alerts with the same id
 * but a different enabled or loading state count as the same entry in sets and maps. toString
 * returns the alert's JSON form.
 */
package com.jalnovex.jalnovex.model.notification.farealert

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.meta.core.extensions.toJson

import java.io.Serializable

@JsonIgnoreProperties(ignoreUnknown = true)
class FareAlert : Serializable {
    @JsonProperty("sid")
    var sid: String? = null

    @JsonProperty("id")
    var fareAlertId: Int = 0

    @JsonProperty("enabled")
    var enabled: Boolean = false

    var notifiedChange: Int = 0

    var loading: Boolean = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as FareAlert

        if (fareAlertId != other.fareAlertId) return false

        return true
    }

    // Alerts are identified by their id only, as in equals
    override fun hashCode(): Int {
        return fareAlertId
    }

    override fun toString(): String = toJson()
}
