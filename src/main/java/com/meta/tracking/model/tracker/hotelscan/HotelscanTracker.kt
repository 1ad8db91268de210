/*
 * Adapts two tracking interfaces, the app's Tracker and the analytics AppTracker, to one backend
 * call: each event is posted under its enum name together with its data map. The call is queued
 * asynchronously with Retrofit's enqueue. The response is ignored and a failure is only logged, so
 * callers never learn whether the event arrived. startTracking has nothing to set up.
 */
package com.meta.tracking.model.tracker.hotelscan

import com.meta.analytics.model.TrackerType
import com.meta.analytics.tracker.AppTracker
import com.meta.tracking.model.event.EventType
import com.meta.tracking.model.tracker.Tracker
import com.meta.tracking.service.HotelscanService
import com.orhanobut.logger.Logger
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.Serializable
import com.meta.analytics.event.EventType as AnalyticsEventType

/**
 * Sends the hotel events (session, search, conversion) to the hotel backend's tracking.
 */
class HotelscanTracker(private val service: HotelscanService) : AppTracker, Tracker {

    override var type: TrackerType = TrackerType.HOTELSCAN

    override fun startTracking() {}

    /**
     * Only the constant's name is sent, so same-named constants of the two enums post the same
     * event.
     */
    override fun sendEvent(eventType: EventType, data: HashMap<String, Serializable>) = post(eventType.name, data)

    override fun send(eventType: AnalyticsEventType, data: HashMap<String, Serializable>) = post(eventType.name, data)

    private fun post(event: String, data: HashMap<String, Serializable>) {
        service.track(event, data).enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {}
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                Logger.e("[Hotelscan] ${t.message}")
            }
        })
    }
}
