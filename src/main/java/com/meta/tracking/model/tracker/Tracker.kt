/*
 * Contract for analytics back ends: start tracking, then send typed events along with their data
 * maps.
 */
package com.meta.tracking.model.tracker

import com.meta.tracking.model.event.EventType
import java.io.Serializable
import java.util.HashMap

interface Tracker {
    fun startTracking()
    fun sendEvent(eventType: EventType, data: HashMap<String, Serializable>)
}
