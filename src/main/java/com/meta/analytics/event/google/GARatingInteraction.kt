/*
 * Maps a rating prompt interaction to the Reviews category, casting the action from ACTION and
 * joining COUNTER and TRIGGER into the label.
 */
package com.meta.analytics.event.google

import com.meta.analytics.event.EventParams.ACTION
import com.meta.analytics.event.EventParams.COUNTER
import com.meta.analytics.event.EventParams.TRIGGER
import com.meta.analytics.event.standard.RatingInteractionEvent

class GARatingInteraction(data: HashMap<String, Any?>) : RatingInteractionEvent(data), GAEvent {

    override var data: HashMap<String, Any?> = data

    override var category: String = "Reviews"
    override var action: String = data[ACTION.value] as String
    override var label: String? = buildLabel()
    override var value: Int? = null

    /**
     * Example: counter 3 and trigger "booking" give "3|booking"; a missing entry appears as
     * "null".
     */
    private fun buildLabel() = "${data[COUNTER.value]}|${data[TRIGGER.value]}"

}
