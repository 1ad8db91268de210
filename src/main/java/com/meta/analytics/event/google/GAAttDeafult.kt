/*
 * Builds the GA action for the ATT default event from its boolean ACTION entry and an optional
 * trigger, and leaves label and value null.
 */
package com.meta.analytics.event.google

import com.meta.analytics.event.EventParams
import com.meta.analytics.event.standard.ATTDeafultEvent
import com.meta.core.extensions.capitalize

internal class GAAttDeafult(override var data: HashMap<String, Any?>) : ATTDeafultEvent(data), GAEvent {
    override var category = "ATT"

    override var action = buildAction()

    override var label: String? = null

    override var value: Int? = null

    private fun buildAction(): String {
        val eventAction = data[EventParams.ACTION.value] as Boolean
        val trigger = data[EventParams.TRIGGER.value]?.toString()?.capitalize().orEmpty()
        val prefixAction = "$category Default: ${if (eventAction) "Allowed" else "Rejected"}"
        // For example, ACTION false with no trigger gives "ATT Default: Rejected", while a
        // non-blank trigger is appended in parentheses with no space before them.
        return if (trigger.isBlank()) prefixAction else "$prefixAction($trigger)"
    }
}
