/*
 * Holds the searched place as read from JSON, with unknown fields ignored. The id, region name and
 * country can only be read, through getters, while the centre and bounding box can also be set.
 */
package com.meta.hotel.search.model.results

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/** The searched place: its id, name, country, centre and area. */
@JsonIgnoreProperties(ignoreUnknown = true)
class Geo : Serializable {
    @JsonProperty("hs_id")
    private var hsId: String? = null

    @JsonProperty("region_name")
    private var regionName: String? = null

    @JsonProperty("country")
    private var country: String? = null

    @JsonProperty("lat")
    var lat: Double? = null

    @JsonProperty("lng")
    var lng: Double? = null

    @JsonProperty("bbox")
    var boundingBox: GeoBoundingBox? = null

    fun getHsId() = hsId
    fun getRegionName() = regionName
    fun getCountry(): String? = country
}
