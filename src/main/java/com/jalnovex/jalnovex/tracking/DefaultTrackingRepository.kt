/*
 * Fans tracking calls out to a set of trackers keyed by TrackerType. startAllTrackers must run
 * first: it swaps in the map and starts each tracker. Until then every dispatch, UTM override and
 * id lookup works on an empty map, so it does nothing or returns null. Each tracker call is
 * wrapped on its own, so an exception from one tracker is logged and the remaining trackers still
 * get the call.
 */
package com.jalnovex.jalnovex.tracking

import com.jalnovex.jalnovex.tracking.event.Event
import com.jalnovex.jalnovex.tracking.model.ScreenType
import com.meta.analytics.model.TrackingParameters
import com.jalnovex.jalnovex.tracking.screen.ScreenResolver
import com.jalnovex.jalnovex.tracking.tracker.AppTracker
import com.orhanobut.logger.Logger

@Suppress("MemberVisibilityCanBePrivate", "unused")
class DefaultTrackingRepository : TrackingRepository {

    /**
     * Holds the very map given to startAllTrackers, so later changes the caller makes to that map
     * show up here.
     */
    private var activeTrackers = HashMap<TrackerType, AppTracker>()

    override fun overrideUTMParameters(trackingParameters: TrackingParameters?) {

        if (trackingParameters == null) return

        this.activeTrackers.keys.forEach {
            try {
                this.activeTrackers[it]?.overrideUTMParameters(trackingParameters)
            } catch (ex: Exception) {
                Logger.e("An error has occurred: ${ex.message}")
            }
        }
    }

    override fun startAllTrackers(

        data: HashMap<TrackerType, AppTracker>
    ) {

        // Replaces any earlier set; trackers from a previous call are not stopped here.
        this.activeTrackers = data

        this.activeTrackers.forEach { (_, tracker) ->
            tracker.startTracking()
        }
    }

    override fun dispatchScreenHit(
        className: String,
        serviceType: Int?,
        extra: String?
    ) {

        this.activeTrackers.forEach { (_, tracker) ->
            try {

                // Resolved again for each tracker inside the try. A throw or a null result skips
                // only that tracker's hit.
                val screen = ScreenResolver.resolve(className, serviceType, extra)

                if (screen != null) {
                    tracker.sendScreenHit(screen)
                }
            } catch (ex: Exception) {
                Logger.e("An error has occurred: ${ex.message}")
            }
        }
    }

    override fun dispatchScreenHit(
        screen: ScreenType
    ) {

        this.activeTrackers.forEach { (_, tracker) ->
            try {
                tracker.sendScreenHit(screen)
            } catch (ex: Exception) {
                Logger.e("An error has occurred: ${ex.message}")
            }
        }
    }

    override fun dispatchEvent(
        event: Event,
        screen: ScreenType
    ) {

        this.activeTrackers.forEach { (_, tracker) ->
            try {
                tracker.sendEvent(event, screen)
            } catch (ex: Exception) {
                Logger.e("An error has occurred: ${ex.message}")
            }
        }
    }

    override fun getTrackerId(
        type: TrackerType
    ): String? = this.activeTrackers[type]?.id

    override fun getGATrackerId(): String? = this.activeTrackers[TrackerType.GA]?.id

    /**
     * Builds a new map each call; the result is empty if no trackers were started.
     */
    override fun getTrackersIds(): HashMap<TrackerType, String?> {

        val ids = HashMap<TrackerType, String?>()

        this.activeTrackers.keys.forEach {
            ids[it] = this.activeTrackers[it]?.id
        }

        return ids
    }
}
