/*
 * Sends tracking events to Firebase Analytics: the factory builds an event from the type and data,
 * the event turns the data into a Bundle, and the type picks the logged event name. Nothing is
 * logged when the type has no event or the event gives no Bundle.
 */
package com.meta.tracking.model.tracker.firebase

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import com.meta.tracking.model.event.EventType
import com.meta.tracking.model.event.firebase.FirebaseEventFactory
import com.meta.tracking.model.tracker.Tracker
import com.orhanobut.logger.Logger
import java.io.Serializable
import java.util.HashMap

class FirebaseTracker(private val context: Context): Tracker {

    override fun startTracking() {
        Logger.d("Firebase tracking started")
    }

    override fun sendEvent(eventType: EventType, data: HashMap<String, Serializable>) {
        val event = FirebaseEventFactory.build(eventType, data)

        event?.let {
            val bundle = it.toBundle()
            if (bundle != null) {
                val name = when (eventType) {
                    EventType.SEARCH_STARTED -> FirebaseAnalytics.Event.SEARCH
                    EventType.CONVERSION -> "ecommerce_purchase"
                    else -> return
                }
                // The analytics instance is fetched from the context again on every send.
                FirebaseAnalytics.getInstance(context).logEvent(
                    name,
                    bundle
                )
            }
        }
    }
}
