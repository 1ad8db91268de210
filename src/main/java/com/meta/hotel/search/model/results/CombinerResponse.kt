package com.meta.hotel.search.model.results

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.meta.hotel.search.model.filters.Filters
import java.io.Serializable

/**
 * One answer of the hotel search: the properties of the asked page with the offers gathered so
 * far, the searched place, the filters the results offer and whether all partners answered.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class CombinerResponse : Serializable {
    @JsonProperty("completed")
    private var completed: Boolean? = null

    @JsonProperty("geo")
    private var geo: Geo? = null

    @JsonProperty("records")
    private var records: List<Property> = listOf()

    @JsonProperty("filters")
    private var filters: Filters? = null

    @JsonProperty("meta")
    var metadata: Metadata? = null

    fun getCompleted(): Boolean? = completed
    fun getGeo(): Geo? = geo
    fun getRecords(): List<Property> = records
    fun getFilters(): Filters? = filters
}
