package com.jalnovex.jalnovex.model.results.flights

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * An airline of the results. A child carrier names its parent; the parent collects the children's
 * IATA codes in [otherIata].
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class Carrier : Serializable {
    @JsonProperty("id")
    var id: Int? = null

    @JsonProperty("parent_id")
    var parentId: Int? = null

    @JsonProperty("iata")
    var iata: String? = null

    @JsonProperty("name")
    var name: String? = null

    @JsonProperty("logo_url")
    var logoUrl: String? = null

    @JsonIgnore
    var otherIata: ArrayList<String> = ArrayList()

    /**
     * The logo shown next to the carrier.
     */
    @get:JsonIgnore
    val iconUrl: String?
        get() = logoUrl

    override fun toString(): String = "Carrier(id=$id, parentId=$parentId, iata=$iata, name=$name, logoUrl=$logoUrl)"
}
