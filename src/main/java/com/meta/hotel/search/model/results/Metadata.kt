/*
 * Search-result metadata read from JSON: a total property count, per-availability counts and a
 * cached flag.
 */
package com.meta.hotel.search.model.results

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

@JsonIgnoreProperties(ignoreUnknown = true)
class Metadata: Serializable {
    /**
     * Has no JsonProperty annotation, so Jackson binds it by its property name.
     */
    var cached = false
    @JsonProperty("counts")
    var counts: PropertiesCounts? = null
        private set
    @JsonProperty("total")
    var totalProperties = 0

    override fun toString(): String {
        return "Meta(cached=$cached, totalProperties=$totalProperties, counts=$counts)"
    }

}
