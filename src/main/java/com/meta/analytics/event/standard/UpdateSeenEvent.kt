/*
 * Turns an update-seen payload into its Firebase or GA event, giving both the same data map.
 */
package com.meta.analytics.event.standard

import com.meta.analytics.event.Event
import com.meta.analytics.event.firebase.FirebaseEvent
import com.meta.analytics.event.firebase.FirebaseUpdateSeen
import com.meta.analytics.event.google.GAEvent
import com.meta.analytics.event.google.GAUpdateSeen

open class UpdateSeenEvent(override var data: HashMap<String, Any?>) : Event {
    override fun toFirebaseEvent(): FirebaseEvent {
        return FirebaseUpdateSeen(data)
    }

    /**
     * The result is non-null, unlike types whose GA converter defers to the interface default.
     */
    override fun toGAEvent(): GAEvent {
        return GAUpdateSeen(data)
    }
}
