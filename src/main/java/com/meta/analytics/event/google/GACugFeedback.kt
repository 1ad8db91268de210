/*
 * Maps CUG feedback to GA fields. When itineraries were found, the label adds the cluster that
 * getCluster picks from the price delta and the threshold, and the value is that delta. Otherwise
 * the label is fixed and the value is null.
 */
package com.meta.analytics.event.google

import com.meta.analytics.event.EventParams
import com.meta.analytics.event.standard.CugFeedbackEvent

internal class GACugFeedback(override var data: HashMap<String, Any?>) : CugFeedbackEvent(data),
    GAEvent {
    override var category = "CUG"

    override var action = "$category: Feedback"

    override var label: String? = buildLabel()

    override var value: Int? = buildValue()

    private fun buildLabel(): String {
        val itinerariesFound = data[EventParams.ITINERARIES_FOUND.value] as Boolean
        // The early return means the price and threshold entries are read only when
        // ITINERARIES_FOUND is true, so they may be absent otherwise.
        if (!itinerariesFound) return "Feedback: Itinerary Not Found"
        val bestPrice = data[EventParams.BEST_PRICE.value] as Double
        val pinnedPrice = data[EventParams.PINNED_PRICE.value] as Double
        // THRESHOLD must be an Int and both prices must be Doubles, or these casts throw during
        // construction.
        val thresholds = data[EventParams.THRESHOLD.value] as Int
        val delta = delta(bestPrice, pinnedPrice)

        return "Feedback: Itinerary Found|${getCluster(delta, thresholds)}"
    }

    private fun buildValue(): Int? {
        val itinerariesFound = data[EventParams.ITINERARIES_FOUND.value] as Boolean
        if (!itinerariesFound) return null

        val bestPrice = data[EventParams.BEST_PRICE.value] as Double
        val pinnedPrice = data[EventParams.PINNED_PRICE.value] as Double
        return delta(bestPrice, pinnedPrice)
    }
}
