/*
 * Builds the "show" Firebase bundle for a rating prompt in category "reviews". It sends the
 * trigger, with the counter as the first event label.
 */
package com.meta.analytics.event.firebase

import android.os.Bundle
import androidx.core.os.bundleOf
import com.meta.analytics.event.EventParams
import com.meta.analytics.event.customdimension.EventCustomDimension
import com.meta.analytics.event.standard.RatingSeenEvent
import java.util.HashMap

class FirebaseRatingSeen(data: HashMap<String, Any?>) : RatingSeenEvent(data), FirebaseEvent {
    override var data: HashMap<String, Any?> = data
    override var name: String = "show"

    /**
     * Because of toString on the counter, the label is a string, and it reads "null" when the key
     * is absent.
     */
    override fun toBundle(): Bundle = bundleOf(
        EventCustomDimension.CATEGORY.value to "reviews",
        EventCustomDimension.TRIGGER.value to data[EventParams.TRIGGER.value],
        FirebaseEventLabel.EVENT_LABEL_1.value to data[EventParams.COUNTER.value].toString()
    )
}
