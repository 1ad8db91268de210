/*
 * Builds analytics events for the review prompt: shown, rate now, or request later. Each factory
 * returns a new event with the "Reviews" category and the step as its action, leaving label and
 * value null.
 */
package com.jalnovex.jalnovex.tracking.event.google.all

import com.jalnovex.jalnovex.tracking.event.google.GAEvent

class RatingEvent(
    override var category: String,
    override var action: String,
    override var label: String? = null,
    override var value: Int? = null,
) : GAEvent() {

    companion object {

        /**
         * Actions here are the bare step text, with no category prefix.
         */
        private const val CATEGORY = "Reviews"
        private const val SHOW = "Show"
        private const val RATE = "Rate now"
        private const val LATER = "Request later"

        fun show(): RatingEvent {
            return RatingEvent(
                CATEGORY,
                SHOW
            )
        }

        fun rate(): RatingEvent {
            return RatingEvent(
                CATEGORY,
                RATE
            )
        }

        fun later(): RatingEvent {
            return RatingEvent(
                CATEGORY,
                LATER
            )
        }
    }
}
