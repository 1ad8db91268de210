/*
 * Stores event parameters and converts them to a Firebase or GA event; the two wrappers receive
 * the same map object.
 */
package com.meta.analytics.event.standard

import com.meta.analytics.event.Event
import com.meta.analytics.event.firebase.FirebaseEvent
import com.meta.analytics.event.firebase.FirebaseIntercardTapped
import com.meta.analytics.event.google.GAEvent
import com.meta.analytics.event.google.GAIntercardTapped
import java.util.HashMap

open class IntercardTappedEvent : Event {
    override var data: HashMap<String, Any?> = HashMap()
    /**
     * Only the reference is kept; the caller may still mutate the map.
     */
    constructor(data : HashMap<String, Any?>){
        this.data = data
    }

    override fun toFirebaseEvent(): FirebaseEvent {
        return FirebaseIntercardTapped(data)
    }

    override fun toGAEvent(): GAEvent {
        return GAIntercardTapped(data)
    }
}
