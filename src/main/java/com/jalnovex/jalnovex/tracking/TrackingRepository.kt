/*
 * Declares what a tracking repository offers: starting a keyed set of trackers, sending screen
 * hits and events to them, and reading tracker ids. Only overrideUTMParameters has a default body,
 * which ignores its argument, so implementations may leave it out.
 */
package com.jalnovex.jalnovex.tracking

import com.jalnovex.jalnovex.tracking.event.Event
import com.jalnovex.jalnovex.tracking.model.ScreenType
import com.meta.analytics.model.TrackingParameters
import com.jalnovex.jalnovex.tracking.tracker.AppTracker

@Suppress("UNUSED_PARAMETER")
interface TrackingRepository {

    fun overrideUTMParameters(
        trackingParameters: TrackingParameters?
    ) = Unit

    fun startAllTrackers(
        data: HashMap<TrackerType, AppTracker>
    )

    fun dispatchScreenHit(
        className: String,
        serviceType: Int?,
        extra: String?
    )

    fun dispatchScreenHit(
        screen: ScreenType
    )

    fun dispatchEvent(
        event: Event,
        screen: ScreenType
    )

    fun getTrackerId(
        type: TrackerType
    ): String?

    fun getGATrackerId(): String?

    fun getTrackersIds(): HashMap<TrackerType, String?>
}
