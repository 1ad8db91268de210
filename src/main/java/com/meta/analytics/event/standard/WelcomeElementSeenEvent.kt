/*
 * Wraps a welcome-element seen payload and produces the Firebase or GA event from it, passing the
 * map it holds to each.
 */
package com.meta.analytics.event.standard

import com.meta.analytics.event.Event
import com.meta.analytics.event.firebase.FirebaseEvent
import com.meta.analytics.event.firebase.FirebaseWelcomeElementSeen
import com.meta.analytics.event.google.GAEvent
import com.meta.analytics.event.google.GAWelcomeElementSeen

/**
 * Open, allowing subclasses to override either converter.
 */
open class WelcomeElementSeenEvent(override var data: HashMap<String, Any?>) : Event {
    override fun toFirebaseEvent(): FirebaseEvent {
        return FirebaseWelcomeElementSeen(data)
    }

    override fun toGAEvent(): GAEvent  {
        return GAWelcomeElementSeen(data)
    }
}
