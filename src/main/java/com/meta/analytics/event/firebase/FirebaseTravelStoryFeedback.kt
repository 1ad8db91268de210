/*
 * Builds the Firebase feedback bundle for a travel story. It takes the difference between the best
 * price and the pinned price, groups that difference against a threshold, then reports the
 * section, the lowercased group and the difference as text.
 */
package com.meta.analytics.event.firebase

import android.os.Bundle
import androidx.core.os.bundleOf
import com.meta.analytics.event.EventParams
import com.meta.analytics.event.customdimension.EventCustomDimension
import com.meta.analytics.event.standard.TravelStoryFeedbackEvent

public class FirebaseTravelStoryFeedback(data: HashMap<String, Any?>) : TravelStoryFeedbackEvent(data), FirebaseEvent {

    override var data: HashMap<String, Any?> = data
    override var name: String = "feedback"

    override fun toBundle(): Bundle {
        // These casts throw if an entry is missing or holds another numeric type, for example an
        // Int price where a Double is expected.
        val bestPrice = data[EventParams.BEST_PRICE.value] as Double
        val pinnedPrice = data[EventParams.PINNED_PRICE.value] as Double
        val threshold = data[EventParams.THRESHOLD.value] as Int
        val delta = delta(bestPrice, pinnedPrice)
        val cluster = getCluster(delta, threshold)

        // A missing section is written as "null".
        return bundleOf(
            EventCustomDimension.CATEGORY.value to TRAVEL_STORY,
            EventCustomDimension.ELEMENT.value to data[EventParams.SECTION.value].toString().lowercase(),
            EventCustomDimension.RESULT.value to cluster.lowercase(),
            FirebaseEventLabel.EVENT_LABEL_1.value to delta.toString(),
        )
    }

    companion object {
        private const val TRAVEL_STORY = "travel stories"
    }
}
