/*
 * Converts a travel-story feedback payload into Firebase or GA events and adds helpers that turn a
 * detected and an expected price into a truncated percentage difference and a Zero, High or Low
 * label.
 */
package com.meta.analytics.event.standard

import com.meta.analytics.event.Event
import com.meta.analytics.event.firebase.FirebaseEvent
import com.meta.analytics.event.firebase.FirebaseTravelStoryFeedback
import com.meta.analytics.event.google.GAEvent
import com.meta.analytics.event.google.GATravelStoryFeedback

open class TravelStoryFeedbackEvent(override var data: HashMap<String, Any?>) : Event {
    override fun toFirebaseEvent(): FirebaseEvent {
        return FirebaseTravelStoryFeedback(data)
    }
    override fun toGAEvent(): GAEvent  {
        return GATravelStoryFeedback(data)
    }

    // Percentage difference of the detected price relative to the expected price
    fun delta(detectedPrice: Double,expectedPrice: Double): Int
    {
        // toInt truncates toward zero, so 110 against 100 gives 10 and 99.5 against 100 gives 0;
        // an expectedPrice of 0 yields a non-finite Double before the conversion.
        return ((((detectedPrice - expectedPrice) / expectedPrice) * 100).toInt())
    }
    fun getCluster(delta : Int, threshold : Int): String
    {
        // The exact-zero check runs before the threshold test, so delta 0 with threshold 0 is
        // Zero, not High.
        if(delta == 0)
            return "Zero"
        // The test is inclusive: delta 5 with threshold 5 is High, while anything below, including
        // negatives such as -20, is Low.
        if(delta >= threshold)
            return "High"
        return "Low"
    }
}
