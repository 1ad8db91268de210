/*
 * Maps a consents interaction to GA fields: the category carries any show reason, the action is
 * the ga3 of the ConsentsAction, and the label depends on that action.
 */
package com.meta.analytics.event.google

import com.meta.analytics.event.EventParams
import com.meta.analytics.event.standard.ConsentsInteractionEvent
import com.meta.analytics.label.ConsentsAction
import com.meta.analytics.label.ConsentsSource

internal class GAConsentsInteraction(override var data: HashMap<String, Any?>) :
    ConsentsInteractionEvent(data), GAEvent {
    override var category = buildCategory()

    override var action = (data[EventParams.ACTION.value] as ConsentsAction).ga3

    override var label: String? = buildLabel()

    override var value: Int? = null

    private fun buildLabel(): String? {
        // On SAVE the label is the CONSENTS_STATUS entry's toString; any other action needs WIDGET
        // to hold a ConsentsSource, or the cast throws.
        return if (data[EventParams.ACTION.value] == ConsentsAction.SAVE) {
            data[EventParams.CONSENTS_STATUS.value].toString()
        } else {
            (data[EventParams.WIDGET.value] as ConsentsSource).ga3
        }
    }

    private fun buildCategory(): String {
        val showReason = data[EventParams.SHOW_REASON.value].toString()
        // toString turns a missing entry into the text "null", so that text is treated like a
        // blank one; a reason "x" gives "User consents (x)".
        return if (showReason.isNotBlank() && showReason != "null") {
            "User consents ($showReason)"
        } else {
            "User consents"
        }
    }
}
