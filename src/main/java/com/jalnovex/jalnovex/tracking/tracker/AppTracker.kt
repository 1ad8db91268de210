package com.jalnovex.jalnovex.tracking.tracker

import com.jalnovex.jalnovex.tracking.event.Event
import com.jalnovex.jalnovex.tracking.event.google.GAEvent
import com.jalnovex.jalnovex.tracking.model.ScreenType
import com.meta.analytics.model.TrackingParameters

/**
 * Base tracker interface that we don't have to be dependent on Google Analytics. All trackings libraries must implement
 * this interface in order to receive the event hits.
 */
interface AppTracker {

    /**
     * Only id and startTracking must be implemented. Every other method defaults to a no-op, so a
     * tracker ignores any hit it does not override.
     */
    val id: String?

    /**
     * It allows to initialize the tracking library.
     */
    fun startTracking()

    /**
     * It overrides the UTM parameters.
     */
    fun overrideUTMParameters(parameters: TrackingParameters) {}

    /**
     * To send screen hits.
     *
     * @param screen the handled screen.
     */
    fun sendScreenHit(screen: ScreenType) {}

    /**
     * It set Google Analytics specific event dimensions.
     *
     * @param e to set dimensions on that.
     */
    fun setHitDimensions(e: GAEvent) {}

    /**
     * It clears Google Analytics specific event dimensions.
     *
     * @param e to clear dimensions from that.
     */
    fun clearHitDimensions(e: GAEvent) {}

    /**
     * To send generic event
     *
     * @param event the {@link Event} to be handled.
     */
    fun sendEvent(event: Event, screen: ScreenType) {}

}
