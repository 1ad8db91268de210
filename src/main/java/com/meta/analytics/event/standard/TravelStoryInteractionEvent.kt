/*
 * Wraps a travel-story interaction payload and turns it into the Firebase or GA interaction event,
 * giving each the data map it holds.
 */
package com.meta.analytics.event.standard

import com.meta.analytics.event.Event
import com.meta.analytics.event.firebase.FirebaseEvent
import com.meta.analytics.event.firebase.FirebaseTravelStoryInteraction
import com.meta.analytics.event.google.GAEvent
import com.meta.analytics.event.google.GATravelStoryInteraction

open class TravelStoryInteractionEvent(override var data: HashMap<String, Any?>) : Event {
    override fun toFirebaseEvent(): FirebaseEvent {
        return FirebaseTravelStoryInteraction(data)
    }

    /**
     * Returns non-null, so GA callers need no null check for this type.
     */
    override fun toGAEvent(): GAEvent {
        return GATravelStoryInteraction(data)
    }
}
