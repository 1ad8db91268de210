/*
 * Maps an opt-in seen payload onto the Firebase and GA event classes, and each call builds a new
 * event object.
 */
package com.meta.analytics.event.standard

import com.meta.analytics.event.Event
import com.meta.analytics.event.firebase.FirebaseEvent
import com.meta.analytics.event.firebase.FirebaseOptinSeen
import com.meta.analytics.event.google.GAEvent
import com.meta.analytics.event.google.GAOptinSeen

/**
 * Both converters read data when they are called, not when the object is constructed.
 */
open class OptinSeenEvent(override var data:HashMap<String, Any?>):Event {
    override fun toFirebaseEvent(): FirebaseEvent {
        return FirebaseOptinSeen(data)
    }
    override fun toGAEvent():GAEvent{
        return GAOptinSeen(data)
    }
}
