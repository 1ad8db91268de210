/*
 * Keeps a parameter map and converts it to a Firebase event; toGAEvent is not overridden.
 */
package com.meta.analytics.event.standard

import com.meta.analytics.event.Event
import com.meta.analytics.event.firebase.FirebaseBookmarkDefault
import com.meta.analytics.event.firebase.FirebaseEvent
import java.util.HashMap

open class BookmarkDefaultEvent(data : HashMap<String, Any?>): Event {
    override var data: HashMap<String, Any?> = HashMap()

    /**
     * Runs after the field initializer, swapping the empty default for the constructor's map.
     */
    init {
        this.data = data
    }

    override fun toFirebaseEvent(): FirebaseEvent {
        return FirebaseBookmarkDefault(data)
    }
}
