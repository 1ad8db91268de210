/*
 * Defines a GA event type whose companion builds the welcome element's Seen event, lowercasing the
 * source into the label or leaving it null.
 */
package com.jalnovex.jalnovex.tracking.event.google.all

import com.jalnovex.jalnovex.tracking.event.google.GAEvent

class WelcomeElementEvent(override var category: String, override var action: String, override var label: String? = null, override var value: Int? = null) : GAEvent() {
    companion object {
        private const val CATEGORY = "Welcome"
        private const val SEEN = "Seen"

        fun seen(source: String?) = RatingEvent(CATEGORY, SEEN, source?.lowercase())
    }
}
