/*
 * Available and unavailable property counts, read from the JSON object that Metadata holds under
 * "counts".
 */
package com.meta.hotel.search.model.results

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

@JsonIgnoreProperties(ignoreUnknown = true)
class PropertiesCounts: Serializable {
    /**
     * Each count stays 0 when its key is missing from the JSON.
     */
    @JsonProperty("unavailable")
    var unavailableProperties = 0
    @JsonProperty("available")
    var availableProperties = 0

    override fun toString(): String {
        return "PropertiesCounts(unavailableProperties=$unavailableProperties, availableProperties=$availableProperties)"
    }
}
