/*
 * Reports a tap on the notification toggle, using only fixed APN, "Tap" and "Toggle" values and
 * never reading data.
 */
package com.meta.analytics.event.google

import com.meta.analytics.event.standard.NotificationToggleEvent

class GANotificationToggle(data: HashMap<String, Any?>) : NotificationToggleEvent(data), GAEvent {

    override var data: HashMap<String, Any?> = data

    override var category: String = "APN"
    override var action: String = "Tap"
    override var label: String? = "Toggle"
    override var value: Int? = null

}
