/*
 * Builds analytics events for the user-consent flow, all under the "User consents" category.
 * Accept and reject map the screen where the choice was made to a label: Welcome for onboarding
 * and Configuration for data settings. On any other screen they leave the label null. The
 * remaining factories carry only an action, except save, which passes its label through.
 */
package com.jalnovex.jalnovex.tracking.event.google.all

import com.jalnovex.jalnovex.tracking.event.google.GAEvent
import com.meta.analytics.model.ScreenType

class ConsentsEvent(
    override var category: String,
    override var action: String,
    override var label: String? = null,
    override var value: Int? = null
) : GAEvent() {

    companion object {

        private const val CATEGORY = "User consents"

        /**
         * A fresh instance is built on each call, unlike the shared instances in some other event
         * classes.
         */
        fun seen(): ConsentsEvent {
            return ConsentsEvent(category = CATEGORY, action = SEEN)
        }

        /**
         * For example, accept(ScreenType.APP_ONBOARD) yields action "Accept" with label "Welcome";
         * any other unlisted screen type gives no label.
         */
        fun accept(screenType: ScreenType): ConsentsEvent {
            return when (screenType) {
                ScreenType.APP_ONBOARD -> ConsentsEvent(category = CATEGORY, action = ACCEPT, label = WELCOME)
                ScreenType.APP_DATA_SETTINGS -> ConsentsEvent(category = CATEGORY, action = ACCEPT, label = CONFIGURATION)
                else -> ConsentsEvent(category = CATEGORY, action = ACCEPT)
            }
        }

        /**
         * Mirrors accept exactly, with "Reject" as the action.
         */
        fun reject(screenType: ScreenType): ConsentsEvent {
            return when (screenType) {
                ScreenType.APP_ONBOARD -> ConsentsEvent(category = CATEGORY, action = REJECT, label = WELCOME)
                ScreenType.APP_DATA_SETTINGS -> ConsentsEvent(category = CATEGORY, action = REJECT, label = CONFIGURATION)
                else -> ConsentsEvent(category = CATEGORY, action = REJECT)
            }
        }

        /**
         * The label is passed through as is, so a null label sends the event without one.
         */
        fun save(label: String?): ConsentsEvent {
            return ConsentsEvent(category = CATEGORY, action = SAVE, label = label)
        }

        fun link(): ConsentsEvent {
            return ConsentsEvent(category = CATEGORY, action = LINK)
        }

        /**
         * Uses the same "Configuration" text that accept and reject use as a label, but here as
         * the action.
         */
        fun configuration(): ConsentsEvent {
            return ConsentsEvent(category = CATEGORY, action = CONFIGURATION)
        }

        private const val SEEN = "Seen"
        private const val ACCEPT = "Accept"
        private const val REJECT = "Reject"
        private const val SAVE = "Save"
        private const val LINK = "Link"
        private const val CONFIGURATION = "Configuration"
        private const val WELCOME = "Welcome"
    }
}
