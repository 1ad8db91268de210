package com.jalnovex.jalnovex.tracking.event.braze

import com.meta.analytics.event.Event

/**
 * An itinerary bookmarked, logged to Braze under [eventName] with its search and itinerary ids.
 */
class BrazeBookmarkEvent(val eventName: BrazeEventName, val sid: String?, val itineraryId: String?) : Event {
    override val data: HashMap<String, Any?>
        get() = hashMapOf("sid" to sid, "itinerary_id" to itineraryId)
}
