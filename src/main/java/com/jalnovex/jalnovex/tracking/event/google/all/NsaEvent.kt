/*
 * Builds analytics events for the age screen: one when it is shown and one when it is completed,
 * with the label recording whether the result was restricted.
 */
package com.jalnovex.jalnovex.tracking.event.google.all

import com.jalnovex.jalnovex.tracking.event.google.GAEvent

class NsaEvent(
    override var category: String,
    override var action: String,
    override var label: String? = null,
    override var value: Int? = null,
) : GAEvent() {

    companion object {

        private const val CATEGORY = "Age screen"
        private const val SEEN = "Seen"
        private const val COMPLETED = "Completed"
        private const val RESTRICTED = "Restricted"
        private const val UNRESTRICTED = "Unrestricted"

        fun seen(): NsaEvent {
            return NsaEvent(
                CATEGORY,
                "$CATEGORY: $SEEN"
            )
        }

        /**
         * For restricted = true the label becomes "Completed: Restricted", otherwise "Completed:
         * Unrestricted"; the action is "Age screen: Completed".
         */
        fun completed(restricted: Boolean): NotificationEvent {
            return NotificationEvent(
                CATEGORY,
                "$CATEGORY: $COMPLETED",
                "$COMPLETED: ${if (restricted) RESTRICTED else UNRESTRICTED}"
            )
        }
    }
}
