/*
 * Maps an event type and its data map to the matching Firebase event object.
 */
package com.meta.tracking.model.event.firebase

import com.meta.tracking.model.event.Event
import com.meta.tracking.model.event.EventType
import java.io.Serializable
import java.util.HashMap

class FirebaseEventFactory {
    companion object {
        fun build(
            type: EventType,
            data: HashMap<String, Serializable>
        ): Event? {
            // Only SEARCH_STARTED and CONVERSION produce events; any other type gives null, and
            // FirebaseTracker then sends nothing.
            return when (type) {
                EventType.SEARCH_STARTED -> this.buildSearch(data)
                EventType.CONVERSION -> this.buildConversion(data)
                else -> null
            }
        }

        private fun buildSearch(data: HashMap<String, Serializable>): Event {
            return FirebaseSearch(data)
        }

        private fun buildConversion(data: HashMap<String, Serializable>): Event {
            return FirebaseConversion(data)
        }
    }
}
