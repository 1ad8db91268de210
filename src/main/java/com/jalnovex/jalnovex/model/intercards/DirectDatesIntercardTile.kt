/*
 * A direct-dates tile variant that adds only a header text, read from the JSON "header" key, to
 * the shared tile fields.
 */
package com.jalnovex.jalnovex.model.intercards

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class DirectDatesIntercardTile : IntercardTile() {
    @JsonProperty("header")
    var tileHeader: String? = null

    override fun toString(): String {
        return "DirectDatesIntercardTile(tileHeader=$tileHeader)"
    }
}
