/*
 * Maps a notification permission click to the APN category, with the action taken from a Boolean
 * ACTION entry and the label built from an optional trigger.
 */
package com.meta.analytics.event.google

import com.meta.analytics.event.EventParams.ACTION
import com.meta.analytics.event.customdimension.EventCustomDimension.TRIGGER
import com.meta.analytics.event.standard.NotificationPermissionClickEvent

class GANotificationPermissionClick(data: HashMap<String, Any?>) : NotificationPermissionClickEvent(data), GAEvent {

    override var data: HashMap<String, Any?> = data

    override var category: String = "APN"
    /**
     * ACTION must be a non-null Boolean; anything else makes the cast throw during construction.
     */
    override var action: String = if (data[ACTION.value] as Boolean) "True" else "False"
    override var label: String? = buildLabel()
    override var value: Int? = null

    private fun buildLabel(): String {
        // Initial values
        val trigger = "${data[TRIGGER.value]}"

        var label = "OptIn"
        // Interpolating a missing trigger yields the text "null", so that value is excluded too;
        // example: "settings" gives "OptIn|settings", and no trigger gives "OptIn".
        if (trigger.isNotBlank() && trigger != "null") {
            label += "|$trigger"
        }

        return label
    }
}
