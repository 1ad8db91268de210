/*
 * Converts a view-item-list payload for Firebase only, and the GA converter falls back to the
 * Event interface default.
 */
package com.meta.analytics.event.standard

import com.meta.analytics.event.Event
import com.meta.analytics.event.firebase.FirebaseEvent
import com.meta.analytics.event.firebase.FirebaseViewItemList
import com.meta.analytics.event.google.GAEvent

open class ViewItemListEvent (override var data:HashMap<String, Any?>):Event{
    /**
     * The GAEvent? return type lets this default yield null.
     */
    override fun toGAEvent(): GAEvent? {
        return super.toGAEvent()
    }

    override fun toFirebaseEvent(): FirebaseEvent {
        return FirebaseViewItemList(data)
    }
}
