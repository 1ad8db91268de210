/*
 * Maps fare alert interactions to GA action and label strings. buildAction and buildLabel test the
 * same entries in the same order, so each branch pairs an action with its matching label. Values
 * that match no branch are written out through string templates.
 */
package com.meta.analytics.event.google

import com.meta.analytics.event.EventParams
import com.meta.analytics.event.standard.FareAlertInteractionEvent

class GAFareAlertInteraction(override var data: HashMap<String, Any?>) :
    FareAlertInteractionEvent(data), GAEvent {

    override var category = "Fare Alert"

    override var action = buildAction()

    override var label = buildLabel()

    override var value: Int? = null

    private fun buildAction(): String {
        val action = data[EventParams.ACTION.value]
        val widget = data[EventParams.WIDGET.value]
        return when {
            // This check comes first, so "creation" wins even on the card widgets, and its label
            // is null.
            action == "creation" -> "$category: Creation dialog"
            widget == "Last Searches Card" || widget == "Home Page Card" -> {
                // For example, action "created" on "Home Page Card" gives "Fare Alert: Creation
                // bell" with the label "Creation bell: Home Page Card".
                if (action == "created") {
                    "$category: Creation bell"
                } else {
                    "$category: $action"
                }
            }
            action == "notification" -> "$category: Notification tap"
            action == "search" -> "$category: Search launched"
            else -> "$category: $action"
        }
    }

    private fun buildLabel(): String? {
        val action = data[EventParams.ACTION.value]
        val widget = data[EventParams.WIDGET.value]
        val type = data[EventParams.TYPE.value]
        return when {
            action == "creation" -> null
            widget == "Last Searches Card" || widget == "Home Page Card" -> {
                if (action == "created") {
                    "Creation bell: $widget"
                } else {
                    "$action: $widget"
                }
            }
            // Notification and search labels use the TYPE entry instead of the widget.
            action == "notification" -> "Tap: $type"
            action == "search" -> "Launched: $type"
            else -> "$action: $widget"
        }
    }
}
