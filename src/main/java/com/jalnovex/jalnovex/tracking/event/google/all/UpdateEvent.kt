/*
 * Builds analytics events for the optional app-update prompt: seen, update now and later. Each
 * factory returns a new event with the "App Update" category, the choice as the action and
 * "Optional" as the label, so value stays null.
 */
package com.jalnovex.jalnovex.tracking.event.google.all

import com.jalnovex.jalnovex.tracking.event.google.GAEvent

class UpdateEvent(
    override var category: String,
    override var action: String,
    override var label: String? = null,
    override var value: Int? = null,
) : GAEvent() {

    companion object {

        private const val CATEGORY = "App Update"
        private const val SEEN = "Seen"
        private const val UPDATE = "Update now"
        private const val LATER = "Later"
        private const val OPTIONAL = "Optional"

        /**
         * Each call creates a fresh instance, so callers may change its var fields without
         * affecting other events.
         */
        fun seen(): UpdateEvent {
            return UpdateEvent(
                CATEGORY,
                SEEN,
                OPTIONAL
            )
        }

        fun update(): UpdateEvent {
            return UpdateEvent(
                CATEGORY,
                UPDATE,
                OPTIONAL
            )
        }

        fun later(): UpdateEvent {
            return UpdateEvent(
                CATEGORY,
                LATER,
                OPTIONAL
            )
        }
    }
}
