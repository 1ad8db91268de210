/*
 * Maps a consents-seen event to GA fields: a fixed action "Seen", a label from the ga3 of the
 * WIDGET source, and a category that names any show reason.
 */
package com.meta.analytics.event.google

import com.meta.analytics.event.EventParams
import com.meta.analytics.event.standard.ConsentsSeenEvent
import com.meta.analytics.label.ConsentsSource

internal class GAConsentsSeen(override var data: HashMap<String, Any?>) :
    ConsentsSeenEvent(data), GAEvent {
    override var category = buildCategory()

    override var action = "Seen"

    override var label: String? = buildLabel()

    override var value: Int? = null

    private fun buildLabel(): String {
        // Throws unless WIDGET holds a ConsentsSource.
        return (data[EventParams.WIDGET.value] as ConsentsSource).ga3
    }

    private fun buildCategory(): String {
        val showReason = data[EventParams.SHOW_REASON.value].toString()
        // A missing reason becomes the text "null" and is dropped, which leaves plain "User
        // consents".
        return if (showReason.isNotBlank() && showReason != "null") {
            "User consents ($showReason)"
        } else {
            "User consents"
        }
    }
}
