/*
 * A command variant for trigger-cug that carries pinned itineraries.
 */
package com.jalnovex.jalnovex.model.command

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class PinnedAppCommand : AppCommand() {

    @JsonProperty("pinned_itineraries")
    var pinnedItineraries: List<PinnedItinerary>? = null

    /**
     * Only the first itinerary counts; a null or empty list yields null for both id and price.
     */
    val pinnedItineraryId: String?
        get() = pinnedItineraries?.firstOrNull()?.itinerary

    val pinnedItineraryPrice: Double?
        get() = pinnedItineraries?.firstOrNull()?.price

    override fun reset() {
        super.reset()
        pinnedItineraries = null
    }

}
