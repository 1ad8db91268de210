/*
 * Reports that the notification onboarding screen was seen, using only fixed APN, "Seen" and
 * "Welcome" values and never reading data.
 */
package com.meta.analytics.event.google

import com.meta.analytics.event.standard.NotificationOnBoardSeenEvent

class GANotificationOnBoardSeen(data: HashMap<String, Any?>) : NotificationOnBoardSeenEvent(data), GAEvent {

    override var data: HashMap<String, Any?> = data

    override var category: String = "APN"
    override var action: String = "Seen"
    override var label: String? = "Welcome"
    override var value: Int? = null

}
