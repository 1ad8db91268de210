/*
 * Contract for starting trackers and broadcasting events; both maps default to null, so either may
 * be omitted.
 */
package com.meta.tracking.repository

import com.meta.tracking.model.event.EventType
import com.meta.tracking.model.tracker.Tracker

import java.io.Serializable
import java.util.ArrayList
import java.util.HashMap

interface TrackingRepository {
    fun dispatchEvent(type: EventType, data: HashMap<String, Serializable>? = null, client: HashMap<String, Serializable>? = null)
    fun startAllTrackers(data: ArrayList<Tracker>)
}
