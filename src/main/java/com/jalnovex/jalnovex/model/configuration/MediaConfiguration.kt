/*
 * Reads the ads switch and per-location ad units from configuration JSON, then resolves a
 * location's unit, id and banner sizes, all through getAdUnit.
 */
package com.jalnovex.jalnovex.model.configuration

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonIgnore
import com.google.android.gms.ads.AdSize
import com.jalnovex.jalnovex.model.media.AdUnit
import com.jalnovex.jalnovex.repository.media.AdUnitLocation

/**
 * Ads switch and the ad unit of each location, keyed by the lower-case location name.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class MediaConfiguration(
    @JsonProperty("enabled") var enabled: Boolean = false,
    @JsonProperty("ad_units") val adUnits: HashMap<String, AdUnit> = hashMapOf()
) {
    @get:JsonIgnore
    val isEnabled: Boolean
        get() = enabled

    /**
     * The key is the location's enum name in lower case, so a constant FOO_BAR matches the JSON
     * key "foo_bar"; no match gives null, and getAdUnitId then gives null too.
     */
    fun getAdUnit(location: AdUnitLocation): AdUnit? = adUnits[location.name.lowercase()]

    fun getAdUnitId(location: AdUnitLocation): String? = getAdUnit(location)?.id

    /**
     * Sizes written "320x50" in the unit; without any, the location's own size.
     */
    fun getAdSizes(location: AdUnitLocation, tablet: Boolean): List<AdSize> {
        // After lower-casing, "300X250" splits into width 300 and height 250; entries without two
        // integer parts, such as "fluid", are dropped.
        val sizes = getAdUnit(location)?.sizes.orEmpty().mapNotNull { size ->
            val parts = size.lowercase().split("x")
            val width = parts.getOrNull(0)?.trim()?.toIntOrNull()
            val height = parts.getOrNull(1)?.trim()?.toIntOrNull()
            if (width != null && height != null) AdSize(width, height) else null
        }
        // With no unit, or no size that parses, it falls back to the location's single default
        // size for the device type.
        return sizes.ifEmpty { listOf(AdUnitLocation.getSize(location, tablet)) }
    }
}
