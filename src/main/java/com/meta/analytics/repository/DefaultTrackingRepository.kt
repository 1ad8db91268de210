/*
 * Keeps one AppTracker per TrackerType in a HashMap and fans every event and screen hit out to all
 * of them. Trackers enter through startAllTrackers or startAdditionalTrackers, which also call
 * startTracking, and leave through stopTracker; a dispatch reaches only the trackers present at
 * that moment, so trackers must be started before events are sent. Each send is wrapped in its own
 * try/catch, so a tracker that throws is logged and skipped while the others still receive the
 * hit. The getters read the map directly and return null for unregistered types.
 */
package com.meta.analytics.repository

import com.meta.analytics.event.Event
import com.meta.analytics.event.EventType
import com.meta.analytics.model.ScreenType
import com.meta.analytics.model.TrackerType
import com.meta.analytics.model.TrackingParameters
import com.meta.analytics.screen.ScreenResolver
import com.meta.analytics.tracker.AppTracker
import com.orhanobut.logger.Logger

import java.io.Serializable
import java.util.ArrayList
import java.util.HashMap

/**
 * Implementación por defecto de [TrackingRepository].
 * Gestiona la lista interna de trackers activos y delega los eventos a todos ellos.
 */
class DefaultTrackingRepository : TrackingRepository {

    /** Colección de trackers actualmente activos. */
    private val activeTrackers = HashMap<TrackerType, AppTracker>()

    /**
     * A type already in the map has its tracker replaced and the earlier instance is simply
     * dropped; every tracker in data is started, replacements included.
     */
    override fun startAllTrackers(data: HashMap<TrackerType, AppTracker>) {
        activeTrackers.putAll(data)
        data.values.forEach { it.startTracking() }
    }

    override fun startAdditionalTrackers(type: TrackerType, tracker: AppTracker) {
        activeTrackers[type] = tracker
        tracker.startTracking()
    }

    /**
     * Only removes the map entry, without calling any stop method on the tracker; removing a type
     * that is absent has no effect.
     */
    override fun stopTracker(type: TrackerType) {
        try {
            activeTrackers.remove(type)
        } catch (e: Exception) {
            Logger.e("An error has occurred: ${e.message}")
        }
    }

    /**
     * Trackers are visited in HashMap order, which is unspecified, so the order in which trackers
     * receive an event cannot be relied on.
     */
    override fun dispatchEvent(event: Event, screen: ScreenType) {
        activeTrackers.values.forEach { tracker ->
            try {
                tracker.send(event, screen)
            } catch (e: Exception) {
                Logger.e("An error has occurred: ${e.message}")
            }
        }
    }

    override fun dispatchEvent(type: EventType, data: HashMap<String, Serializable>?, client: HashMap<String, Serializable>?) {
        activeTrackers.values.forEach { tracker ->
            try {
                // For each tracker, a SESSION_STARTED hit carrying client goes out before the
                // event; if that send throws, the catch also skips data for that tracker. With
                // both maps null nothing is sent.
                client?.let { tracker.send(EventType.SESSION_STARTED, it) }
                data?.let { tracker.send(type, it) }
            } catch (e: Exception) {
                Logger.e("An error has occurred: ${e.message}")
            }
        }
    }

    override fun dispatchScreenHit(className: String, serviceType: Int?, extra: String?) {
        activeTrackers.values.forEach { tracker ->
            try {
                // The screen is resolved again for every tracker; a null result sends nothing, and
                // an exception from resolve is logged separately for each tracker.
                val screen = ScreenResolver.resolve(className, serviceType, extra)
                screen?.let { tracker.sendHitFor(it) }
            } catch (e: Exception) {
                Logger.e("An error has occurred: ${e.message}")
            }
        }
    }

    override fun dispatchScreenHit(screen: ScreenType) {
        activeTrackers.values.forEach { tracker ->
            try {
                tracker.sendHitFor(screen)
            } catch (e: Exception) {
                Logger.e("An error has occurred: ${e.message}")
            }
        }
    }

    override fun overrideUTMParameters(trackingParameters: TrackingParameters?) {
        // A null argument returns early and leaves each tracker's current UTM parameters
        // unchanged.
        trackingParameters ?: return
        for (type in activeTrackers.keys) {
            activeTrackers[type]?.let {
                try {
                    it.setUTMParameters(trackingParameters)
                } catch (e: Exception) {
                    Logger.e("An error has occurred: ${e.message}")
                }
            }
        }
    }

    override fun getTrackers(selected: List<TrackerType>?): ArrayList<AppTracker> {
        val list = ArrayList<AppTracker>()
        for (type in activeTrackers.keys) {
            // A null or empty selected list yields an empty result, and inactive selected types
            // are skipped; for example, [GA, BRAZE] with only GA active returns a one-element
            // list.
            if (selected?.contains(type) == true) list.add(activeTrackers[type]!!)
        }
        return list
    }

    override fun getTracker(type: TrackerType): AppTracker? = activeTrackers[type]

    /**
     * The id and sessionId come from the tracker itself; TrackerType's idKey and sessionKey are
     * not consulted here.
     */
    override fun getTrackerId(type: TrackerType): String? = activeTrackers[type]?.id

    override fun getTrackerSessionId(type: TrackerType): String? = activeTrackers[type]?.sessionId

    override fun getTrackerData(type: TrackerType): String? = activeTrackers[type]?.trackingParameters
}
