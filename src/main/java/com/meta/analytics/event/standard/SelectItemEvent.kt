/*
 * Converts a select-item payload for Firebase only and leaves the GA side to the Event interface
 * default.
 */
package com.meta.analytics.event.standard

import com.meta.analytics.event.Event
import com.meta.analytics.event.firebase.FirebaseEvent
import com.meta.analytics.event.firebase.FirebaseSelectItemEvent
import com.meta.analytics.event.google.GAEvent

open class SelectItemEvent(override var data:HashMap<String, Any?>):Event{
    /**
     * Delegates to the interface default, whose result may be null as the GAEvent? type allows.
     */
    override fun toGAEvent(): GAEvent? {
        return super.toGAEvent()
    }

    override fun toFirebaseEvent(): FirebaseEvent {
         return  FirebaseSelectItemEvent(data)
    }

}
