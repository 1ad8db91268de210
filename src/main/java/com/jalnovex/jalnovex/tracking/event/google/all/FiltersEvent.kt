package com.jalnovex.jalnovex.tracking.event.google.all

import com.jalnovex.jalnovex.tracking.event.google.GAEvent

/**
 * A change in the results filters: action is "tap", "selectAll", "deselectAll", "valueChanged" or
 * "slide", the label the filter's type (e.g. "stops", "price").
 */
class FiltersEvent(
    override var category: String,
    override var action: String,
    override var label: String? = null,
    override var value: Int? = null,
) : GAEvent() {

    constructor(action: String, label: String) : this(CATEGORY, "$CATEGORY: $action", label)

    companion object {
        private const val CATEGORY = "Filters"
    }
}
