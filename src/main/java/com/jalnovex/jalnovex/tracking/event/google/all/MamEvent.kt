/*
 * Builds the analytics event for switching the feature named MAM on or off, with a fixed category
 * and action and a label chosen from the flag.
 */
package com.jalnovex.jalnovex.tracking.event.google.all

import com.jalnovex.jalnovex.tracking.event.google.GAEvent

class MamEvent(
    override var category: String,
    override var action: String,
    override var label: String? = null,
    override var value: Int? = null,
) : GAEvent() {

    companion object {

        private const val CATEGORY = "MAM"
        private const val TURN = "Turn"

        /**
         * Maps the flag to the label text, for example true gives "Turn: On" and false gives
         * "Turn: Off".
         */
        private fun buildTurnLabel(enabled: Boolean): String {
            return "$TURN: ${if (enabled) "On" else "Off"}"
        }

        fun turn(enabled: Boolean): MamEvent {
            return MamEvent(
                CATEGORY,
                "$CATEGORY: $TURN",
                buildTurnLabel(enabled)
            )
        }
    }
}
