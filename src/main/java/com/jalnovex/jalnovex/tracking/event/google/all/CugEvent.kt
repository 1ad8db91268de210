/*
 * Builds feedback events under the "CUG" category, all with action "CUG: Feedback". A missing
 * itinerary uses one shared instance. A found itinerary gets a new instance per call, whose label
 * carries a price cluster and whose value carries the percent difference.
 */
package com.jalnovex.jalnovex.tracking.event.google.all

import com.jalnovex.jalnovex.tracking.Accessory
import com.jalnovex.jalnovex.tracking.PriceCluster
import com.jalnovex.jalnovex.tracking.event.google.GAEvent

class CugEvent(
    override var category: String,
    override var action: String,
    override var label: String? = null,
    override var value: Int? = null
) : GAEvent() {

    companion object {

        /**
         * Created once with the companion and reused; its fields are var, so any change to it
         * carries over to every later reference.
         */
        val itineraryNotFound = CugEvent(category = CATEGORY, action = ACTION, label = ITINERARY_NOT_FOUND)

        /**
         * For example, detected 90 against expected 100 gives diff -10; with threshold 5 the
         * cluster is Low, so the label is "Feedback: Itinerary Found|Low" and the value is -10.
         */
        fun getItineraryFound(detectedPrice: Double, expectedPrice: Double, threshold: Int): CugEvent {
            val diff = Accessory.delta(detectedPrice, expectedPrice)
            val cluster: PriceCluster = Accessory.getCluster(diff, threshold)
            val label = "$ITINERARY_FOUND|${cluster.value}"
            return CugEvent(category = CATEGORY, action = ACTION, label = label, value = diff)
        }

        /**
         * These are const, so they are inlined at compile time, and the property above can use
         * them even though they are declared later.
         */
        private const val CATEGORY = "CUG"
        private const val ACTION = "CUG: Feedback"
        private const val ITINERARY_FOUND = "Feedback: Itinerary Found"
        private const val ITINERARY_NOT_FOUND = "Feedback: Itinerary Not Found"
    }

}
