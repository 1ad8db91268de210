/*
 * Produces analytics events for the push-notification flow: a welcome screen, an opt-in prompt and
 * a settings toggle. Each factory returns a fresh event with the same "APN" category, a short
 * action word and a label naming the step. The label groups events by screen and the action
 * records what happened. No value is passed, so it keeps its default of null.
 */
package com.jalnovex.jalnovex.tracking.event.google.all

import android.os.Build
import com.jalnovex.jalnovex.tracking.event.google.GAEvent

class NotificationEvent(
    override var category: String,
    override var action: String,
    override var label: String? = null,
    override var value: Int? = null,
) : GAEvent() {

    companion object {

        private const val CATEGORY = "APN"

        private const val SEEN = "Seen"
        private const val SKIP = "Skip"
        private const val CONTINUE = "Continue"

        private const val TOGGLE = "Toggle"

        /**
         * Chosen once, when the companion object is initialised: on Android 13 (TIRAMISU) and
         * newer the label is "OptIn", on older releases "OptIn-Default", so events from the two
         * kinds of device stay apart.
         */
        private var OPT_IN: String =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                "OptIn"
            else
                "OptIn-Default"
        private const val WELCOME = "Welcome"
        private const val FALSE = "False"
        private const val TRUE = "True"
        private const val TAP = "Tap"
        private const val ON = "On"
        private const val OFF = "Off"

        fun seen(): NotificationEvent {
            return NotificationEvent(
                CATEGORY,
                SEEN,
                WELCOME
            )
        }

        fun skip(): NotificationEvent {
            return NotificationEvent(
                CATEGORY,
                SKIP,
                WELCOME
            )
        }

        fun `continue`(): NotificationEvent {
            return NotificationEvent(
                CATEGORY,
                CONTINUE,
                WELCOME
            )
        }

        fun optInSeen(): NotificationEvent {
            return NotificationEvent(
                CATEGORY,
                SEEN,
                OPT_IN
            )
        }

        /**
         * Reject and accept record the user's answer as the action text "False" or "True" under
         * the opt-in label.
         */
        fun reject(): NotificationEvent {
            return NotificationEvent(
                CATEGORY,
                FALSE,
                OPT_IN
            )
        }

        fun accept(): NotificationEvent {
            return NotificationEvent(
                CATEGORY,
                TRUE,
                OPT_IN
            )
        }

        fun tap(): NotificationEvent {
            return NotificationEvent(
                CATEGORY,
                TAP,
                TOGGLE
            )
        }

        fun on(): NotificationEvent {
            return NotificationEvent(
                CATEGORY,
                ON,
                TOGGLE
            )
        }

        fun off(): NotificationEvent {
            return NotificationEvent(
                CATEGORY,
                OFF,
                TOGGLE
            )
        }
    }
}
