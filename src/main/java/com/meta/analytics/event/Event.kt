package com.meta.analytics.event

import android.os.Bundle
import com.meta.analytics.event.firebase.FirebaseEvent
import com.meta.analytics.event.google.GAEvent

/**
 * An analytics event that each tracker converts to its own form.
 */
interface Event {

    /**
     * Parameters of the event, keyed by [EventParams] values; events without parameters carry none.
     */
    val data: HashMap<String, Any?>
        get() = HashMap()

    /**
     * GA4 form of the event. Events without a dedicated mapper are sent under their class name
     * (e.g. CugEvent gives "cug_event") with their parameters as text.
     */
    fun toFirebaseEvent(): FirebaseEvent {
        val source = this
        return object : FirebaseEvent {
            override val data: HashMap<String, Any?> = source.data
            override var name: String =
                source.javaClass.simpleName.replace(Regex("([a-z0-9])([A-Z])"), "$1_$2").lowercase()

            override fun toBundle(): Bundle = Bundle().apply {
                data.forEach { (key, value) -> putString(key, value?.toString()) }
            }
        }
    }

    /**
     * GA3 form of the event, or null when the event has none.
     */
    fun toGAEvent(): GAEvent? = null
}
