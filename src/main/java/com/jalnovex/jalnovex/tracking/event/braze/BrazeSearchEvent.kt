package com.jalnovex.jalnovex.tracking.event.braze

/** A finished search, with its search id. */
class BrazeSearchEvent(eventName: BrazeEventName, sid: String?) : BrazeEvent(eventName) {
    override val data: HashMap<String, Any?> = hashMapOf("sid" to sid)
}
