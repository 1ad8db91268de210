/*
 * Maps a travel-story feedback event to a tracking event whose value is delta of the best and
 * pinned prices and whose label adds getCluster's result for that delta and THRESHOLD.
 */
package com.meta.analytics.event.google

import com.meta.analytics.event.EventParams
import com.meta.analytics.event.standard.TravelStoryFeedbackEvent
import java.util.HashMap

internal class GATravelStoryFeedback(data: HashMap<String, Any?>) : TravelStoryFeedbackEvent(data), GAEvent {

    override var data: HashMap<String, Any?> = data
    override var category: String = "Travel Stories"
    /**
     * Initialised after category, so it reads "Travel Stories: <section> Feedback".
     */
    override var action: String = buildAction()
    override var label: String? = buildLabel()
    override var value: Int? = buildValue()

    private fun buildAction() = "$category: ${data[EventParams.SECTION.value]} Feedback"

    private fun buildLabel(): String {
        val section = data[EventParams.SECTION.value]
        // BEST_PRICE and PINNED_PRICE must hold Doubles and THRESHOLD an Int; otherwise the cast
        // throws while the object is constructed.
        val best = data[EventParams.BEST_PRICE.value] as Double
        val pinned = data[EventParams.PINNED_PRICE.value] as Double
        val threshold = data[EventParams.THRESHOLD.value] as Int
        val clusterValue = getCluster(delta(best, pinned), threshold)
        return "Feedback: $section $clusterValue"
    }

    private fun buildValue(): Int {
        val best = data[EventParams.BEST_PRICE.value] as Double
        val pinned = data[EventParams.PINNED_PRICE.value] as Double
        return delta(best, pinned)
    }
}
