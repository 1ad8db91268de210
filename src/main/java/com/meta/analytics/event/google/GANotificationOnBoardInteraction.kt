/*
 * Maps a notification onboarding interaction to the APN category with a fixed "Welcome" label,
 * taking the action from the data.
 */
package com.meta.analytics.event.google

import com.meta.analytics.event.EventParams.ACTION
import com.meta.analytics.event.standard.NotificationOnBoardInteractionEvent

class GANotificationOnBoardInteraction(data: HashMap<String, Any?>) :
    NotificationOnBoardInteractionEvent(data), GAEvent {

    override var data: HashMap<String, Any?> = data

    override var category: String = "APN"
    /**
     * Casts ACTION to String, so a missing or non-String entry throws on construction.
     */
    override var action: String = data[ACTION.value] as String
    override var label: String? = "Welcome"
    override var value: Int? = null

}
