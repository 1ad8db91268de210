/*
 * Wraps one event's parameters and produces the Firebase or GA form of that event, handing each
 * wrapper the map held at call time.
 */
package com.meta.analytics.event.standard

import com.meta.analytics.event.Event
import com.meta.analytics.event.firebase.FirebaseEvent
import com.meta.analytics.event.firebase.FirebaseNotificationPermissionSeen
import com.meta.analytics.event.google.GAEvent
import com.meta.analytics.event.google.GANotificationPermissionSeen
import java.util.HashMap

open class NotificationPermissionSeenEvent: Event {
    override fun toFirebaseEvent(): FirebaseEvent {
        return FirebaseNotificationPermissionSeen(data)
    }

    override fun toGAEvent(): GAEvent {
        return GANotificationPermissionSeen(data)
    }

    override var data: HashMap<String, Any?> = HashMap()

    /**
     * The constructor body runs after the field is set to an empty map.
     */
    constructor(data : HashMap<String, Any?>) {
        this.data = data
    }
}
