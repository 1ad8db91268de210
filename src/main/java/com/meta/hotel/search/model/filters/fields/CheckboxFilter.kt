package com.meta.hotel.search.model.filters.fields

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/** One option of a filter; [active] and [enabled] say whether the latest results hold it. */
@JsonIgnoreProperties(ignoreUnknown = true)
class CheckboxFilter : Serializable {
    @JsonProperty("key")
    var key: String = ""

    @JsonProperty("name")
    var name: String? = null

    @JsonProperty("label")
    var label: String? = null

    @JsonProperty("active")
    var active: Boolean = true

    @JsonProperty("enabled")
    var enabled: Boolean = true

    var isChecked: Boolean = false
}
