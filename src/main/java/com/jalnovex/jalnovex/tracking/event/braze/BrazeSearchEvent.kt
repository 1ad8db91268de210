package com.jalnovex.jalnovex.tracking.event.braze

import com.meta.analytics.event.Event

/**
 * A search made, logged to Braze under [eventName] with its search id.
 */
class BrazeSearchEvent(val eventName: BrazeEventName, val sid: String?) : Event {
    override val data: HashMap<String, Any?>
        get() = hashMapOf("sid" to sid)
}
