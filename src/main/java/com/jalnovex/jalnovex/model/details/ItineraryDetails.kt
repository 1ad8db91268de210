/*
 * Holds per-segment amenity details read from JSON by Jackson, keyed by segment id, with unknown
 * JSON fields ignored.
 */
package com.jalnovex.jalnovex.model.details

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

@JsonIgnoreProperties(ignoreUnknown = true)
class ItineraryDetails() : Serializable {
    @JsonProperty("segments")
    var segments: HashMap<String, SegmentDetail>? = null
        private set

    /**
     * Returns null when segments was never filled or has no entry for the given id.
     */
    fun getDetailsFor(segmentId: String?): SegmentDetail? = segments?.get(segmentId)

    override fun toString(): String {
        return "ItineraryDetails(segments=$segments)"
    }
}
