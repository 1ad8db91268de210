/*
 * Keeps the parameters of one event and builds its Firebase or GA representation from them on
 * demand.
 */
package com.meta.analytics.event.standard

import com.meta.analytics.event.Event
import com.meta.analytics.event.firebase.FirebaseEvent
import com.meta.analytics.event.firebase.FirebaseFareAlertInteraction
import com.meta.analytics.event.google.GAEvent
import com.meta.analytics.event.google.GAFareAlertInteraction
import java.util.HashMap

open class FareAlertInteractionEvent : Event {
    override var data: HashMap<String, Any?> = HashMap()

    constructor(data : HashMap<String, Any?>){
        this.data = data
    }

    override fun toFirebaseEvent(): FirebaseEvent {
        return FirebaseFareAlertInteraction(data)
    }

    /**
     * Uses the same map as toFirebaseEvent, so both forms share one parameter set.
     */
    override fun toGAEvent(): GAEvent {
        return GAFareAlertInteraction(data)
    }
}
