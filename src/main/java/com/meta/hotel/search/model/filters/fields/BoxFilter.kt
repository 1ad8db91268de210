/*
 * Holds one row of options read from the JSON "values" array; values() returns that same list, so
 * adding to it changes the row.
 */
package com.meta.hotel.search.model.filters.fields

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/** A row of option buttons (stars, rating). */
@JsonIgnoreProperties(ignoreUnknown = true)
class BoxFilter : Serializable {
    @JsonProperty("name")
    var name: String? = null

    @JsonProperty("values")
    var options: ArrayList<CheckboxFilter> = arrayListOf()

    var active: Boolean = true

    fun values(): ArrayList<CheckboxFilter> = options
}
