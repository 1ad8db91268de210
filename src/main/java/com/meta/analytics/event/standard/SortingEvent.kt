/*
 * Wraps a sorting payload map and builds the Firebase or GA sorting event from it.
 */
package com.meta.analytics.event.standard

import com.meta.analytics.event.Event
import com.meta.analytics.event.firebase.FirebaseEvent
import com.meta.analytics.event.firebase.FirebaseSorting
import com.meta.analytics.event.google.GAEvent
import com.meta.analytics.event.google.GASorting

/**
 * Both converters receive the same map instance held in data.
 */
open class SortingEvent(override var data: HashMap<String, Any?>) : Event {
    override fun toFirebaseEvent(): FirebaseEvent {
        return FirebaseSorting(data)
    }
    override fun toGAEvent(): GAEvent  {
        return GASorting(data)
    }
}
