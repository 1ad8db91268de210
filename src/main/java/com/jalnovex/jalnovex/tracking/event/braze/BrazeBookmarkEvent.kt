package com.jalnovex.jalnovex.tracking.event.braze

/** A bookmarked itinerary of a search. */
class BrazeBookmarkEvent(eventName: BrazeEventName, sid: String?, itineraryId: String?) : BrazeEvent(eventName) {
    override val data: HashMap<String, Any?> = hashMapOf("sid" to sid, "itinerary_id" to itineraryId)
}
