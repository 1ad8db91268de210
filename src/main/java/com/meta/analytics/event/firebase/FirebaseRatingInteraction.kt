/*
 * Converts a rating interaction into a Firebase "interaction" bundle in category "reviews". It
 * sends the lowercased action as the result, the trigger, and the counter as the first event
 * label.
 */
package com.meta.analytics.event.firebase

import android.os.Bundle
import androidx.core.os.bundleOf
import com.meta.analytics.event.EventParams
import com.meta.analytics.event.customdimension.EventCustomDimension
import com.meta.analytics.event.standard.RatingInteractionEvent
import java.util.HashMap

class FirebaseRatingInteraction(data: HashMap<String, Any?>) : RatingInteractionEvent(data), FirebaseEvent {
    override var data: HashMap<String, Any?> = data
    override var name: String = "interaction"

    override fun toBundle(): Bundle {
        // Works for any action type, e.g. Boolean false gives "false"; a missing entry gives
        // "null".
        val action = data[EventParams.ACTION.value].toString().lowercase()
        // The counter is sent as a string, so 3 becomes "3" and a missing counter becomes "null".
        return bundleOf(
            EventCustomDimension.CATEGORY.value to "reviews",
            EventCustomDimension.RESULT.value to action,
            EventCustomDimension.TRIGGER.value to data[EventParams.TRIGGER.value],
            FirebaseEventLabel.EVENT_LABEL_1.value to data[EventParams.COUNTER.value].toString()
        )
    }
}
