/*
 * Maps an app-update-seen event to fixed strings: category "App Update", action "Seen", label
 * "Optional"; data is held but not read in this class.
 */
package com.meta.analytics.event.google

import com.meta.analytics.event.standard.UpdateSeenEvent
import java.util.HashMap

internal class GAUpdateSeen(data: HashMap<String, Any?>) : UpdateSeenEvent(data),
    GAEvent {

    override var value: Int? = null
    override var data: HashMap<String, Any?> = data
    override var category: String = "App Update"
    override var action: String = "Seen"
    override var label: String? = "Optional"
}
