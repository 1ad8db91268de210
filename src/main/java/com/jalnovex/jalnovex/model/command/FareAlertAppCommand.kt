/*
 * A command variant carrying a fare alert response, whose sid is exposed only for alerts that need
 * no retrigger.
 */
package com.jalnovex.jalnovex.model.command

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class FareAlertAppCommand : AppCommand() {

    @JsonProperty("fare_alert_response")
    var fareAlertResponse: FareAlertResponse? = FareAlertResponse()

    /**
     * If needsToRetrigger is true or null, or the response is null, the result is null.
     */
    fun sid(): String? = if (fareAlertResponse?.needsToRetrigger != false) null else fareAlertResponse?.sid

    override fun reset() {
        super.reset()
        fareAlertResponse = null
    }

}
