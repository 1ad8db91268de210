/*
 * Wraps a parameter map for conversion into a Firebase event only, as toGAEvent is left to Event.
 */
package com.meta.analytics.event.standard

import com.meta.analytics.event.Event
import com.meta.analytics.event.firebase.FirebaseBookmarkInteraction
import com.meta.analytics.event.firebase.FirebaseEvent
import java.util.HashMap

open class BookmarkInteractionEvent: Event {
    override var data: HashMap<String, Any?> = HashMap()

    constructor(data : HashMap<String, Any?>) {
        this.data = data
    }

    /**
     * Hands over the stored map itself.
     */
    override fun toFirebaseEvent(): FirebaseEvent {
        return FirebaseBookmarkInteraction(data)
    }
}
