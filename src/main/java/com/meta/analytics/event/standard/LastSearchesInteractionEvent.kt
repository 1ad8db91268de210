/*
 * Bundles a parameter map with conversions into its Firebase and GA event forms, each call
 * building a fresh wrapper.
 */
package com.meta.analytics.event.standard

import com.meta.analytics.event.Event
import com.meta.analytics.event.firebase.FirebaseEvent
import com.meta.analytics.event.firebase.FirebaseLastSearchesInteraction
import com.meta.analytics.event.google.GAEvent
import com.meta.analytics.event.google.GALastSearchesInteraction
import java.util.HashMap

open class LastSearchesInteractionEvent : Event {
    override var data: HashMap<String, Any?> = HashMap()

    /**
     * The property stays a var, so code outside may later swap the map the conversions read.
     */
    constructor(data : HashMap<String, Any?>){
        this.data = data
    }

    override fun toFirebaseEvent(): FirebaseEvent {
        return FirebaseLastSearchesInteraction(data)
    }

    override fun toGAEvent(): GAEvent {
        return GALastSearchesInteraction(data)
    }
}
