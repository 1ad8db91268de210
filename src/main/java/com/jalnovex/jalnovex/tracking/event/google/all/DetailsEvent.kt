/*
 * Google Analytics events for the flight detail page, with two ready-made amenities events that
 * share category and action and differ only in label.
 */
package com.jalnovex.jalnovex.tracking.event.google.all

import com.jalnovex.jalnovex.tracking.event.google.GAEvent

/**
 * Interactions on the flight detail page.
 */
class DetailsEvent(
    override var category: String,
    override var action: String,
    override var label: String? = null,
    override var value: Int? = null,
) : GAEvent() {

    companion object {
        private const val CATEGORY = "Details"

        /**
         * Action is "Details: Amenities" and the label tells expand from collapse; value stays
         * null.
         */
        val expandAmenities = DetailsEvent(CATEGORY, "$CATEGORY: Amenities", "Amenities: Expand")

        val collapseAmenities = DetailsEvent(CATEGORY, "$CATEGORY: Amenities", "Amenities: Collapse")
    }
}
