/*
 * Converts a parameter map to Firebase and GA events and adds two price helpers that ignore data.
 */
package com.meta.analytics.event.standard

import com.meta.analytics.event.Event
import com.meta.analytics.event.firebase.FirebaseCugFeedback
import com.meta.analytics.event.firebase.FirebaseEvent
import com.meta.analytics.event.google.GACugFeedback
import com.meta.analytics.event.google.GAEvent
import java.util.HashMap

open class CugFeedbackEvent : Event {
    override var data: HashMap<String, Any?> = HashMap()

    constructor(data: HashMap<String, Any?>){
        this.data = data
    }

    override fun toFirebaseEvent(): FirebaseEvent {
        return FirebaseCugFeedback(data)
    }

    override fun toGAEvent(): GAEvent {
        return GACugFeedback(data)
    }


    /**
     * Percent gap truncated toward zero: 110 vs expected 100 gives 10, 99.5 gives 0; expected 0
     * gives Int.MAX_VALUE, Int.MIN_VALUE or 0.
     */
    fun delta(detectedPrice: Double, expectedPrice: Double): Int {
        return (((detectedPrice - expectedPrice) / expectedPrice) * 100).toInt();
    }

    /**
     * Zero is tested first, so threshold 0 still yields Zero for a delta of 0; negative deltas
     * fall to Low.
     */
    fun getCluster(delta: Int, threshold: Int): String {
        var cluster = "Low"
        if(delta == 0){
            cluster = "Zero"
        }else if(delta >= threshold){
            cluster = "High"
        }
        return cluster
    }
}
