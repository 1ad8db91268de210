/*
 * Maps an app-update interaction to category "App Update", using the ACTION parameter as the
 * action and a fixed "Optional" label.
 */
package com.meta.analytics.event.google

import com.meta.analytics.event.EventParams
import com.meta.analytics.event.standard.UpdateInteractionEvent
import java.util.HashMap

internal class GAUpdateInteraction(data: HashMap<String, Any?>) : UpdateInteractionEvent(data),
    GAEvent {

    override var value: Int? = null
    override var data: HashMap<String, Any?> = data
    override var category: String = "App Update"
    /**
     * ACTION must be a non-null String or construction throws.
     */
    override var action: String = data[EventParams.ACTION.value] as String
    override var label: String? = "Optional"
}
