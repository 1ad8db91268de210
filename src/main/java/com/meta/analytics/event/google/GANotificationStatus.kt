/*
 * Reports the notification setting state in the APN category with a fixed "Toggle" label.
 */
package com.meta.analytics.event.google

import com.meta.analytics.event.EventParams.ACTION
import com.meta.analytics.event.standard.NotificationStatusEvent

class GANotificationStatus(data: HashMap<String, Any?>) : NotificationStatusEvent(data), GAEvent {

    override var data: HashMap<String, Any?> = data

    override var category: String = "APN"
    /**
     * ACTION must be a non-null Boolean, with true giving "On" and false giving "Off"; other
     * values throw.
     */
    override var action: String = if (data[ACTION.value] as Boolean) "On" else "Off"
    override var label: String? = "Toggle"
    override var value: Int? = null

}
