/*
 * Pairs a parameter map with conversions to its Firebase and GA counterparts, and can be
 * subclassed since it is open.
 */
package com.meta.analytics.event.standard

import com.meta.analytics.event.Event
import com.meta.analytics.event.firebase.FirebaseAgeScreenOnBoardSeen
import com.meta.analytics.event.firebase.FirebaseEvent
import com.meta.analytics.event.google.GAAgeScreenOnBoardSeen
import com.meta.analytics.event.google.GAEvent
import java.util.HashMap

open class AgeScreenOnBoardSeenEvent: Event {

    override var data: HashMap<String, Any?> = HashMap()

    /**
     * The empty default map set at the field is replaced here by the caller's map.
     */
    constructor(data : HashMap<String, Any?>){
        this.data = data
    }

    override fun toFirebaseEvent() : FirebaseEvent {
        return FirebaseAgeScreenOnBoardSeen(data)
    }

    override fun toGAEvent(): GAEvent {
        return GAAgeScreenOnBoardSeen(data)
    }

}
