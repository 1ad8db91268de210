/*
 * Turns one map of event parameters into either its Firebase or its GA form, passing the map
 * unchanged to the wrapper's constructor.
 */
package com.meta.analytics.event.standard

import com.meta.analytics.event.Event
import com.meta.analytics.event.firebase.FirebaseConsentsSeen
import com.meta.analytics.event.firebase.FirebaseEvent
import com.meta.analytics.event.google.GAConsentsSeen
import com.meta.analytics.event.google.GAEvent
import java.util.HashMap

open class ConsentsSeenEvent: Event {
    override var data: HashMap<String, Any?> = HashMap()

    /**
     * The caller keeps a shared reference to this map.
     */
    constructor(data : HashMap<String, Any?>){
        this.data = data
    }

    override fun toFirebaseEvent() : FirebaseEvent {
        return FirebaseConsentsSeen(data)
    }

    override fun toGAEvent() : GAEvent {
        return GAConsentsSeen(data)
    }

}
