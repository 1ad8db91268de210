/*
 * Fans each dispatched event out to the trackers most recently started, so startAllTrackers must
 * run first or dispatchEvent sends nothing. Errors are caught per tracker, so one failing tracker
 * does not stop the rest.
 */
package com.meta.tracking.repository

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.meta.tracking.model.event.EventType
import com.meta.tracking.model.tracker.Tracker
import com.meta.tracking.model.tracker.hotelscan.HotelscanTracker
import com.orhanobut.logger.Logger

import java.io.Serializable
import java.util.ArrayList
import java.util.HashMap

class DefaultTrackingRepository : TrackingRepository {
    private var activeTrackers: ArrayList<Tracker> = arrayListOf()

    override fun startAllTrackers(data: ArrayList<Tracker>) {
        // The caller's list is kept by reference, and a second call replaces the earlier trackers
        // without stopping them.
        activeTrackers = data
        activeTrackers.forEach {
            it.startTracking()
        }
    }

    override fun dispatchEvent(type: EventType, data: HashMap<String, Serializable>?, client: HashMap<String, Serializable>?){
        activeTrackers.forEach {
            try {
                // Client data, when given, is sent as a session start event before the event itself
                if (client != null) {
                    it.sendEvent(EventType.SESSION_STARTED, client)
                }

                data?.let { eventData ->
                    it.sendEvent(type, eventData)
                }
            } catch (e: Exception){
                if (it is HotelscanTracker) {
                    // Only HotelscanTracker failures reach Crashlytics, recording the event data
                    // as text (null data becomes "null") rather than the caught exception.
                    FirebaseCrashlytics.getInstance().recordException(Throwable(data.toString()))
                }
                Logger.e("An error has occurred: ${e.message}")
            }
        }
    }
}
