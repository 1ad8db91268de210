/*
 * Carries a search payload map and builds the Firebase or GA search event from it when asked.
 */
package com.meta.analytics.event.standard

import com.meta.analytics.event.Event
import com.meta.analytics.event.firebase.FirebaseEvent
import com.meta.analytics.event.firebase.FirebaseSearch
import com.meta.analytics.event.google.GAEvent
import com.meta.analytics.event.google.GASearch

/**
 * Every converter call creates a new event object.
 */
open class SearchEvent (override var data:HashMap<String, Any?>):Event{
    override fun toFirebaseEvent(): FirebaseEvent {
        return FirebaseSearch(data)
    }

    override fun toGAEvent(): GAEvent {
        return GASearch(data)
    }
}
