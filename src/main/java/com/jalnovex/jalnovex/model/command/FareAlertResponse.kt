/*
 * Fare alert result fields read from the command JSON, with unknown keys ignored.
 */
package com.jalnovex.jalnovex.model.command

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.jalnovex.jalnovex.model.notification.farealert.FareAlertType
import java.io.Serializable

@JsonIgnoreProperties(ignoreUnknown = true)
class FareAlertResponse : Serializable {

    @JsonProperty("sid")
    var sid: String? = null

    /**
     * FareAlertAppCommand.sid treats null here the same as true and hides the sid.
     */
    @JsonProperty("needs_to_retrigger")
    var needsToRetrigger: Boolean? = null

    @JsonProperty("best_price_difference")
    var bestPriceDifference: FareAlertType? = null

}
