package com.meta.analytics.event.firebase

import android.os.Bundle
import androidx.core.os.bundleOf
import com.meta.analytics.event.EventParams
import com.meta.analytics.event.customdimension.EventCustomDimension
import com.meta.analytics.event.standard.CugFeedbackEvent

class FirebaseCugFeedback(data: HashMap<String, Any?>) : CugFeedbackEvent(data), FirebaseEvent {
    override var data: HashMap<String, Any?> = data
    override var name: String = "feedback"

    /**
     * Without itineraries the result is "itinerary not found"; otherwise the price cluster
     * ("low", "zero", "high") with the percent gap as label, as in the GA feedback event.
     */
    override fun toBundle(): Bundle {
        if (data[EventParams.ITINERARIES_FOUND.value] != true) {
            return bundleOf(
                EventCustomDimension.CATEGORY.value to "cug",
                EventCustomDimension.RESULT.value to "itinerary not found"
            )
        }
        val bestPrice = data[EventParams.BEST_PRICE.value] as Double
        val pinnedPrice = data[EventParams.PINNED_PRICE.value] as Double
        val delta = delta(bestPrice, pinnedPrice)
        return bundleOf(
            EventCustomDimension.CATEGORY.value to "cug",
            EventCustomDimension.RESULT.value to getCluster(delta, data[EventParams.THRESHOLD.value] as Int).lowercase(),
            FirebaseEventLabel.EVENT_LABEL_1.value to delta.toString()
        )
    }
}
