/*
 * Builds a Last Searches action string from the SECTION, TYPE and ACTION entries of the event
 * data. Category is fixed and must be initialized before action, which reads it; label and value
 * stay null.
 */
package com.meta.analytics.event.google

import com.meta.analytics.event.EventParams.ACTION
import com.meta.analytics.event.EventParams.SECTION
import com.meta.analytics.event.EventParams.TYPE
import com.meta.analytics.event.standard.LastSearchesInteractionEvent

class GALastSearchesInteraction(data: HashMap<String, Any?>) : LastSearchesInteractionEvent(data), GAEvent {

    override var data: HashMap<String, Any?> = data

    override var category: String = "Last Searches"
    override var action: String = buildAction()
    override var label: String? = null
    override var value: Int? = null

    private fun buildAction(): String {
        val section = data[SECTION.value]
        val type = data[TYPE.value]
        val action = data[ACTION.value]
        // Example: type "flight", action "delete" and no section gives "Last Searches flight:
        // delete"; section "home" gives "Last Searches home flight: delete".
        return if (section == null) "$category $type: $action" else "$category $section $type: $action"
    }

}
