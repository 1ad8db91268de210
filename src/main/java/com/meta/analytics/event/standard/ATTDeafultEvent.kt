/*
 * Holds one map of event parameters and turns it into a Firebase or a GA event, both built from
 * that same map.
 */
package com.meta.analytics.event.standard

import com.meta.analytics.event.Event
import com.meta.analytics.event.firebase.FirebaseAttDeafult
import com.meta.analytics.event.firebase.FirebaseEvent
import com.meta.analytics.event.google.GAAttDeafult
import com.meta.analytics.event.google.GAEvent
import java.util.HashMap

open class ATTDeafultEvent : Event {
    override var data: HashMap<String, Any?> = HashMap()

    /**
     * Keeps the caller's map itself, so later edits to it reach both conversions.
     */
    constructor(data : HashMap<String, Any?>) {
        this.data = data
    }

    override fun toFirebaseEvent(): FirebaseEvent {
        return FirebaseAttDeafult(data)
    }

    override fun toGAEvent(): GAEvent {
        return GAAttDeafult(data)
    }
}
