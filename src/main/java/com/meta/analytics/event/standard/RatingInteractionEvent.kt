/*
 * Converts a rating interaction payload into a fresh Firebase or GA event, so callers can send one
 * map to both backends.
 */
package com.meta.analytics.event.standard

import com.meta.analytics.event.Event
import com.meta.analytics.event.firebase.FirebaseEvent
import com.meta.analytics.event.firebase.FirebaseRatingInteraction
import com.meta.analytics.event.google.GAEvent
import com.meta.analytics.event.google.GARatingInteraction

/**
 * Neither converter checks the map's contents; the map is passed on unchecked.
 */
open class RatingInteractionEvent(override var data: HashMap<String, Any?>) : Event {
    override fun toFirebaseEvent(): FirebaseEvent {
        return FirebaseRatingInteraction(data)
    }
    override fun toGAEvent(): GAEvent  {
        return GARatingInteraction(data)
    }
}
