/*
 * Stores a parameter map and builds a Firebase or a GA event from it on each call, giving a new
 * wrapper object every time.
 */
package com.meta.analytics.event.standard

import com.meta.analytics.event.Event
import com.meta.analytics.event.firebase.FirebaseConsentsInteraction
import com.meta.analytics.event.firebase.FirebaseEvent
import com.meta.analytics.event.google.GAConsentsInteraction
import com.meta.analytics.event.google.GAEvent
import java.util.HashMap

open class ConsentsInteractionEvent: Event {

    override var data: HashMap<String, Any?> = HashMap()

    /**
     * Nothing is checked here; an empty map is stored and converted as given.
     */
    constructor(data : HashMap<String, Any?>){
        this.data = data
    }

    override fun toFirebaseEvent() : FirebaseEvent {
        return FirebaseConsentsInteraction(data)
    }

    override fun toGAEvent() : GAEvent {
        return GAConsentsInteraction(data)
    }


}
