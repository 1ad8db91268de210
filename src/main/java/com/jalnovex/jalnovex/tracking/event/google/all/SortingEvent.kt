/*
 * Provides three shared analytics events for sorting results by price, duration or recommended
 * score, all with the action "Sorting: Click" and a label naming the order.
 */
package com.jalnovex.jalnovex.tracking.event.google.all

import com.jalnovex.jalnovex.tracking.event.google.GAEvent

class SortingEvent(
    override var category: String,
    override var action: String,
    override var label: String? = null,
    override var value: Int? = null,
) : GAEvent() {

    companion object {

        private const val CATEGORY = "Sorting"
        private const val CLICK = "Click"

        /**
         * These are single shared instances with var fields, so a caller that changes one changes
         * it for every later use.
         */
        val price = SortingEvent(
            CATEGORY,
            "$CATEGORY: $CLICK",
            "$CLICK: Results sorted by price"
        )

        val duration = SortingEvent(
            CATEGORY,
            "$CATEGORY: $CLICK",
            "$CLICK: Results sorted by duration"
        )

        val score = SortingEvent(
            CATEGORY,
            "$CATEGORY: $CLICK",
            "$CLICK: Results sorted by recommended"
        )
    }
}
