package com.jalnovex.jalnovex.tracking.event.google

import com.meta.analytics.event.Event
import com.meta.analytics.event.firebase.FirebaseEvent

/**
 * Common shape of tracked events; toString prints label and value unquoted, so null shows as null.
 */
abstract class GAEvent : Event {

    abstract var category: String
    abstract var action: String
    abstract var label: String?
    abstract var value: Int?

    override fun toFirebaseEvent(): FirebaseEvent {
        return super.toFirebaseEvent()
    }

    override fun toString(): String {
        return "GAEvent(category='$category', action='$action', label=$label, value=$value)"
    }

}
