/*
 * Wraps a rating-seen payload and produces the matching Firebase or GA event from it on each call.
 */
package com.meta.analytics.event.standard

import com.meta.analytics.event.Event
import com.meta.analytics.event.firebase.FirebaseEvent
import com.meta.analytics.event.firebase.FirebaseRatingSeen
import com.meta.analytics.event.google.GAEvent
import com.meta.analytics.event.google.GARatingSeen

open class RatingSeenEvent(override var data: HashMap<String, Any?>) : Event {
    override fun toFirebaseEvent(): FirebaseEvent {
        return FirebaseRatingSeen(data)
    }

    /**
     * Returns a non-null GAEvent, unlike event types here that defer to the interface default.
     */
    override fun toGAEvent(): GAEvent {
        return GARatingSeen(data)
    }
}
