/*
 * Reads the short keys of a notification's tracking JSON into the inherited UTM fields of
 * TrackingParameters, ignoring unknown keys, with isReEngagement defaulting to true.
 */
package com.jalnovex.jalnovex.model.notification

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.meta.analytics.model.TrackingParameters

import java.io.Serializable

@JsonIgnoreProperties(ignoreUnknown = true)
class PushNotificationTracking : TrackingParameters(), Serializable {
    override var isReEngagement: Boolean = true


    /**
     * Each short key maps to exactly one overridden field.
     */
    @JsonProperty("src")
    override var utmSource: String? = null

    @JsonProperty("mdm")
    override var utmMedium: String? = null

    @JsonProperty("cmp")
    override var utmCampaign: String? = null

    @JsonProperty("trm")
    override var utmTerm: String? = null

    @JsonProperty("cnt")
    override var utmContent: String? = null

    @JsonProperty("scts")
    override var scts: String? = null
}
