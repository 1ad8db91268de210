/*
 * Turns an opt-in click payload into its Firebase or GA event object, handing the same data map to
 * both.
 */
package com.meta.analytics.event.standard

import com.meta.analytics.event.Event
import com.meta.analytics.event.firebase.FirebaseEvent
import com.meta.analytics.event.firebase.FirebaseOptinClick
import com.meta.analytics.event.google.GAEvent
import com.meta.analytics.event.google.GAOptinClick

/**
 * Open, so subclasses can override either converter.
 */
open class OptinClickEvent (override var data: HashMap<String, Any?>) : Event {
    override fun toFirebaseEvent(): FirebaseEvent {
        return FirebaseOptinClick(data)
    }

    override fun toGAEvent(): GAEvent  {
        return GAOptinClick(data)
    }
}
