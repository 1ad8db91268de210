/*
 * Stores a parameter map and converts it into a Firebase or GA event; the conversion methods are
 * declared before the data property but read it only when called.
 */
package com.meta.analytics.event.standard

import com.meta.analytics.event.Event
import com.meta.analytics.event.firebase.FirebaseEvent
import com.meta.analytics.event.firebase.FirebaseNotificationPermissionClick
import com.meta.analytics.event.google.GAEvent
import com.meta.analytics.event.google.GANotificationPermissionClick
import java.util.HashMap

open class NotificationPermissionClickEvent: Event {
    override fun toFirebaseEvent(): FirebaseEvent {
        return FirebaseNotificationPermissionClick(data)
    }

    override fun toGAEvent() : GAEvent {
        return GANotificationPermissionClick(data)
    }

    override var data: HashMap<String, Any?> = HashMap()

    /**
     * Replaces the initializer's empty map.
     */
    constructor(data : HashMap<String, Any?>) {
        this.data = data
    }
}
