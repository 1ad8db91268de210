/*
 * Wraps a parameter map and converts it to a Firebase event; no GA conversion is defined here.
 */
package com.meta.analytics.event.standard

import com.meta.analytics.event.Event
import com.meta.analytics.event.firebase.FirebaseEvent
import com.meta.analytics.event.firebase.FirebaseNavigation
import java.util.HashMap

open class NavigationEvent : Event {
    override var data: HashMap<String, Any?> = HashMap()

    constructor(data : HashMap<String, Any?>){
        this.data = data
    }

    /**
     * Passes the current map reference.
     */
    override fun toFirebaseEvent() : FirebaseEvent {
        return FirebaseNavigation(data)
    }
}
