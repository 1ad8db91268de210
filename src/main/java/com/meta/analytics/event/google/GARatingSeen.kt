/*
 * Reports that the rating prompt was shown, in the Reviews category with action "Show" and a label
 * joining COUNTER and TRIGGER.
 */
package com.meta.analytics.event.google

import com.meta.analytics.event.EventParams.COUNTER
import com.meta.analytics.event.EventParams.TRIGGER
import com.meta.analytics.event.standard.RatingSeenEvent

class GARatingSeen(data: HashMap<String, Any?>) : RatingSeenEvent(data), GAEvent {

    override var data: HashMap<String, Any?> = data

    override var category: String = "Reviews"
    override var action: String = "Show"
    override var label: String? = buildLabel()
    override var value: Int? = null

    /**
     * Entries are interpolated without checks, so counter 2 with no trigger gives "2|null".
     */
    private fun buildLabel() = "${data[COUNTER.value]}|${data[TRIGGER.value]}"

}
