/*
 * Defines an analytics event type for market choices, with two shared prebuilt events whose
 * actions join the category and a verb, giving "Market: Set" and "Market: Changed".
 */
package com.jalnovex.jalnovex.tracking.event.google.all

import com.jalnovex.jalnovex.tracking.event.google.GAEvent

class MarketEvent(
    override var category: String,
    override var action: String,
    override var label: String? = null,
    override var value: Int? = null,
) : GAEvent() {

    companion object {

        private const val CATEGORY = "Market"
        private const val SET = "Set"
        private const val CHANGED = "Changed"

        val set = SortingEvent(
            CATEGORY,
            "$CATEGORY: $SET"
        )

        val changed = SortingEvent(
            CATEGORY,
            "$CATEGORY: $CHANGED"
        )
    }
}
