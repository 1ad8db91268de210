/*
 * Builds analytics events for travel stories, all under the "Travel Stories" category. Shown and
 * clicked events encode the profile and story ids in their labels. Feedback turns two prices into
 * a percentage difference and a price cluster through Accessory.
 */
package com.jalnovex.jalnovex.stories.model.tracking

import com.jalnovex.jalnovex.tracking.Accessory
import com.jalnovex.jalnovex.tracking.PriceCluster
import com.jalnovex.jalnovex.tracking.event.google.GAEvent

class TravelStoriesEvent(
    override var category: String,
    override var action: String,
    override var label: String? = null,
    override var value: Int? = null
) : GAEvent() {

    companion object {

        private const val CATEGORY = "Travel Stories"

        /**
         * For example, shown(3, 7) gives action "Travel Stories: Shown" and label "Shown:
         * profile:3|story:7"; clicked builds the same shape with "Clicked".
         */
        fun shown(
            profileId: Int,
            storyId: Int
        ): TravelStoriesEvent {
            val profile = PROFILE.lowercase()
            val story = STORY.lowercase()
            return TravelStoriesEvent(
                category = CATEGORY,
                action = "$CATEGORY: $SHOWN",
                label = "$SHOWN: $profile:$profileId|$story:$storyId"
            )
        }

        fun clicked(
            profileId: Int,
            storyId: Int
        ): TravelStoriesEvent {
            val profile = PROFILE.lowercase()
            val story = STORY.lowercase()
            return TravelStoriesEvent(
                category = CATEGORY,
                action = "$CATEGORY: $CLICKED",
                label = "$CLICKED: $profile:$profileId|$story:$storyId"
            )
        }

        fun feedback(
            service: Int,
            detectedPrice: Double,
            expectedPrice: Double,
            threshold: Int
        ): TravelStoriesEvent {
            // Only codes 1 and 2 are mapped; any other value, including 0 or a negative number, is
            // reported as Flight.
            val serviceString = when (service) {
                1 -> "Hotel"
                2 -> "Car"
                else -> "Flight"
            }
            // For example, detected 120 against expected 100 gives diff 20; with threshold 15 the
            // cluster is High, so the label is "Feedback: Flight High".
            val diff = Accessory.delta(detectedPrice, expectedPrice)
            val cluster: PriceCluster = Accessory.getCluster(diff, threshold)
            val clusterAction = "$CATEGORY: $serviceString $FEEDBACK"
            val clusterLabel = "$FEEDBACK: $serviceString ${cluster.value}"
            // value holds the signed whole percentage, while the label holds only its bucket.
            return TravelStoriesEvent(category = CATEGORY, action = clusterAction, label = clusterLabel, value = diff)
        }

        private const val PROFILE = "Profile"
        private const val STORY = "Story"
        private const val SHOWN = "Shown"
        private const val CLICKED = "Clicked"
        private const val FEEDBACK = "Feedback"
    }
}
