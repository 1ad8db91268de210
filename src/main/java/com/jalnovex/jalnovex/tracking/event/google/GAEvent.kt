/*
 * Base class for the app's tracking events. Subclasses supply category, action, label and value,
 * and the class satisfies both the analytics library's GAEvent and the app's Event interface.
 */
package com.jalnovex.jalnovex.tracking.event.google

import com.meta.analytics.event.firebase.FirebaseEvent

abstract class GAEvent : com.meta.analytics.event.google.GAEvent, com.jalnovex.jalnovex.tracking.event.Event {

    abstract override var category: String
    abstract override var action: String
    abstract override var label: String?
    abstract override var value: Int?

    override fun toFirebaseEvent(): FirebaseEvent {
        return super.toFirebaseEvent()
    }

    override fun toString(): String {
        // Label and value are printed unquoted, so a null value shows as null.
        return "GAEvent(category='$category', action='$action', label=$label, value=$value)"
    }

}
