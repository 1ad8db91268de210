/*
 * Holds a parameter map and returns a Firebase or GA event made from it, with no filtering of keys
 * or values.
 */
package com.meta.analytics.event.standard

import com.meta.analytics.event.Event
import com.meta.analytics.event.firebase.FirebaseEvent
import com.meta.analytics.event.firebase.FirebaseIntercardShown
import com.meta.analytics.event.google.GAEvent
import com.meta.analytics.event.google.GAIntercardShown
import java.util.HashMap

open class IntercardShownEvent : Event {
    override var data: HashMap<String, Any?> = HashMap()

    /**
     * Null values are allowed in the map, as its type is Any?.
     */
    constructor(data: HashMap<String, Any?>){
        this.data = data
    }

    override fun toFirebaseEvent(): FirebaseEvent {
        return FirebaseIntercardShown(data)
    }

    override fun toGAEvent(): GAEvent {
        return GAIntercardShown(data)
    }
}
