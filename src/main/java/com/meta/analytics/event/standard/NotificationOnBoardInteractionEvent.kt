/*
 * Carries the parameters for one event and builds a matching Firebase or GA event from them
 * whenever either conversion is called.
 */
package com.meta.analytics.event.standard

import com.meta.analytics.event.Event
import com.meta.analytics.event.firebase.FirebaseEvent
import com.meta.analytics.event.firebase.FirebaseNotificationOnBoardInteraction
import com.meta.analytics.event.google.GAEvent
import com.meta.analytics.event.google.GANotificationOnBoardInteraction
import java.util.HashMap

open class NotificationOnBoardInteractionEvent: Event {
    override var data: HashMap<String, Any?> = HashMap()

    /**
     * The empty default map is discarded here in favour of the caller's map.
     */
    constructor(data : HashMap<String, Any?>){
        this.data = data
    }

    override fun toFirebaseEvent(): FirebaseEvent {
        return FirebaseNotificationOnBoardInteraction(data)
    }

    override fun toGAEvent(): GAEvent {
        return GANotificationOnBoardInteraction(data)
    }
}
