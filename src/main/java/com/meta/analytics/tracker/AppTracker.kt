package com.meta.analytics.tracker

import com.meta.analytics.event.Event
import com.meta.analytics.event.EventType
import com.meta.analytics.model.ScreenType
import com.meta.analytics.model.TrackerType
import com.meta.analytics.model.TrackingParameters
import java.io.Serializable

/**
 * @see TrackerType
 * @see TrackingParameters
 * @see ScreenType
 */
interface AppTracker {

    /**
     * Analytics property ID
     */
    val id: String?
        get() = null

    /**
     * Analytics tracker provider
     */
    var type: TrackerType

    /**
     * Analytics session ID
     */
    val sessionId: String?
        get() = null

    /**
     * Analytics tracker source
     */
    val source: String?
        get() = null

    /**
     * Analytics custom dimensions
     */
    val customDimensions: String?
        get() = null

    /**
     * Tracking parameters string
     */
    val trackingParameters: String?
        get() = null

    /**
     * Initiate tracker
     */
    fun startTracking()

    /**
     * Set UTM parameters [TrackingParameters]
     *
     * @param parameters: [TrackingParameters]
     */
    fun setUTMParameters(parameters: TrackingParameters) {}

    /**
     * Send event to tracker
     *
     * @param eventType: [EventType]
     * @param data: [HashMap<String, Serializable>]
     */
    fun send(eventType: EventType, data: HashMap<String, Serializable>) {}

    /**
     * Send screen hit to tracker
     *
     * @param screen: [ScreenType]
     */
    fun sendHitFor(screen: ScreenType) {}

    /**
     * Send event to tracker
     *
     * @param event: [Event]
     * @param screen: Current [ScreenType]
     *
     * @see ScreenType
     * @see Event
     */
    fun send(event: Event, screen: ScreenType) {}

    /**
     * This is a no-op by default, like the other send methods. Implementers only have to provide
     * type and startTracking. Every other member falls back to null or does nothing.
     */
    fun removeHitDimensionsFrom(event: Event) {}

}
