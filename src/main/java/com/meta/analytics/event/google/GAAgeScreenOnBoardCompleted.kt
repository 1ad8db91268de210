/*
 * Gives the age-screen completion event fixed GA fields, with the label built from the ga3 text of
 * the TYPE entry.
 */
package com.meta.analytics.event.google

import com.meta.analytics.event.EventParams
import com.meta.analytics.event.standard.AgeScreenOnBoardCompletedEvent
import com.meta.analytics.label.AgeType

internal class GAAgeScreenOnBoardCompleted(override var data: HashMap<String, Any?>) :
    AgeScreenOnBoardCompletedEvent(data), GAEvent {
    override var category = "Age screen"
    override var action = "${category}: Completed"
    /**
     * Throws while the object is built unless TYPE holds an AgeType.
     */
    override var label: String? = "Completed: ${(data[EventParams.TYPE.value] as AgeType).ga3}"
    override var value: Int? = null
}
