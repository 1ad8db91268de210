/*
 * Wraps event parameters and offers Firebase and GA forms of them; the conversions sit above the
 * data property, but the constructor runs after its initializer.
 */
package com.meta.analytics.event.standard

import com.meta.analytics.event.Event
import com.meta.analytics.event.firebase.FirebaseDefaultNotification
import com.meta.analytics.event.firebase.FirebaseEvent
import com.meta.analytics.event.google.GADefaultNotification
import com.meta.analytics.event.google.GAEvent
import java.util.HashMap

open class DefaultNotificationEvent: Event {
    override fun toFirebaseEvent(): FirebaseEvent {
        return FirebaseDefaultNotification(data)
    }

    override fun toGAEvent(): GAEvent {
        return GADefaultNotification(data)
    }

    /**
     * Starts empty only until the constructor replaces it.
     */
    override var data: HashMap<String, Any?> = HashMap()

    constructor(data : HashMap<String, Any?>) {
        this.data = data
    }
}
