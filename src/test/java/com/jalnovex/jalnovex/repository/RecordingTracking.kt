/*
 * Keeps each dispatched event's class name and screen in events, in dispatch order, and returns no
 * trackers, so tests can read what a repository tracked.
 */
package com.jalnovex.jalnovex.repository

import com.meta.analytics.event.Event
import com.meta.analytics.model.ScreenType
import com.meta.analytics.model.TrackerType
import com.meta.analytics.repository.TrackingRepository
import com.meta.analytics.tracker.AppTracker

/** A tracking repository that records the events dispatched to it, as "EventClass@SCREEN". */
class RecordingTracking : TrackingRepository {
    val events = ArrayList<String>()

    override fun getTrackers(selected: List<TrackerType>?): ArrayList<AppTracker> = ArrayList()

    override fun dispatchEvent(event: Event, screen: ScreenType) {
        events.add(event.javaClass.simpleName + "@" + screen)
    }
}
