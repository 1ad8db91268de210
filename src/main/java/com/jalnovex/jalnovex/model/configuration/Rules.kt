/*
 * Maps six JSON keys to lists of strings, one per named integration plus one for personalised ads.
 * Any key left out of the JSON becomes an empty list rather than null, and unknown keys are
 * ignored.
 */
package com.jalnovex.jalnovex.model.configuration

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class Rules(
        @JsonProperty("braze")
        val braze: List<String> = ArrayList(),
        @JsonProperty("firebase")
        val firebase: List<String> = ArrayList(),
        @JsonProperty("google_ad_manager")
        val googleAdManager: List<String> = ArrayList(),
        @JsonProperty("google_ad_mob")
        val googleAdMob: List<String> = ArrayList(),
        @JsonProperty("google_analytics")
        val googleAnalytics: List<String> = ArrayList(),
        @JsonProperty("personalised_ads")
        val personalisedAds: List<String> = ArrayList()
)
