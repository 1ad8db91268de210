/*
 * Reports that the notification permission prompt was seen, in the APN category with action "Seen"
 * and a label of "OptIn" followed by the trigger when one is present.
 */
package com.meta.analytics.event.google

import com.meta.analytics.event.customdimension.EventCustomDimension.TRIGGER
import com.meta.analytics.event.standard.NotificationPermissionSeenEvent

class GANotificationPermissionSeen(data: HashMap<String, Any?>) : NotificationPermissionSeenEvent(data), GAEvent {

    override var data: HashMap<String, Any?> = data

    override var category: String = "APN"
    override var action: String = "Seen"
    override var label: String? = buildLabel()
    override var value: Int? = null

    private fun buildLabel(): String {
        // Initial values
        val trigger = "${data[TRIGGER.value]}"

        var label = "OptIn"
        // A missing trigger interpolates as "null" and is skipped like a blank one, leaving just
        // "OptIn".
        if (trigger.isNotBlank() && trigger != "null") {
            label += "|$trigger"
        }

        return label
    }
}
