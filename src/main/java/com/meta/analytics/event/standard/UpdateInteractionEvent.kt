/*
 * Adapts an update interaction payload map into the Firebase and GA event types, building a new
 * object on each call.
 */
package com.meta.analytics.event.standard

import com.meta.analytics.event.Event
import com.meta.analytics.event.firebase.FirebaseEvent
import com.meta.analytics.event.firebase.FirebaseUpdateInteraction
import com.meta.analytics.event.google.GAEvent
import com.meta.analytics.event.google.GAUpdateInteraction

/**
 * data may be reassigned, and the converters pass the map held at the time of the call.
 */
open class UpdateInteractionEvent(override var data: HashMap<String, Any?>) : Event {
    override fun toFirebaseEvent(): FirebaseEvent {
        return FirebaseUpdateInteraction(data)
    }

    override fun toGAEvent(): GAEvent  {
        return GAUpdateInteraction(data)
    }
}
