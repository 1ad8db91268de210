/*
 * Builds events in the NPN category through two factories that fill in action and label from a
 * flag. The action is the category, a colon and the sub-action, and the label is the sub-action
 * and the flag's word. For example, turn(true) gives action "NPN: Turn" with label "Turn: On", and
 * optIn(false) gives "NPN: OptIn" with label "OptIn: False". Value stays null in both.
 */
package com.jalnovex.jalnovex.tracking.event.google.all

import com.jalnovex.jalnovex.tracking.event.google.GAEvent

class NpnEvent(
    override var category: String,
    override var action: String,
    override var label: String? = null,
    override var value: Int? = null
) : GAEvent() {

    companion object {

        private const val CATEGORY = "NPN"

        private const val TURN = "Turn"
        private const val OPT_IN = "OptIn"

        fun turn(on: Boolean) = NpnEvent(
            category = CATEGORY,
            action = "$CATEGORY: $TURN",
            label = buildTurnLabel(on = on)
        )

        fun optIn(optIn: Boolean) = NpnEvent(
            category = CATEGORY,
            action = "$CATEGORY: $OPT_IN",
            label = buildOptInLabel(optIn = optIn)
        )

        private fun buildTurnLabel(on: Boolean) = "$TURN: ${if (on) "On" else "Off"}"

        private fun buildOptInLabel(optIn: Boolean) = "$OPT_IN: ${if (optIn) "True" else "False"}"
    }
}
