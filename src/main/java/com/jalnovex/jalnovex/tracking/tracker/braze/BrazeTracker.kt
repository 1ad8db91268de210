/*
 * send filters events by type and passes each BrazeEvent's name and its non-null data to the Braze
 * SDK instance for the application. startTracking does nothing, and the service is injected in the
 * init block.
 */
package com.jalnovex.jalnovex.tracking.tracker.braze

import android.app.Application
import com.braze.Braze
import com.braze.models.outgoing.BrazeProperties
import com.jalnovex.jalnovex.dagger.AppComponent
import com.jalnovex.jalnovex.service.braze.BrazeService
import com.jalnovex.jalnovex.tracking.event.braze.BrazeEvent
import com.meta.analytics.event.Event
import com.meta.analytics.model.ScreenType
import com.meta.analytics.model.TrackerType
import com.meta.analytics.tracker.AppTracker
import javax.inject.Inject

/**
 * Sends the Braze events (searches, bookmarks) to Braze as custom events; every other event and
 * screen hit is left to the other trackers.
 */
class BrazeTracker(private val application: Application) : AppTracker {

    @Inject
    lateinit var brazeService: BrazeService

    override var type: TrackerType = TrackerType.BRAZE

    init {
        AppComponent.from(application).inject(this)
    }

    override fun startTracking() {}

    override fun send(event: Event, screen: ScreenType) {
        if (event !is BrazeEvent) return
        val properties = BrazeProperties()
        // Null values are dropped; for example, a BrazeSearchEvent whose sid is null is logged
        // with no properties.
        event.data.forEach { (key, value) -> if (value != null) properties.addProperty(key, value) }
        Braze.getInstance(application).logCustomEvent(event.eventName.value, properties)
    }
}
