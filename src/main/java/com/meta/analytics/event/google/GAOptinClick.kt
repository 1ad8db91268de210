/*
 * Maps an opt-in click to the APN category, with the action cast from the ACTION entry and a label
 * made from the item's ga3 value plus an optional trigger.
 */
package com.meta.analytics.event.google

import com.meta.analytics.event.EventParams.ACTION
import com.meta.analytics.event.EventParams.ITEM_NAME
import com.meta.analytics.event.EventParams.TRIGGER
import com.meta.analytics.event.standard.OptinClickEvent
import com.meta.analytics.label.NotificationOptinEventLabel

class GAOptinClick(data: HashMap<String, Any?>) : OptinClickEvent(data), GAEvent {

    override var data: HashMap<String, Any?> = data

    override var category: String = "APN"
    override var action: String = data[ACTION.value] as String
    override var label: String? = buildLabel()
    override var value: Int? = null

    private fun buildLabel(): String {
        // Initial values
        val itemName = (data[ITEM_NAME.value] as NotificationOptinEventLabel).ga3
        val trigger = data[TRIGGER.value] ?: ""

        // Appending trigger
        return "$itemName${if (trigger != "") "|$trigger" else ""}"
    }
}
