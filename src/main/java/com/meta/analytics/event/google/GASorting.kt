/*
 * Maps a sorting event to category "Sorting", action "Sorting: Click" and a label naming the sort
 * taken from ACTION, fixed at construction.
 */
package com.meta.analytics.event.google

import com.meta.analytics.event.EventParams
import com.meta.analytics.event.standard.SortingEvent
import java.util.HashMap

internal class GASorting(data: HashMap<String, Any?>) : SortingEvent(data), GAEvent {

    override var data: HashMap<String, Any?> = data

    override var category: String = "Sorting"
    override var action: String = "$category: Click"
    override var value: Int? = null
    /**
     * A missing ACTION prints as "null".
     */
    override var label: String? = "Click: Results sorted by ${data[EventParams.ACTION.value]}"
}
