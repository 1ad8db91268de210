/*
 * Maps the default notification opt-in event to GA fields: category "APN", a fixed label
 * "OptIn-Default", and an action of "True" or "False" from the boolean ACTION entry.
 */
package com.meta.analytics.event.google

import com.meta.analytics.event.EventParams
import com.meta.analytics.event.standard.DefaultNotificationEvent

internal class GADefaultNotification(override var data: HashMap<String, Any?>) :
    DefaultNotificationEvent(data), GAEvent {
    override var category = "APN"

    override var action = if (data[EventParams.ACTION.value] as Boolean) "True" else "False"

    override var label: String? = "OptIn-Default"

    override var value: Int? = null
}
