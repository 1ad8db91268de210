/*
 * Adapts a notification-toggle payload map into the Firebase and GA event types, with one
 * converter for each analytics backend.
 */
package com.meta.analytics.event.standard

import com.meta.analytics.event.Event
import com.meta.analytics.event.firebase.FirebaseEvent
import com.meta.analytics.event.firebase.FirebaseNotificationToggle
import com.meta.analytics.event.google.GAEvent
import com.meta.analytics.event.google.GANotificationToggle

/**
 * data is a var, so each converter passes whatever map is held at the time of the call.
 */
open class NotificationToggleEvent(override var data: HashMap<String, Any?>): Event {
    override fun toFirebaseEvent(): FirebaseEvent {
        return FirebaseNotificationToggle(data)
    }

    override fun toGAEvent(): GAEvent {
        return GANotificationToggle(data)
    }
}
