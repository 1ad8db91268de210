/*
 * Holds a parameter map taken through the primary constructor and converts it into a Firebase or
 * GA event on request.
 */
package com.meta.analytics.event.standard

import com.meta.analytics.event.Event
import com.meta.analytics.event.firebase.FirebaseEvent
import com.meta.analytics.event.firebase.FirebaseNotificationStatus
import com.meta.analytics.event.google.GAEvent
import com.meta.analytics.event.google.GANotificationStatus
import java.util.HashMap

open class NotificationStatusEvent(data: HashMap<String, Any?>) : Event {
    override var data: HashMap<String, Any?> = HashMap()

    /**
     * The init block follows the field initializer, so data ends up as the passed map.
     */
    init {
        this.data = data
    }

    override fun toFirebaseEvent(): FirebaseEvent {
        return FirebaseNotificationStatus(data)
    }

    override fun toGAEvent(): GAEvent {
        return GANotificationStatus(data)
    }
}
