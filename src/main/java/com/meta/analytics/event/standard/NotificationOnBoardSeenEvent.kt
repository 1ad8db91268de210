/*
 * Keeps a parameter map and creates its Firebase or GA event form on request, passing the map
 * without changes.
 */
package com.meta.analytics.event.standard

import com.meta.analytics.event.Event
import com.meta.analytics.event.firebase.FirebaseEvent
import com.meta.analytics.event.firebase.FirebaseNotificationOnBoardSeen
import com.meta.analytics.event.google.GAEvent
import com.meta.analytics.event.google.GANotificationOnBoardSeen
import java.util.HashMap

open class NotificationOnBoardSeenEvent: Event {

    override var data: HashMap<String, Any?> = HashMap()

    constructor(data : HashMap<String, Any?>){
        this.data = data
    }

    override fun toFirebaseEvent() : FirebaseEvent {
        return FirebaseNotificationOnBoardSeen(data)
    }

    /**
     * Calling both conversions yields two wrappers that share one map object.
     */
    override fun toGAEvent(): GAEvent {
        return GANotificationOnBoardSeen(data)
    }
}
