/*
 * Converts a travel-story shown payload into the matching Firebase or GA event object on each
 * converter call.
 */
package com.meta.analytics.event.standard

import com.meta.analytics.event.Event
import com.meta.analytics.event.firebase.FirebaseEvent
import com.meta.analytics.event.firebase.FirebaseTravelStoryShown
import com.meta.analytics.event.google.GAEvent
import com.meta.analytics.event.google.GATravelStoryShown

/**
 * Open, so a subclass may replace either converter.
 */
open class TravelStoryShownEvent(override var data: HashMap<String, Any?>) : Event {
    override fun toFirebaseEvent(): FirebaseEvent {
        return FirebaseTravelStoryShown(data)
    }

    override fun toGAEvent(): GAEvent {
        return GATravelStoryShown(data)
    }
}
