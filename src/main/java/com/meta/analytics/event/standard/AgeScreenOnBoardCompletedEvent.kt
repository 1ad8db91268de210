/*
 * Carries the parameter map for this event and hands it to the matching Firebase or GA wrapper
 * when asked to convert.
 */
package com.meta.analytics.event.standard

import com.meta.analytics.event.Event
import com.meta.analytics.event.firebase.FirebaseAgeScreenOnBoardCompleted
import com.meta.analytics.event.firebase.FirebaseEvent
import com.meta.analytics.event.google.GAAgeScreenOnBoardCompleted
import com.meta.analytics.event.google.GAEvent
import java.util.HashMap

open class AgeScreenOnBoardCompletedEvent: Event {
    override var data: HashMap<String, Any?> = HashMap()

    constructor(data : HashMap<String, Any?>){
        this.data = data
    }

    /**
     * Reads data at call time, so a map swapped in through the var property is the one converted.
     */
    override fun toFirebaseEvent(): FirebaseEvent {
        return FirebaseAgeScreenOnBoardCompleted(data)
    }

    override fun toGAEvent(): GAEvent {
        return GAAgeScreenOnBoardCompleted(data)
    }
}
